/*
 * Static setters that store a PreferenceStore and a Retrofit instance straight into
 * ContactInformationActivity's fields, which therefore cannot be private.
 */
package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class ContactInformationActivityInjector {
    public static void injectPrefs(ContactInformationActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }

    public static void injectApiClient(ContactInformationActivity target, Retrofit apiClient) {
        target.apiClient = apiClient;
    }
}
