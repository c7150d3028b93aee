package com.fenberex.app.fm.blk.bean;

/**
 * Holds one present's name and how many were received, both as strings.
 */
public class PresentListInfo {
    private String presentCount;
    private String presentName;

    public String getPresentCount() {
        return this.presentCount;
    }

    public String getPresentName() {
        return this.presentName;
    }

    public void setPresentCount(String presentCount) {
        this.presentCount = presentCount;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }
}
