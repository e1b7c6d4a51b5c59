/*
 * Tries three ways in order: a file Uri's own path, the media store's DATA column when it names an
 * existing file, and last a copy of the stream into the cache. It returns null only when that copy
 * fails.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked content or file Uri into a file path; content that has no path is copied into
 * the cache first.
 */
public final class UriPathHelper {
    private UriPathHelper() {
    }

    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The DATA column can be null or name a file that is not there, so a path is used
                // only when a file exists at it.
                if (path != null && new File(path).exists()) return path;
            }
        } catch (RuntimeException ignored) {
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1; a null stream from openInputStream
            // throws inside the try, and the method then returns null.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            return null;
        }
        return copy.getAbsolutePath();
    }
}
