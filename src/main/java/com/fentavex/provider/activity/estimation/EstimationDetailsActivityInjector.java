package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Assigns EstimationDetailsActivity's preferences and serviceFactory fields directly. Those fields
 * cannot be made private.
 */
public abstract class EstimationDetailsActivityInjector {
    public static void injectPreferences(EstimationDetailsActivity target, PreferenceStore preferences) {
        target.preferences = preferences;
    }

    public static void injectServiceFactory(EstimationDetailsActivity target, Retrofit serviceFactory) {
        target.serviceFactory = serviceFactory;
    }
}
