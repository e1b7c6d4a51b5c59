package com.fentavex.provider.fragments;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

/**
 * Field setters for injection, which is why these ProposalFragment fields are package-private.
 */
public abstract class ProposalFragmentInjector {
  public static void injectPrefs(ProposalFragment target, PreferenceStore prefs) {
    target.prefs = prefs;
  }

  public static void injectServiceFactory(ProposalFragment target, Retrofit serviceFactory) {
    target.serviceFactory = serviceFactory;
  }
}
