/*
 * Host stand-in: Picasso's statistics divide the size of a transformed image by the count of
 * decoded ones, and under Robolectric's background loopers that count can still be zero when the
 * transform's notice arrives; the division then ends Picasso's statistics thread for the rest of
 * the test. This shadow leaves out that one statistic, which nothing in the app reads.
 */
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.squareup.picasso.Stats")
public class ShadowPicassoStats {
    /**
     * An empty body, so the transformed-image statistic is never recorded; the class's other
     * methods keep their own code.
     */
    @Implementation
    protected void performBitmapTransformed(long size) {
    }
}
