/* Stand-in for Firebase Authentication (see FirebaseAuth): the base of the sign-in errors. */
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    public FirebaseAuthException(String errorCode, String message) {
        // Drops the code; Firebase's exception returns it from getErrorCode().
        super(message);
    }
}
