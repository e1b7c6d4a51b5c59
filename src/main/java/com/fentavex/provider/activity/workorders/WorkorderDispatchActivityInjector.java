package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import e4.M_2;

public abstract class WorkorderDispatchActivityInjector {
  public static void injectPreferences(WorkorderDispatchActivity target, PreferenceStore preferences) {
    target.preferences = preferences;
  }

  public static void injectRetrofit(WorkorderDispatchActivity target, M_2 retrofit) {
    // The M_2 value goes into serviceFactory, not into a field named retrofit.
    target.serviceFactory = retrofit;
  }
}
