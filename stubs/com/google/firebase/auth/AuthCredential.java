/* Stand-in for Firebase Authentication's credential (see FirebaseAuth). */
package com.google.firebase.auth;

import android.os.Parcelable;

public abstract class AuthCredential implements Parcelable {
}
