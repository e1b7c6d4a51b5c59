package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class ServiceFormActivityInjector {
    /**
     * The PreferenceStore goes into the field named prefs. The Retrofit instance goes into
     * serviceProvider.
     */
    public static void injectPrefs(ServiceFormActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }

    public static void injectServiceProvider(ServiceFormActivity target, Retrofit serviceProvider) {
        target.serviceProvider = serviceProvider;
    }
}
