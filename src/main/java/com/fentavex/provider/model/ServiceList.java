package com.fentavex.provider.model;

import java.util.List;

import y2.c_2;

/**
 * Not Parcelable; services stays null until it is set.
 */
public class ServiceList {
    @y2.a_2
    @c_2("services")
    private List<ServiceListItems> services = null;
    public List<ServiceListItems> getServices() {
        return services;
    }

    public void setServices(List<ServiceListItems> services) {
        this.services = services;
    }
}
