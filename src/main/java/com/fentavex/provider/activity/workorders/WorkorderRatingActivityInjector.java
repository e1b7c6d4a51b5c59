/*
 * Sets the preferences and retrofit fields of a WorkorderRatingActivity directly, which needs both
 * fields visible inside this package.
 */
package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Static setters for a WorkorderRatingActivity.
 */
public abstract class WorkorderRatingActivityInjector {
    public static void injectPreferences(WorkorderRatingActivity target, PreferenceStore preferences) {
        target.preferences = preferences;
    }

    public static void injectRetrofit(WorkorderRatingActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
