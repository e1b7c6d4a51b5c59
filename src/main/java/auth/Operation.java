/*
 * Implementations receive the verification listener plus any extra arguments, which may be none.
 */
package auth;

import com.google.firebase.auth.PhoneAuthProvider;

/** A step of a phone verification, run for the given listener. */
interface Operation {
    void execute(PhoneAuthProvider.OnVerificationStateChangedCallbacks listener, Object... args);
}
