package com.fenberex.app.fm.blk.bean;

/**
 * Holds one traffic item on a road: its ID and type, its text, and the start and end cross-street
 * names, all as strings.
 */
public class RoadTrafficInfo {
    /**
     * The end and start cross names are separate strings. Nothing here checks that either is set.
     */
    private String crossNameEnd;
    private String crossNameStart;
    private String text;
    private String trafficID;
    private String trafficType;

    public String getCrossNameEnd() {
        return this.crossNameEnd;
    }

    public String getCrossNameStart() {
        return this.crossNameStart;
    }

    public String getText() {
        return this.text;
    }

    public String getTrafficID() {
        return this.trafficID;
    }

    public String getTrafficType() {
        return this.trafficType;
    }

    public void setCrossNameEnd(String crossNameEnd) {
        this.crossNameEnd = crossNameEnd;
    }

    public void setCrossNameStart(String crossNameStart) {
        this.crossNameStart = crossNameStart;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTrafficID(String trafficID) {
        this.trafficID = trafficID;
    }

    public void setTrafficType(String trafficType) {
        this.trafficType = trafficType;
    }
}
