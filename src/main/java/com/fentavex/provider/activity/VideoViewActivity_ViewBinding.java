/*
 * Looks up VideoViewActivity's toolbar, progress bar and root frame by id in a given view, and
 * nulls them again on unbind.
 */
package com.fentavex.provider.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class VideoViewActivity_ViewBinding implements Unbinder {
    private VideoViewActivity target;

    public VideoViewActivity_ViewBinding(VideoViewActivity videoViewActivity, View view) {
        this.target = videoViewActivity;
        // Each lookup throws if the id is missing or the view is not of the requested class, so a
        // layout lacking any of the three fails to bind.
        videoViewActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        videoViewActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        videoViewActivity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VideoViewActivity videoViewActivity = this.target;
        if (videoViewActivity != null) {
            this.target = null;
            videoViewActivity.toolbar = null;
            videoViewActivity.progressBar = null;
            videoViewActivity.root = null;
            return;
        }
        // Reached only when target was already cleared by an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
