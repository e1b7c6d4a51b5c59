/*
 * Reports the firebase-auth version registered in the shared GMS LibraryVersion registry.
 */
package auth;

import android.text.TextUtils;


public abstract class LibraryVersion {
    public static String getVersion() {
        return lookupVersion("firebase-auth");
    }

    // Falls back to "-1" when no usable version is registered.
    private static String lookupVersion(String library) {
        String version = com.google.android.gms.common.internal.LibraryVersion.getInstance().getVersion(library);
        // TextUtils.isEmpty also covers null, so the equals call never sees a null version.
        return TextUtils.isEmpty(version) || version.equals("UNKNOWN") ? "-1" : version;
    }
}
