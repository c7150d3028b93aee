package com.fenberex.app.fm.blk.bean;

/**
 * Holds a total reward count and its time, both as strings.
 */
public class RewardNum {
    private String time;
    private String totalNum;

    public String getTime() {
        return this.time;
    }

    public String getTotalNum() {
        return this.totalNum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Prints totalNum before time, whatever order they were set in.
     */
    public String toString() {
        return "RewardNum [totalNum=" + this.totalNum + ", time=" + this.time + "]";
    }
}
