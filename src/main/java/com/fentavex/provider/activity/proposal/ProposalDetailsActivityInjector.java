/*
 * Static setters that write a Retrofit instance and a PreferenceStore straight into the
 * package-visible fields of a ProposalDetailsActivity, one field per method.
 */
package com.fentavex.provider.activity.proposal;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class ProposalDetailsActivityInjector {
    public static void injectRetrofit(ProposalDetailsActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }

    public static void injectSharedPreferences(ProposalDetailsActivity target, PreferenceStore sharedPreferences) {
        target.sharedPreferences = sharedPreferences;
    }
}
