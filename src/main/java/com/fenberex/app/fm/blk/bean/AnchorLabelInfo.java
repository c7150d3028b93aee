/*
 * Pairs a numeric label ID with its label text.
 */
package com.fenberex.app.fm.blk.bean;

public class AnchorLabelInfo {
    private int ID;
    private String label;

    public int getID() {
        return this.ID;
    }

    public String getLabel() {
        return this.label;
    }

    public void setID(int iD) {
        this.ID = iD;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
