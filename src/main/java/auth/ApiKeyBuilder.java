package auth;

import common.Checks;

public final class ApiKeyBuilder {
    private String apiKey;

    /**
     * The key is checked here and checked again in the ApiOptions constructor.
     */
    public ApiKeyBuilder(String apiKey) {
        this.apiKey = Checks.requireNotEmpty(apiKey);
    }

    public final ApiOptions build() {
        return new ApiOptions(this.apiKey);
    }
}
