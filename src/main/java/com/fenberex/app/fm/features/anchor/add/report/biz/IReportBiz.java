package com.fenberex.app.fm.features.anchor.add.report.biz;

/**
 * Contract for submitting report content about an anchor from a listener.
 */
public interface IReportBiz {
    void reportAnchor(String context,String anchorAccountID,String listenerAccountID);
}
