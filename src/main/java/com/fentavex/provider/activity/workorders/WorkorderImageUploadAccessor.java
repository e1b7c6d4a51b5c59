package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;
import presenter.ActivityPresenter;

/**
 * Static setters that write the preferences and presenter fields of a WorkorderImageUpload from
 * outside its class.
 */
public abstract class WorkorderImageUploadAccessor {
    public static void setCallback(WorkorderImageUpload imageUpload, PreferenceStore callback) {
        imageUpload.preferences = callback;
    }

    public static void setPresenter(WorkorderImageUpload imageUpload, ActivityPresenter presenter) {
        imageUpload.presenter = presenter;
    }
}
