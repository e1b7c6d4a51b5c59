/*
 * Host stand-in: the connection to Google Play services, which these machines lack. The real
 * GoogleApiClient.Builder stays; build() hands out a client that connects at once, as a phone
 * with Play services would, and tells the registered callbacks.
 */
package host;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Implements(GoogleApiClient.Builder.class)
public class ShadowGoogleApiClientBuilder {
    /**
     * The real builder, returned from the shadowed adders so that chained calls continue on it.
     */
    @RealObject
    private GoogleApiClient.Builder builder;
    /**
     * Only these listeners reach the client; build ignores whatever else the builder was given.
     */
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();
    private final List<GoogleApiClient.OnConnectionFailedListener> failedListeners = new ArrayList<>();

    @Implementation
    protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
        callbacks.add(listener);
        return builder;
    }

    @Implementation
    protected GoogleApiClient.Builder addOnConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        failedListeners.add(listener);
        return builder;
    }

    @Implementation
    protected GoogleApiClient build() {
        // Always a HostClient, whatever APIs were added.
        return new HostClient(callbacks, failedListeners);
    }

    /** A client whose connection always succeeds. */
    private static class HostClient extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;
        /**
         * Kept only so the registration queries below can answer; no path here calls these
         * listeners, since connect never fails.
         */
        private final List<OnConnectionFailedListener> failedListeners;
        private boolean connected;

        HostClient(List<ConnectionCallbacks> callbacks, List<OnConnectionFailedListener> failedListeners) {
            // Copies, so later builder calls and this client's own register calls don't affect
            // each other.
            this.callbacks = new ArrayList<>(callbacks);
            this.failedListeners = new ArrayList<>(failedListeners);
        }

        @Override
        public void connect() {
            // Posted to the main looper, so connected stays false and onConnected waits until that
            // looper runs the task, as with an asynchronous connect.
            new Handler(Looper.getMainLooper()).post(() -> {
                connected = true;
                // Iterates a copy, so a callback that registers or unregisters callbacks inside
                // onConnected causes no ConcurrentModificationException.
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) callback.onConnected(new Bundle());
            });
        }

        @Override
        public ConnectionResult blockingConnect() {
            // Connects at once and tells no callback.
            connected = true;
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            // The timeout is ignored, since nothing here waits.
            return blockingConnect();
        }

        @Override
        public void disconnect() {
            // Tells no one; a connect posted earlier and not yet run still sets connected to true
            // afterwards.
            connected = false;
        }

        @Override
        public void reconnect() {
            disconnect();
            // connected is false between these two calls until the posted task runs.
            connect();
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            // Answers for any api, whether or not it was added to the builder.
            return connected;
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            // Success for any api, even before connect.
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            throw new UnsupportedOperationException("no accounts on this host");
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            // False even in the gap between connect and its posted task.
            return false;
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
            return callbacks.contains(listener);
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.remove(listener);
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return failedListeners.contains(listener);
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.remove(listener);
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }
    }
}
