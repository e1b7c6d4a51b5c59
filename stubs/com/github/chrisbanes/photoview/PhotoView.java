/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView is not served): an ImageView that the
 * user zooms with two fingers, between its fitted size and five times that.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /**
     * Fixed at five here; the library's default maximum scale is three, and it can be changed.
     */
    private static final float MAX_SCALE = 5f;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * gesture.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                zoom.postScale(factor, factor, gesture.getFocusX(), gesture.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Only pinch zoom here: no panning, double-tap or fling, which the library also handles.
        return true;
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restore();
    }
}
