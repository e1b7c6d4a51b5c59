package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Static setters that write the preferences and presenter fields of a WorkorderImageUpload from
 * outside its class.
 */
public abstract class WorkorderImageUploadAccessor {
    public static void setCallback(WorkorderImageUpload imageUpload, PreferenceStore callback) {
        imageUpload.preferences = callback;
    }

    public static void setPresenter(WorkorderImageUpload imageUpload, Retrofit presenter) {
        imageUpload.presenter = presenter;
    }
}
