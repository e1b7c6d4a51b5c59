/*
 * Stand-in for uCrop's screen (see UCrop): keeps the whole image as the crop and writes it to
 * the destination, then returns the output Uri; a source it cannot read cancels.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            // Copies the bytes as they are; uCrop writes the re-encoded crop.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            setResult(RESULT_OK, getIntent());
        } catch (Exception e) {
            // uCrop answers RESULT_ERROR instead.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
