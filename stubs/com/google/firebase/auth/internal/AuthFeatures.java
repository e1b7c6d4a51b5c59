/* Stand-in for an internal list of Firebase Authentication features (firebase-auth is not served; it
 * has no public name): the feature that the sign-in calls need of the service. */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.Feature;

public final class AuthFeatures {
    public static final Feature SIGN_IN = new Feature("firebase_auth_sign_in", 1L);

    private AuthFeatures() {
    }
}
