package com.fentavex.provider.activity.estimation;

import android.content.DialogInterface;

class ConfirmImageDeleteListener implements DialogInterface.OnClickListener {

    final ImageDeleteListener listener;

    ConfirmImageDeleteListener(ImageDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The view id is an int, so List.remove(int) removes by position. This matches the index
        // that renderImages assigned as the id.
        listener.images.remove(listener.view.getId());
        // Redrawing is needed so the remaining views get ids that match their new positions.
        listener.activity.renderImages(listener.images);
    }
}
