/*
 * A plain in-memory holder for a text, a value and an int colour code, with no JSON or Parcel
 * mapping.
 */
package com.fentavex.provider.model;

public class EstimationListHeaderItems {

    private String text;
    private String value;
    private int colorcodes;

    /**
     * Starts text and value as empty strings, so a default instance returns "" rather than null;
     * colorcodes keeps the int default of 0.
     */
    public EstimationListHeaderItems() {

        this.text = "";
        this.value = "";

    }

    public EstimationListHeaderItems(String text, String value, int colorcodes) {
        this.text = text;
        this.value = value;
        this.colorcodes = colorcodes;
    }

    public int getColorcodes() {
        return colorcodes;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setColorcodes(int colorcodes) {
        this.colorcodes = colorcodes;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
