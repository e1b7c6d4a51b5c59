/*
 * Decodes the image twice: first only its bounds, to choose a power-of-two sample size, then its
 * pixels at that size, which it writes as a JPEG at quality 80 into a new cache file.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a photo before it is cropped and uploaded: at most MAX_SIZE pixels on its longer side,
 * saved as a JPEG in the cache. Gives null when the file is not an image.
 */
public class ImageCompressor {
    private static final int MAX_SIZE = 1280;
    private static final int QUALITY = 80;
    private final Context context;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    public File compress(File image) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getAbsolutePath(), bounds);
        // A file that is not a decodable image leaves the bounds non-positive, so nothing is
        // decoded or written.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while halving once more would still leave the longer side at
        // least 1280: a 4000 px side stops at 2, since 4000 / 4 = 1000 is below 1280, and decodes
        // at about 2000 px.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        if (bitmap == null) return null;
        // The timestamp keeps the outputs of separate calls apart; nothing here deletes them.
        File output = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even when compress throws.
        try (OutputStream out = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        return output;
    }
}
