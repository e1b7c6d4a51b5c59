/*
 * Static setters that write the given PreferenceStore and Retrofit into EstimationUpdateActivity's
 * preferences and retrofit fields; each call simply overwrites the field.
 */
package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class EstimationUpdateActivityInjector {
    public static void injectPreferences(EstimationUpdateActivity target, PreferenceStore preferences) {
        target.preferences = preferences;
    }

    public static void injectRetrofit(EstimationUpdateActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
