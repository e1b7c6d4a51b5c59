/*
 * Immutable options holding one non-empty API key, which is checked again here even when it comes
 * through ApiKeyBuilder. Equality and hashing use only the key and ignore the inherited enabled
 * flag.
 */
package auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public final class ApiOptions extends ApiOptionsBase implements Api.ApiOptions {
    private final String apiKey;

    ApiOptions(String apiKey) {
        this.apiKey = Preconditions.checkNotEmpty(apiKey, "A valid API key must be provided");
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    @Override // auth.ApiOptionsBase
    public final Object clone() {
        // Rebuilding through the builder repeats the non-empty check and returns a distinct
        // instance equal to this one.
        return new ApiKeyBuilder(this.apiKey).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof ApiOptions)) {
                return false;
            }
            ApiOptions apiOptions = (ApiOptions) obj;
            return Objects.equal(this.apiKey, apiOptions.apiKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.apiKey);
    }
}
