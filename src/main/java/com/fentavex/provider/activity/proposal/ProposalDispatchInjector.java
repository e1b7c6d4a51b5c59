package com.fentavex.provider.activity.proposal;

import app.ui.PreferenceStore;
import e4.M_2;

public abstract class ProposalDispatchInjector {
    public static void injectRetrofit(ProposalDispatchActivity target, M_2 retrofit) {
        target.retrofit = retrofit;
    }

    public static void injectPrefs(ProposalDispatchActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }
}
