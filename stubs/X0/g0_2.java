/* Stand-in for an internal list of Firebase Authentication features (firebase-auth is not served; it
 * has no public name): the feature that the sign-in calls need of the service. */
package X0;

import com.google.android.gms.common.Feature;

public final class g0_2 {
    public static final Feature b = new Feature("firebase_auth_sign_in", 1L);

    private g0_2() {
    }
}
