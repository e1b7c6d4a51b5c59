package com.fentavex.provider.activity.estimation;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;
import com.fentavex.provider.R;

/**
 * Long-press handler for an image already stored with the estimation. It keeps the path, view,
 * shared list and index that the confirm step and its callback need.
 */
class ExistingImageDeleteListener implements View.OnLongClickListener {

    final List images;
    final AppCompatImageView view;
    final String path;
    final EstimationUpdateActivity activity;
    final int index;

    ExistingImageDeleteListener(EstimationUpdateActivity activity, String path, AppCompatImageView view, List images, int index) {
        this.activity = activity;
        this.path = path;
        this.view = view;
        this.images = images;
        this.index=index;
    }

    @Override
    public boolean onLongClick(View v) {
        new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setTitle("Delete entry")
                .setMessage("Are you sure you want to delete this entry?")
                .setPositiveButton(android.R.string.yes, new ConfirmExistingImageDeleteListener(this))
                .setNegativeButton(android.R.string.no, new CancelExistingImageDeleteListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
        // Returns false, so the long click is reported as not consumed.
        return false;
    }

}
