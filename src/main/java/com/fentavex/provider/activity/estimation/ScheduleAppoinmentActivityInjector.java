/*
 * Static setters that assign a PreferenceStore to prefs and a Retrofit instance to apiFactory on a
 * ScheduleAppoinmentActivity, storing whatever value is passed.
 */
package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class ScheduleAppoinmentActivityInjector {
    public static void injectPrefs(ScheduleAppoinmentActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }

    public static void injectApiFactory(ScheduleAppoinmentActivity target, Retrofit apiFactory) {
        target.apiFactory = apiFactory;
    }
}
