package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

public abstract class WorkorderHistoryActivityInjector {
  public static void injectPreferences(WorkorderHistoryActivity target, PreferenceStore preferences) {
    target.preferences = preferences;
  }

  public static void injectRetrofit(WorkorderHistoryActivity target, Retrofit retrofit) {
    // The Retrofit value goes into serviceFactory, not into a field named retrofit.
    target.serviceFactory = retrofit;
  }
}
