package com.fentavex.provider.activity.proposal;

import app.ui.PreferenceStore;
import e4.M_2;

/**
 * Writes the activity's fields directly. The PreferenceStore goes into sharedPreferences.
 */
public abstract class ProposalDetailsInjector {
    public static void injectRetrofit(ProposalDetailsActivity target, M_2 retrofit) {
        target.retrofit = retrofit;
    }

    public static void injectPrefs(ProposalDetailsActivity target, PreferenceStore prefs) {
        target.sharedPreferences = prefs;
    }
}
