package com.fentavex.provider.activity.estimation;

import android.content.DialogInterface;

/**
 * Dismisses the dialog. Nothing is sent to the server, and the list is left as it was.
 */
class CancelExistingImageDeleteListener implements DialogInterface.OnClickListener {

    final ExistingImageDeleteListener listener;

    CancelExistingImageDeleteListener(ExistingImageDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
