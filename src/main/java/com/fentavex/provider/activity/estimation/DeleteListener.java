/*
 * Long-press handler that ServiceFormActivity.showImages attaches to each thumbnail: it opens a
 * yes/no alert, and the two button listeners it creates read this object's activity, list and
 * image view to carry out or abandon the delete.
 */
package com.fentavex.provider.activity.estimation;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;
import com.fentavex.provider.R;

class DeleteListener implements View.OnLongClickListener {
    final ServiceFormActivity activity;
    final List items;
    final AppCompatImageView imageView;

    DeleteListener(ServiceFormActivity serviceFormActivity, List list, AppCompatImageView appCompatImageView) {
        this.activity = serviceFormActivity;
        this.items = list;
        this.imageView = appCompatImageView;
    }

    @Override
    public boolean onLongClick(View v) {
        new AlertDialog.Builder(this.activity, R.style.DialogTheme).setTitle("Delete entry").setMessage("Are you sure you want to delete this entry?").setPositiveButton(android.R.string.yes, new ConfirmDeleteListener(this)).setNegativeButton(android.R.string.no, new CancelListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
        // Returning false leaves the long click unconsumed, so the view can still run its own
        // default long-click handling.
        return false;
    }
}
