/*
 * Turns a failed Status into an ApiException that carries that status for callers to inspect.
 */
package auth;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

final class StatusUtil {
    private StatusUtil() {
    }

    /** The exception that a failed status stands for. */
    static Exception handleStatus(Status status) {
        return new ApiException(status);
    }
}
