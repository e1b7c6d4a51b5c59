/*
 * Holds only the phone credential passed to its constructor, for an execute call that receives the
 * verification listener and any extra arguments.
 */
package auth;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

/**
 * Operation bound to the phone credential supplied at construction.
 */
final class CredentialOperation implements Operation {
    private final PhoneAuthCredential credential;

    CredentialOperation(OperationScope scope, PhoneAuthCredential credential) {
        this.credential = credential;
    }

    @Override // auth.Operation
    public final void execute(PhoneAuthProvider.OnVerificationStateChangedCallbacks listener, Object... args) {
        throw null;
    }
}
