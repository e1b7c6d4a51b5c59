/*
 * Holds only the name from its constructor. Unlike NamedOperation, execute runs
 * AuthSupport.ensureAvailable before anything else.
 */
package auth;

import com.google.firebase.auth.PhoneAuthProvider;
import model.AuthSupport;

/**
 * Operation identified by a name passed at construction. execute first calls
 * AuthSupport.ensureAvailable.
 */
final class CheckedNamedOperation implements Operation {
    private final String name;

    CheckedNamedOperation(OperationScope scope, String name) {
        this.name = name;
    }

    @Override // auth.Operation
    public final void execute(PhoneAuthProvider.OnVerificationStateChangedCallbacks listener, Object... args) {
        AuthSupport.ensureAvailable();
        throw null;
    }
}
