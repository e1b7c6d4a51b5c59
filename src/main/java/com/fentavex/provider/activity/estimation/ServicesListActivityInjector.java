/*
 * Static setters that fill ServicesListActivity's prefs and apiFactory, the two fields
 * loadServices reads for the auth token and the API.
 */
package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class ServicesListActivityInjector {
    public static void injectPrefs(ServicesListActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }

    public static void injectApiFactory(ServicesListActivity target, Retrofit apiFactory) {
        target.apiFactory = apiFactory;
    }
}
