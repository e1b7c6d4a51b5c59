/*
 * Operation that ignores its listener and arguments and hands the Status fixed at construction to
 * StatusUtil.handleStatus each time it executes.
 */
package auth;

import com.google.android.gms.common.api.Status;

import com.google.firebase.auth.PhoneAuthProvider;

final class FailingOperation implements Operation {
    private final Status status;

    FailingOperation(OperationScope scope, Status status) {
        this.status = status;
    }

    @Override // auth.Operation
    public final void execute(PhoneAuthProvider.OnVerificationStateChangedCallbacks listener, Object... args) {
        StatusUtil.handleStatus(this.status);
        throw null;
    }
}
