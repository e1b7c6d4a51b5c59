package com.fentavex.provider.activity.estimation;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and leaves the image list unchanged.
 */
class CancelImageDeleteListener implements DialogInterface.OnClickListener {

    final ImageDeleteListener listener;

    CancelImageDeleteListener(ImageDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
