/*
 * Static setters that assign a PreferenceStore and a Retrofit instance directly into a
 * HomeActivity's prefs and retrofit fields.
 */
package com.fentavex.provider.activity;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class HomeActivityInjector {
    public static void injectPrefs(HomeActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }

    public static void injectRetrofit(HomeActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
