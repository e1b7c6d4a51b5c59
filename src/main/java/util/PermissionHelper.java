/*
 * Lists the camera and storage permissions and checks that every one of them is granted.
 */
package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The permissions that taking or picking a photo needs.
 */
public final class PermissionHelper {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }

    public static String[] getPermissions() {
        // A copy, so callers that change the returned array do not change the list checked below.
        return PERMISSIONS.clone();
    }

    public static boolean hasPermissions(Context context) {
        for (String permission : PERMISSIONS) {
            // One missing permission is enough to return false.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
