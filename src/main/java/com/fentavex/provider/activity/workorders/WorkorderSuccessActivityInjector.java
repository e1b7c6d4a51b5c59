/*
 * Sets the preferences and retrofit fields of a WorkorderSuccessActivity directly, which needs
 * both fields visible inside this package.
 */
package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Static setters for a WorkorderSuccessActivity.
 */
public abstract class WorkorderSuccessActivityInjector {
    public static void injectPreferences(WorkorderSuccessActivity target, PreferenceStore preferences) {
        target.preferences = preferences;
    }

    public static void injectRetrofit(WorkorderSuccessActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
