package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;
import presenter.ActivityPresenter;

/**
 * Static setters for a WorkorderSuccessActivity. The presenter is stored in its retrofit field,
 * not in a field named presenter.
 */
public abstract class WorkorderSuccessAccessor {
    public static void setCallback(WorkorderSuccessActivity workorderSuccessActivity, PreferenceStore callback) {
        workorderSuccessActivity.preferences = callback;
    }

    public static void setPresenter(WorkorderSuccessActivity workorderSuccessActivity, ActivityPresenter presenter) {
        workorderSuccessActivity.retrofit = presenter;
    }
}
