/*
 * Static setters that write a Retrofit instance and a PreferenceStore into the package-visible
 * retrofit and prefs fields of a ProposalDispatchActivity.
 */
package com.fentavex.provider.activity.proposal;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class ProposalDispatchActivityInjector {
    public static void injectRetrofit(ProposalDispatchActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }

    public static void injectPrefs(ProposalDispatchActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }
}
