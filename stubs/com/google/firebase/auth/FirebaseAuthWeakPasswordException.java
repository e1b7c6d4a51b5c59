/* Stand-in for Firebase Authentication (see FirebaseAuth): a password that is too short. */
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String errorCode, String message) {
        super(errorCode, message);
    }
}
