/*
 * Holds only the current page number of a bill list; it is 0 until set.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay.biz;

/**
 * 账单的分页信息
 */
public class PageInfo {
    /** 当前页 */
    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
