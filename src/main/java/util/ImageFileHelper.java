/*
 * Makes a uniquely named empty .jpg in the app's pictures folder, ready for the camera to fill.
 */
package util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Creates the empty file that the camera writes a photo into.
 */
public final class ImageFileHelper {
    private ImageFileHelper() {
    }

    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dir = context.getExternalFilesDir("Pictures");
        // The external folder is null when shared storage is unavailable; internal files are used
        // then.
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        // createTempFile adds random characters to the name, so two calls in the same second still
        // get distinct files.
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
    }
}
