package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

public abstract class WorkorderDispatchActivityInjector {
  public static void injectPreferences(WorkorderDispatchActivity target, PreferenceStore preferences) {
    target.preferences = preferences;
  }

  public static void injectRetrofit(WorkorderDispatchActivity target, Retrofit retrofit) {
    // The Retrofit value goes into serviceFactory, not into a field named retrofit.
    target.serviceFactory = retrofit;
  }
}
