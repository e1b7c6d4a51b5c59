/* Stand-in for Firebase Authentication (see FirebaseAuth): a malformed e-mail or a wrong password. */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
