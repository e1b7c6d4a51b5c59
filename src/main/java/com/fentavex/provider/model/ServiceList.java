/*
 * Wraps the "services" array of a JSON response, which Gson fills as a list of ServiceListItems;
 * the list stays null when the key is absent.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceList {
    @com.google.gson.annotations.Expose
    @SerializedName("services")
    private List<ServiceListItems> services = null;
    public List<ServiceListItems> getServices() {
        return services;
    }

    public void setServices(List<ServiceListItems> services) {
        this.services = services;
    }
}
