package auth;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

/**
 * Operation bound to the VerificationRequest supplied at construction.
 */
final class TaskOperation implements Operation {
    private final PhoneAuthCredential task;

    TaskOperation(OperationScope scope, PhoneAuthCredential task) {
        this.task = task;
    }

    @Override // auth.Operation
    public final void execute(PhoneAuthProvider.OnVerificationStateChangedCallbacks listener, Object... args) {
        throw null;
    }
}
