package com.fentavex.provider.activity.estimation;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;
import com.fentavex.provider.R;

/**
 * Long-press handler for a newly added image. It asks for confirmation before removing the image
 * from the list.
 */
class ImageDeleteListener implements View.OnLongClickListener {

    final EstimationUpdateActivity activity;
    final List images;
    final AppCompatImageView view;

    ImageDeleteListener(EstimationUpdateActivity activity, List images, AppCompatImageView view) {
        this.activity = activity;
        this.images = images;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setTitle("Delete entry")
                .setMessage("Are you sure you want to delete this image?")
                .setPositiveButton(android.R.string.yes, new ConfirmImageDeleteListener(this))
                .setNegativeButton(android.R.string.no, new CancelImageDeleteListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
        // Returns false, so the long click is reported as not consumed.
        return false;
    }
}
