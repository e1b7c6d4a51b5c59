package com.fentavex.provider.activity.estimation;

import net.ellazo.ProviderApi;

import android.content.DialogInterface;

import java.util.TimeZone;

/**
 * Sends the server delete request. The list and view are changed only in
 * ExistingImageDeleteCallback.
 */
class ConfirmExistingImageDeleteListener implements DialogInterface.OnClickListener {

    final ExistingImageDeleteListener listener;

    ConfirmExistingImageDeleteListener(ExistingImageDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.showProgress();
        ProviderApi api = listener.activity.retrofit.create(ProviderApi.class);
        // A missing token is sent as "".
        String authToken=listener.activity.preferences.getString("AUTH_TOKEN", "");
        String timeZone=TimeZone.getDefault().getID();
        Integer eId=listener.activity.getEstimationDetails().geteDetail().get(0).getEId();
        // Sends only the file name after the last '/'. For example, ".../est/a1.jpg" becomes
        // "a1.jpg". A path with no '/' gives lastIndexOf -1, so the whole path is sent.
        String name=listener.path.substring(listener.path.lastIndexOf("/")+1,listener.path.length());
        api.deleteEstimationImage(authToken,timeZone,eId,name)
                .enqueue(new ExistingImageDeleteCallback(this));

    }
}
