package com.fentavex.provider.activity;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Static setters writing ProfileActivity's fields directly; the Retrofit instance lands in serviceFactory.
 */
public abstract class ProfileActivityInjector {
    public static void injectPreferences(ProfileActivity target, PreferenceStore preferences) {
        target.preferences = preferences;
    }

    public static void injectServiceFactory(ProfileActivity target, Retrofit serviceFactory) {
        target.serviceFactory = serviceFactory;
    }
}
