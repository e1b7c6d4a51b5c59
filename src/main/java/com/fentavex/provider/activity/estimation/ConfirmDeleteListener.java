/*
 * Positive-button handler for the delete confirmation: it passes the image view's id, which
 * showImages sets to the view's list index, to List.remove(int), so the entry is deleted by
 * position, then has the activity redraw the strip.
 */
package com.fentavex.provider.activity.estimation;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteListener parent;

    ConfirmDeleteListener(DeleteListener deleteListener) {
        this.parent = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.items.remove(this.parent.imageView.getId());
        this.parent.activity.showImages(this.parent.items);
    }
}
