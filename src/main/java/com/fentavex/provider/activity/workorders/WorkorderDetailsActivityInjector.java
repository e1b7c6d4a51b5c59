/*
 * Hands WorkorderDetailsActivity its PreferenceStore and Retrofit dependencies by assigning them
 * straight into its preferences and retrofit fields, one per method.
 */
package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

public abstract class WorkorderDetailsActivityInjector {
  public static void injectPreferences(WorkorderDetailsActivity target, PreferenceStore preferences) {
    target.preferences = preferences;
  }

  public static void injectRetrofit(WorkorderDetailsActivity target, Retrofit retrofit) {
    target.retrofit = retrofit;
  }
}
