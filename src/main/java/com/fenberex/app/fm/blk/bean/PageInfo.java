/*
 * Carries paging totals: the number of pages and the number of items. Both start at 0, so an
 * instance that was never set looks like an empty result.
 */
package com.fenberex.app.fm.blk.bean;

/**
 * 分页信息
 */
public class PageInfo {
    private int totalPage;
    private int totalCount;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
