/*
 * Groups one day's earnings: a list of listener rewards, a list of presents, and a total kept as a
 * string.
 */
package com.fenberex.app.fm.blk.bean;

import java.util.List;

public class DayEarningsInfo {
    private List<ListenerRewardListInfo> listenerRewardList;
    private List<PresentListInfo> presentList;
    /**
     * The total is stored as given and is not computed from the two lists.
     */
    private String totalNum;

    public List<ListenerRewardListInfo> getListenerRewardList() {
        return this.listenerRewardList;
    }

    public List<PresentListInfo> getPresentList() {
        return this.presentList;
    }

    public String getTotalNum() {
        return this.totalNum;
    }

    public void setListenerRewardList(List<ListenerRewardListInfo> listenerRewardList) {
        this.listenerRewardList = listenerRewardList;
    }

    public void setPresentList(List<PresentListInfo> presentList) {
        this.presentList = presentList;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
