/*
 * A single static setter that places the given PreferenceStore into PaymentInformationActivity's
 * prefs field.
 */
package com.fentavex.provider.activity.estimation;

import app.ui.PreferenceStore;

public abstract class PaymentInformationActivityInjector {
    public static void injectPrefs(PaymentInformationActivity target, PreferenceStore prefs) {
        target.prefs = prefs;
    }
}
