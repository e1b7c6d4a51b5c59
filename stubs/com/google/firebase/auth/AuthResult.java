/* Stand-in for Firebase Authentication's sign-in result (see FirebaseAuth). */
package com.google.firebase.auth;

public class AuthResult {
    /**
     * Drops the user; Firebase's AuthResult returns it from getUser().
     */
    public AuthResult(FirebaseUser user) {
    }
}
