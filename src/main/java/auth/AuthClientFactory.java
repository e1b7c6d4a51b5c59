/*
 * Client builder for the auth Api: it turns the options object supplied by the framework into an
 * AuthClientImpl tied to the given looper, settings and listeners.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class AuthClientFactory extends Api.AbstractClientBuilder {
    @Override // Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings setup, Object obj, GoogleApiClient.ConnectionCallbacks connectionListener, GoogleApiClient.OnConnectionFailedListener failureListener) {
        // Any options object that is not an ApiOptions fails here with ClassCastException.
        ApiOptions apiOptions = (ApiOptions) obj;
        return new AuthClientImpl(context, looper, setup, apiOptions, connectionListener, failureListener);
    }
}
