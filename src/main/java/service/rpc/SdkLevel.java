/*
 * Package-private check of the running API level for code in service.rpc.
 */
package service.rpc;

import android.os.Build;

final class SdkLevel {
    private SdkLevel() {
    }

    /** Android 13 (API 33) or later. */
    static boolean atLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
