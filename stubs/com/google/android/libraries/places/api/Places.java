/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places is not served). Its
 * client answers autocomplete predictions and place details from a small table of addresses it
 * holds, instead of asking Google's service.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        // apiKey is ignored here; the SDK uses it to authorize its requests to Google.
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient();
    }
}
