/*
 * Holds seven values that Gson reads from JSON under the keys in the @SerializedName annotations,
 * and lets an instance travel through an Android Parcel. CREATOR rebuilds an instance through the
 * protected Parcel constructor, which must read the fields in exactly the order writeToParcel
 * writes them. There are getters but no setters, so values come only from Gson or from a Parcel.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivateNotes implements Parcelable {

    @Expose
    @SerializedName("wonName")
    private String wonName;
    @Expose
    @SerializedName("wonWoId")
    private Integer wonWoId;
    @Expose
    @SerializedName("wonId")
    private Integer wonId;
    @Expose
    @SerializedName("wonNrId")
    private Integer wonNrId;
    @Expose
    @SerializedName("wonText")
    private String wonText;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("nrText")
    private String nrText;

    /**
     * Reads in the same order as writeToParcel: one string, three boxed Integers, then three
     * strings. Reading out of order would put a value in the wrong field or misread the rest of
     * the stream. readValue keeps a null Integer null instead of turning it into 0.
     */
    protected PrivateNotes(Parcel in) {
        wonName = in.readString();
        wonWoId = (Integer) in.readValue(Integer.class.getClassLoader());
        wonId = (Integer) in.readValue(Integer.class.getClassLoader());
        wonNrId = (Integer) in.readValue(Integer.class.getClassLoader());
        wonText = in.readString();
        created = in.readString();
        nrText = in.readString();
    }

    public static final Creator<PrivateNotes> CREATOR = new Creator<PrivateNotes>() {
        @Override
        public PrivateNotes createFromParcel(Parcel in) {
            return new PrivateNotes(in);
        }

        @Override
        public PrivateNotes[] newArray(int size) {
            return new PrivateNotes[size];
        }
    };

    public PrivateNotes() {
    }

    public String getCreated() {
        return created;
    }

    public String getNrText() {
        return nrText;
    }

    public Integer getWonId() {
        return wonId;
    }

    public String getWonName() {
        return wonName;
    }

    public Integer getWonNrId() {
        return wonNrId;
    }

    public String getWonText() {
        return wonText;
    }

    public Integer getWonWoId() {
        return wonWoId;
    }

    /**
     * Writes the same sequence the Parcel constructor reads; flags is not consulted, and null
     * strings or Integers are recorded as null so they come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wonName);
        dest.writeValue(wonWoId);
        dest.writeValue(wonId);
        dest.writeValue(wonNrId);
        dest.writeString(wonText);
        dest.writeString(created);
        dest.writeString(nrText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
