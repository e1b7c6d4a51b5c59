/*
 * Holds the distance and travel time for one work order. The constructor sets workorderId to -1
 * and both distance and travel time to zero, so -1 marks an instance whose work order has not been
 * assigned yet.
 */
package com.fentavex.provider.model;

public class NavigationDistance {

    private int workorderId;
    private double distance;
    private int travelTime;

    public NavigationDistance(){
        workorderId = -1;
        distance = 0.0;
        travelTime = 0;
    }
    public double getDistance() {
        return distance;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public int getWorkorderId() {
        return workorderId;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }

    public void setWorkorderId(int workorderId) {
        this.workorderId = workorderId;
    }
}
