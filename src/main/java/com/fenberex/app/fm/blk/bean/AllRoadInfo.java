/*
 * Holds one road's ID and name as strings.
 */
package com.fenberex.app.fm.blk.bean;

public class AllRoadInfo {
    private String roadID;
    private String roadName;

    public String getRoadID() {
        return this.roadID;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public void setRoadID(String roadID) {
        this.roadID = roadID;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
