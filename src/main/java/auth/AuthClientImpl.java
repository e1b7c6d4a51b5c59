/*
 * Binds to the auth service through GmsClient and turns its binder into an AuthService. Inside the
 * same process the binder's own local object is used; otherwise calls go through AuthServiceProxy.
 * getClient gives callers the connected service and rethrows a dead connection unchecked.
 */
package auth;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import util.error.WrappedRuntimeException;

/** The connection to Play services' auth service, reached through AuthServiceProxy. */
final class AuthClientImpl extends GmsClient<AuthService> implements AuthClientProvider {
    /**
     * queryLocalInterface matches on this exact name, and GmsClient uses it as the service
     * descriptor.
     */
    private static final String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthService";
    private final ApiOptions options;

    AuthClientImpl(Context context, Looper looper, ClientSettings settings, ApiOptions options,
                   GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 112, settings, connectionCallbacks, failedListener);
        this.options = options;
    }

    @Override
    protected AuthService createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof AuthService ? (AuthService) local : new AuthServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        // The intent action GmsClient uses to find and bind the service.
        return "com.google.firebase.auth.api.gms.service.START";
    }

    @Override
    public AuthService getClient() {
        try {
            return getService();
        } catch (DeadObjectException e) {
            // getService throws the checked DeadObjectException when the remote process has died;
            // wrapping it lets callers skip a catch.
            throw new WrappedRuntimeException(e);
        }
    }
}
