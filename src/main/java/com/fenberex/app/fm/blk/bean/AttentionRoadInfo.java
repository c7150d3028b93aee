/*
 * Holds a road's name and ID, plus an attentionRoadID, as strings.
 */
package com.fenberex.app.fm.blk.bean;

public class AttentionRoadInfo {
    private String attentionRoadID;
    private String roadID;
    private String roadName;

    /**
     * Arguments go name then ID. attentionRoadID stays null with this constructor.
     */
    public AttentionRoadInfo(String roadName, String roadID) {
        this.roadName = roadName;
        this.roadID = roadID;
    }

    public AttentionRoadInfo(String roadName, String roadID, String attentionRoadID) {
        this.roadName = roadName;
        this.roadID = roadID;
        this.attentionRoadID = attentionRoadID;
    }

    /**
     * The no-argument constructor leaves all three fields null, to be filled by the setters.
     */
    public AttentionRoadInfo() {
    }

    public String getAttentionRoadID() {
        return this.attentionRoadID;
    }

    public String getRoadID() {
        return this.roadID;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public void setAttentionRoadID(String attentionRoadID) {
        this.attentionRoadID = attentionRoadID;
    }

    public void setRoadID(String roadID) {
        this.roadID = roadID;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
