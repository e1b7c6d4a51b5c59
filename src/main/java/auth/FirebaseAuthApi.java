package auth;

import android.content.Context;

import api.ServiceApi;

public abstract class FirebaseAuthApi {
    public static final ServiceApi API;
    private static final ServiceApi.ClientKey clientKey = new ServiceApi.ClientKey();
    private static final ServiceApi.ClientBuilder clientFactory = new AuthClientFactory();

    static {
        API = new ServiceApi("InternalFirebaseAuth.FIREBASE_AUTH_API", clientFactory, clientKey);
    }

    public static FirebaseAuthImpl create(Context context, ApiOptions apiOptions) {
        return new FirebaseAuthImpl(context, apiOptions);
    }
}
