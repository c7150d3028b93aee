/*
 * Holds one entry of a day's reward list: the listener's name and their reward count, as strings.
 */
package com.fenberex.app.fm.blk.bean;

public class ListenerRewardListInfo {
    private String listenerName;
    private String rewardCount;

    public String getListenerName() {
        return this.listenerName;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public void setListenerName(String listenerName) {
        this.listenerName = listenerName;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }
}
