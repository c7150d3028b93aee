package com.fenberex.app.fm.blk.bean;

/**
 * Holds one listener's name and the diamond amount earned from them on a road, both as strings.
 */
public class OneDayEarnOfRoadInfo {
    private String diamond;
    private String listenerName;

    public String getDiamond() {
        return this.diamond;
    }

    public String getListenerName() {
        return this.listenerName;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setListenerName(String listenerName) {
        this.listenerName = listenerName;
    }
}
