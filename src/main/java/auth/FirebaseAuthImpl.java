/*
 * Holds the context, options and phone verification listeners of one auth instance; the listener
 * list starts empty and is open to the whole package.
 */
package auth;

import android.content.Context;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.auth.internal.AccountResponse;

/** The auth API of one app: its options and the listeners of phone verifications. */
public final class FirebaseAuthImpl {
    final Context context;
    final ApiOptions options;
    final List<PhoneAuthProvider.OnVerificationStateChangedCallbacks> listeners = new ArrayList<>();

    FirebaseAuthImpl(Context context, ApiOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The signed-in user of the account that the service answered with. */
    static FirebaseUser buildUser(Context app, AccountResponse account) {
        // The user is built from the account's uid and email only.
        return new FirebaseUser(account.uid, account.email);
    }
}
