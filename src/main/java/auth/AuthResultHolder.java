/*
 * Exposes a library name, a TaskApiCall, and two linked holders of its own type.
 */
package auth;

public interface AuthResultHolder {
    String getLibraryName();

    com.google.android.gms.common.api.internal.TaskApiCall getResultCallback();

    AuthResultHolder getRetryPolicy();

    AuthResultHolder getSibling();
}
