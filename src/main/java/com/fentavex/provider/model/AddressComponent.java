package com.fentavex.provider.model;

/**
 * One component of a geocoded address, as AddressResult lists them.
 */
public class AddressComponent {
}
