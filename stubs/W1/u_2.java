/* Stand-in for an internal callback of Firebase Authentication (firebase-auth is not served; it has
 * no public name): told the id token and the user that a sign-in gave. */
package W1;

import com.google.firebase.auth.FirebaseUser;

import X0.p0_2;

public interface u_2 {
    void a(p0_2 tokenResponse, FirebaseUser user);
}
