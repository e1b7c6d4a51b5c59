package com.fentavex.provider.activity.proposal;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Writes the activity's fields directly. The PreferenceStore goes into sharedPreferences.
 */
public abstract class ProposalDetailsInjector {
    public static void injectRetrofit(ProposalDetailsActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }

    public static void injectPrefs(ProposalDetailsActivity target, PreferenceStore prefs) {
        target.sharedPreferences = prefs;
    }
}
