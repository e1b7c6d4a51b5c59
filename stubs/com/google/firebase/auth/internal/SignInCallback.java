/* Stand-in for an internal callback of Firebase Authentication (firebase-auth is not served; it has
 * no public name): told the id token and the user that a sign-in gave. */
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public interface SignInCallback {
    void onSignedIn(IdTokenResponse tokenResponse, FirebaseUser user);
}
