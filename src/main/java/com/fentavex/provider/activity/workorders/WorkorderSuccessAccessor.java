package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Static setters for a WorkorderSuccessActivity. The presenter is stored in its retrofit field,
 * not in a field named presenter.
 */
public abstract class WorkorderSuccessAccessor {
    public static void setCallback(WorkorderSuccessActivity workorderSuccessActivity, PreferenceStore callback) {
        workorderSuccessActivity.preferences = callback;
    }

    public static void setPresenter(WorkorderSuccessActivity workorderSuccessActivity, Retrofit presenter) {
        workorderSuccessActivity.retrofit = presenter;
    }
}
