/*
 * Carries the text of today's announcement; content is null until set.
 */
package com.fenberex.app.fm.blk.bean;

/**
 * 今日公告
 */
public class HistoryNoticeInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
