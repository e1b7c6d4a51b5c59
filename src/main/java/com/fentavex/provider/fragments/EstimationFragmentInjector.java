/*
 * Static setters that put a preference store and a Retrofit instance into an EstimationFragment's
 * package-private fields after construction.
 */
package com.fentavex.provider.fragments;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

public abstract class EstimationFragmentInjector {
  public static void injectPrefs(EstimationFragment target, PreferenceStore prefs) {
    target.prefs = prefs;
  }

  public static void injectServiceFactory(EstimationFragment target, Retrofit serviceFactory) {
    target.serviceFactory = serviceFactory;
  }
}
