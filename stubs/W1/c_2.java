/* Stand-in for an internal helper of Firebase Authentication (firebase-auth is not served; it has no
 * public name): turns a credential into the request that carries it. */
package W1;

import com.google.firebase.auth.AuthCredential;

import X0.D0_2;

public final class c_2 {
    private c_2() {
    }

    public static D0_2 a(AuthCredential credential, String tenantId) {
        return new D0_2(credential, tenantId);
    }
}
