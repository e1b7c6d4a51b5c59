/*
 * Holds the one Api descriptor for the auth service, and a factory method that builds
 * FirebaseAuthImpl from a context and options.
 */
package auth;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public abstract class FirebaseAuthApi {
    public static final Api API;
    private static final Api.ClientKey clientKey = new Api.ClientKey();
    private static final Api.AbstractClientBuilder clientFactory = new AuthClientFactory();

    static {
        // Static initializers run in textual order, so clientFactory and clientKey already exist
        // when this line runs.
        API = new Api("InternalFirebaseAuth.FIREBASE_AUTH_API", clientFactory, clientKey);
    }

    public static FirebaseAuthImpl create(Context context, ApiOptions apiOptions) {
        return new FirebaseAuthImpl(context, apiOptions);
    }
}
