/*
 * Checks that an API key is non-empty when constructed, and wraps it in a new ApiOptions on each
 * build.
 */
package auth;

import com.google.android.gms.common.internal.Preconditions;

public final class ApiKeyBuilder {
    private String apiKey;

    public ApiKeyBuilder(String apiKey) {
        this.apiKey = Preconditions.checkNotEmpty(apiKey);
    }

    public final ApiOptions build() {
        return new ApiOptions(this.apiKey);
    }
}
