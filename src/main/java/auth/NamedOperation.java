/*
 * Holds only the name passed to its constructor; unlike CheckedNamedOperation, execute makes no
 * availability call first.
 */
package auth;

import com.google.firebase.auth.PhoneAuthProvider;

/**
 * Operation identified by a name given at construction.
 */
final class NamedOperation implements Operation {
    private final String name;

    NamedOperation(OperationScope scope, String name) {
        this.name = name;
    }

    @Override // auth.Operation
    public final void execute(PhoneAuthProvider.OnVerificationStateChangedCallbacks listener, Object... args) {
        throw null;
    }
}
