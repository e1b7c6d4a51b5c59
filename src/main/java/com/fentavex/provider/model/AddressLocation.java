package com.fentavex.provider.model;

/**
 * The location of a geocoded address, as AddressGeometry holds it.
 */
public class AddressLocation {
}
