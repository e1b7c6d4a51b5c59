/*
 * Static setters that assign a PreferenceStore and a Retrofit directly into
 * WalletHistoryActivity's package-visible prefs and retrofit fields.
 */
package com.fentavex.provider.activity;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class WalletHistoryActivityInjector {
    public static void injectPrefs(WalletHistoryActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }

    public static void injectRetrofit(WalletHistoryActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
