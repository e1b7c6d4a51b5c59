package auth;

import model.AuthListener;
import model.VerificationRequest;

/**
 * Operation bound to the VerificationRequest supplied at construction.
 */
final class TaskOperation implements Operation {
    private final VerificationRequest task;

    TaskOperation(OperationScope scope, VerificationRequest task) {
        this.task = task;
    }

    @Override // auth.Operation
    public final void execute(AuthListener listener, Object... args) {
        throw null;
    }
}
