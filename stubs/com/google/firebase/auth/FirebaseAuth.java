/*
 * Stand-in for Firebase Authentication (firebase-auth is not served, and a sign-in service is not
 * rebuilt here). It keeps e-mail/password accounts in memory for this process: signing in to an
 * unknown account fails with FirebaseAuthInvalidUserException, a wrong password with
 * FirebaseAuthInvalidCredentialsException, and creating an existing account with
 * FirebaseAuthUserCollisionException. Results come back as real Play services Tasks.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Already complete on return; Firebase's task finishes after a server call.
     */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        // A null e-mail fails as an unknown user; Firebase throws IllegalArgumentException on a
        // null or empty e-mail or password.
        String key = email == null ? "" : email.toLowerCase();
        if (!users.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
        }
        if (!passwords.get(key).equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid."));
        }
        currentUser = users.get(key);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = email == null ? "" : email.toLowerCase();
        if (!key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The password must be 6 characters long or more."));
        }
        if (users.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString(), email);
        users.put(key, user);
        passwords.put(key, password);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /**
     * Null after every process start; Firebase restores the last signed-in user.
     */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
