/*
 * Links an auth call to the TaskCompletionSource its caller waits on: success sets the task's
 * result, a status sets an exception built by StatusUtil.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Hands one run of a call's outcome to the task that waits for it. */
final class CallbackAdapter {
    private final AuthCall call;
    private final TaskCompletionSource completion;

    CallbackAdapter(AuthCall call, TaskCompletionSource completion) {
        this.call = call;
        this.completion = completion;
    }

    @SuppressWarnings("unchecked")
    void setResult(Object result) {
        // A TaskCompletionSource completes once; a second setResult or setException on it throws,
        // so only one of these two may be called per adapter.
        completion.setResult(result);
    }

    void setFailure(Status status) {
        completion.setException(StatusUtil.handleStatus(status));
    }
}
