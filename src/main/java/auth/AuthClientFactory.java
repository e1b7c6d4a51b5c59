package auth;

import android.content.Context;
import android.os.Looper;

import api.ServiceApi;
import common.ClientSetup;
import connection.ConnectionListener;
import connection.FailureListener;

final class AuthClientFactory extends ServiceApi.ClientBuilder {
    /**
     * The options object is cast to ApiOptions, so any other type throws ClassCastException. A
     * null value passes the cast unchanged.
     */
    @Override // api.ServiceApi.ClientBuilder
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSetup setup, Object obj, ConnectionListener connectionListener, FailureListener failureListener) {
        ApiOptions apiOptions = (ApiOptions) obj;
        return new AuthClientImpl(context, looper, setup, apiOptions, connectionListener, failureListener);
    }
}
