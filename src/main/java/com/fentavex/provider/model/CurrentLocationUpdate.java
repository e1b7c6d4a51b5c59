/*
 * Map-marker style data holding coordinates, text, a provider id and two flags, passed between
 * Android components as a Parcelable. It has no Gson annotations, so callers fill it through
 * setters. The Parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentLocationUpdate implements Parcelable{

    private double lat;
    private double lng;
    private String label;
    /**
     * These defaults of empty strings, false and true apply only to the no-argument constructor.
     * The Parcel constructor overwrites every field with whatever was written, including null if a
     * setter had stored null.
     */
    private String title="";
    private String iconUrl="";
    private String providerId="";
    private boolean draggable=false;
    /**
     * Starts true, so a freshly built instance counts as selected until setSelected(false) is
     * called.
     */
    private boolean isSelected =true;

    protected CurrentLocationUpdate(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        label = in.readString();
        title = in.readString();
        iconUrl = in.readString();
        providerId = in.readString();
        // Each boolean travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte
        // reads back as true.
        draggable = in.readByte() != 0x00;
        isSelected = in.readByte() != 0x00;
    }

    public static final Creator<CurrentLocationUpdate> CREATOR = new Creator<CurrentLocationUpdate>() {
        @Override
        public CurrentLocationUpdate createFromParcel(Parcel in) {
            return new CurrentLocationUpdate(in);
        }

        @Override
        public CurrentLocationUpdate[] newArray(int size) {
            return new CurrentLocationUpdate[size];
        }
    };

    /**
     * The empty constructor keeps the field defaults above. lat and lng start at 0.0 and label
     * starts null.
     */
    public CurrentLocationUpdate() {

    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is two doubles, four Strings, then two flag bytes. It must match the Parcel
     * constructor field by field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(label);
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeString(providerId);
        dest.writeByte((byte) (draggable ? 0x01 : 0x00));
        dest.writeByte((byte) (isSelected ? 0x01 : 0x00));
    }
}
