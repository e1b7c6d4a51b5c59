/*
 * Writes the package-visible preferences and retrofit fields of a WorkorderImageUpload, so it must
 * stay in that class's package and those fields must not become private.
 */
package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Static setters that write the preferences and retrofit fields of a WorkorderImageUpload from
 * outside its class.
 */
public abstract class WorkorderImageUploadInjector {
    public static void injectPreferences(WorkorderImageUpload target, PreferenceStore preferences) {
        target.preferences = preferences;
    }

    public static void injectRetrofit(WorkorderImageUpload target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
