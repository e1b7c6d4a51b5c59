/* Stand-in for the Places SDK's result types (see Places). */
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
