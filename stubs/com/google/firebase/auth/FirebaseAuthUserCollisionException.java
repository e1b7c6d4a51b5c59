/* Stand-in for Firebase Authentication (see FirebaseAuth): an e-mail that already has an account. */
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
