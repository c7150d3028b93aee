/*
 * Holds one growth point: a count and its data value, both as strings.
 */
package com.fenberex.app.fm.blk.bean;

public class FansAddData {
    private String data;
    private String num;

    public String getData() {
        return this.data;
    }

    public String getNum() {
        return this.num;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Labelled "Grow" to match the grow list it belongs to in StatisticsData.
     */
    public String toString() {
        return "Grow [num=" + this.num + ", data=" + this.data + "]";
    }
}
