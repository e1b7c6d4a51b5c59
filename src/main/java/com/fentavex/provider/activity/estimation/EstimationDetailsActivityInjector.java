package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Assigns EstimationDetailsActivity's preferences and serviceFormat fields directly. Those fields
 * cannot be made private.
 */
public abstract class EstimationDetailsActivityInjector {
    public static void injectPreferences(EstimationDetailsActivity target, PreferenceStore prefs) {
        target.preferences = prefs;
    }

    public static void injectRetrofit(EstimationDetailsActivity target, Retrofit service) {
        target.serviceFactory = service;
    }
}
