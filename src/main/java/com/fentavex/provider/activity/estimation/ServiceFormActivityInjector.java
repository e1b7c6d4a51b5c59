package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class ServiceFormActivityInjector {
    /**
     * The PreferenceStore goes into the field named loader. The Retrofit instance goes into
     * serviceProvider.
     */
    public static void injectPreferences(ServiceFormActivity target, PreferenceStore loader) {
        target.loader = loader;
    }

    public static void injectRetrofit(ServiceFormActivity target, Retrofit serviceProvider) {
        target.serviceProvider = serviceProvider;
    }
}
