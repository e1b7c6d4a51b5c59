/*
 * Carries a service's questions and frequency options as Gson maps them from the JSON keys
 * "questions" and "frequency", and lets the pair travel between Android components as a
 * Parcelable. writeToParcel writes the questions list and then the frequency list with writeList,
 * and the Parcel constructor reads them back in that order.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceForms implements Parcelable {

    @com.google.gson.annotations.Expose
    @SerializedName("questions")
    private List<ServiceFormQuestions> questions = null;

    @com.google.gson.annotations.Expose
    @SerializedName("frequency")
    private List<ServiceFrequency> frequency = null;


    public ServiceForms(){
    }


    protected ServiceForms(Parcel in) {
        // Fresh lists are created because readList fills an existing list, so a null written here
        // comes back empty, not null. The class loaders let each element's tagged class be found.
        questions = new ArrayList<>();
        in.readList(questions, ServiceFormQuestions.class.getClassLoader());
        frequency = new ArrayList<>();
        in.readList(frequency, ServiceFrequency.class.getClassLoader());
    }

    public static final Creator<ServiceForms> CREATOR = new Creator<ServiceForms>() {
        @Override
        public ServiceForms createFromParcel(Parcel in) {
            return new ServiceForms(in);
        }

        @Override
        public ServiceForms[] newArray(int size) {
            return new ServiceForms[size];
        }
    };


    public List<ServiceFrequency> getFrequency() {
        return frequency;
    }

    public List<ServiceFormQuestions> getQuestions() {
        return questions;
    }


    public void setFrequency(List<ServiceFrequency> frequency) {
        this.frequency = frequency;
    }

    public void setQuestions(List<ServiceFormQuestions> questions) {
        this.questions = questions;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(questions);
        dest.writeList(frequency);

    }
}
