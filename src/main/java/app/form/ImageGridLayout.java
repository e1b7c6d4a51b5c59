/*
 * Four columns filled row by row: a fifth thumbnail starts the second row.
 */
package app.form;

import android.content.Context;
import android.widget.GridLayout;

/**
 * Lays photo thumbnails out in rows of four.
 */
public class ImageGridLayout extends GridLayout {
    public ImageGridLayout(Context context) {
        super(context);
        setColumnCount(4);
    }
}
