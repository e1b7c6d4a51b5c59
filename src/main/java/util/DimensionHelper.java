/*
 * Multiplies dp by the system display density: 16 dp at density 2.0 gives 32.0 px.
 */
package util;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels on this device.
 */
public final class DimensionHelper {
    private DimensionHelper() {
    }

    public static float convertDimension(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
