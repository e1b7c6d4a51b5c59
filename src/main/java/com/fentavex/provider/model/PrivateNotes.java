package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import y2.a_2;
import y2.c_2;

/**
 * Parcelable holder for one note record. It has getters only, so its fields are set by the Parcel
 * constructor or left as they were on a no-argument instance.
 */
public class PrivateNotes implements Parcelable {

    @a_2
    @c_2("wonName")
    private String wonName;
    @a_2
    @c_2("wonWoId")
    private Integer wonWoId;
    @a_2
    @c_2("wonId")
    private Integer wonId;
    @a_2
    @c_2("wonNrId")
    private Integer wonNrId;
    @a_2
    @c_2("wonText")
    private String wonText;
    @a_2
    @c_2("created")
    private String created;
    @a_2
    @c_2("nrText")
    private String nrText;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side only shifts every later value. The Integer ids use readValue so a null id
     * stays null after the round trip.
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
