/*
 * Holds summary counts as strings: users, forwards, replies, topics, fans, covers and a wealth
 * value. StatisticsData holds it as its base alongside the growth list.
 */
package com.fenberex.app.fm.blk.bean;

public class BaseData {
    /**
     * All counts are strings and are not parsed here, so callers must convert them before doing
     * any arithmetic.
     */
    private String coverCount;
    private String fansCount;
    private String forwardCount;
    private String replyCount;
    private String topicCount;
    private String userCount;
    private String wealthVal;

    public String getCoverCount() {
        return this.coverCount;
    }

    public String getFansCount() {
        return this.fansCount;
    }

    public String getForwardCount() {
        return this.forwardCount;
    }

    public String getReplyCount() {
        return this.replyCount;
    }

    public String getTopicCount() {
        return this.topicCount;
    }

    public String getUserCount() {
        return this.userCount;
    }

    public String getWealthVal() {
        return this.wealthVal;
    }

    public void setCoverCount(String coverCount) {
        this.coverCount = coverCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setTopicCount(String topicCount) {
        this.topicCount = topicCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public void setWealthVal(String wealthVal) {
        this.wealthVal = wealthVal;
    }

    /**
     * The text lists six counts in its own order. wealthVal is not part of it.
     */
    public String toString() {
        return "BaseData [userCount=" + this.userCount + ", forwardCount=" + this.forwardCount + ", replyCount=" + this.replyCount + ", topicCount=" + this.topicCount + ", fansCount=" + this.fansCount + ", coverCount=" + this.coverCount + "]";
    }
}
