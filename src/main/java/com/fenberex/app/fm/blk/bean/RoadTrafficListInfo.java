package com.fenberex.app.fm.blk.bean;

import java.util.List;

/**
 * Groups everything shown for one root road: its ID and name, its average and maximum speeds as
 * strings, the listeners on it, and two lists of traffic items. trafficList and
 * negativeTrafficList use the same RoadTrafficInfo type, so which list an item sits in is the only
 * thing that separates them.
 */
public class RoadTrafficListInfo {
    private List<ListenerRoadInfo> listeners;
    private List<RoadTrafficInfo> negativeTrafficList;
    private String roadName;
    /**
     * The root road's speeds are strings, not numbers, and must be converted before any
     * comparison.
     */
    private String roadRootAvgSpeed;
    private String roadRootID;
    private String roadRootMaxSpeed;
    private List<RoadTrafficInfo> trafficList;

    public List<ListenerRoadInfo> getListeners() {
        return this.listeners;
    }

    public List<RoadTrafficInfo> getNegativeTrafficList() {
        return this.negativeTrafficList;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public String getRoadRootAvgSpeed() {
        return this.roadRootAvgSpeed;
    }

    public String getRoadRootID() {
        return this.roadRootID;
    }

    public String getRoadRootMaxSpeed() {
        return this.roadRootMaxSpeed;
    }

    public List<RoadTrafficInfo> getTrafficList() {
        return this.trafficList;
    }

    public void setListeners(List<ListenerRoadInfo> listeners) {
        this.listeners = listeners;
    }

    public void setNegativeTrafficList(List<RoadTrafficInfo> negativeTrafficList) {
        this.negativeTrafficList = negativeTrafficList;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setRoadRootAvgSpeed(String roadRootAvgSpeed) {
        this.roadRootAvgSpeed = roadRootAvgSpeed;
    }

    public void setRoadRootID(String roadRootID) {
        this.roadRootID = roadRootID;
    }

    public void setRoadRootMaxSpeed(String roadRootMaxSpeed) {
        this.roadRootMaxSpeed = roadRootMaxSpeed;
    }

    public void setTrafficList(List<RoadTrafficInfo> trafficList) {
        this.trafficList = trafficList;
    }
}
