/*
 * Negative-button handler for the delete confirmation dialog that DeleteListener builds; it
 * cancels the dialog and leaves the image list unchanged.
 */
package com.fentavex.provider.activity.estimation;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final DeleteListener parent;

    CancelListener(DeleteListener deleteListener) {
        this.parent = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
