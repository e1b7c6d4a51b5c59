package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Static setters for a WorkorderRatingActivity. The presenter is stored in its retrofit field, not
 * in a field named presenter.
 */
public abstract class WorkorderRatingAccessor {
    public static void setCallback(WorkorderRatingActivity workorderRatingActivity, PreferenceStore callback) {
        workorderRatingActivity.preferences = callback;
    }

    public static void setPresenter(WorkorderRatingActivity workorderRatingActivity, Retrofit presenter) {
        workorderRatingActivity.retrofit = presenter;
    }
}
