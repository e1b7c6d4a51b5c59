/*
 * Writes the PreferenceStore into NavigationActivity.prefs and the Retrofit instance into its
 * retrofit field, one field per static method.
 */
package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

public abstract class NavigationActivityInjector {
  public static void injectPrefs(NavigationActivity target, PreferenceStore prefs) {
    target.prefs = prefs;
  }

  public static void injectRetrofit(NavigationActivity target, Retrofit retrofit) {
    target.retrofit = retrofit;
  }
}
