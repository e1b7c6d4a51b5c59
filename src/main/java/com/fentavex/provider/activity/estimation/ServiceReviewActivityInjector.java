/*
 * Static setters that assign the given PreferenceStore and Retrofit to ServiceReviewActivity's
 * prefs and retrofit fields, without validating either value.
 */
package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class ServiceReviewActivityInjector {
    public static void injectPrefs(ServiceReviewActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }

    public static void injectRetrofit(ServiceReviewActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
