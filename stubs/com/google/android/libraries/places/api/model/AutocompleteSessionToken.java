/* Stand-in for the Places SDK's session token (see Places). */
package com.google.android.libraries.places.api.model;

public class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
