/*
 * Models a list of address predictions plus a status string, where each prediction pairs a
 * place_id with a description. status and both prediction strings start empty, but predictions
 * starts null until setPredictions is called, so callers must check it before iterating.
 */
package com.fentavex.provider.model;

import java.util.ArrayList;

public class GoogleAddressSuggest {


    private ArrayList<PredictionsData> predictions;

    private String status = "";

    public ArrayList<PredictionsData> getPredictions(){
        return predictions;
    }

    public void setPredictions(ArrayList<PredictionsData> predictions){
        this.predictions = predictions;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status = status;
    }

    @Override
    public String toString()
    {
        // String concatenation prints a null predictions list as the text "null" rather than
        // throwing.
        return "ClassPojo [predictions = "+predictions+", status = "+status+"]";
    }


    /**
     * A non-static inner class, so each instance is bound to an enclosing GoogleAddressSuggest.
     */
    public class PredictionsData
    {
        private String place_id = "";

        public String getDescription() {
            return description;
        }

        public String getPlace_id() {
            return place_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        private String description = "";
    }
}
