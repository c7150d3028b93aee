package com.fenberex.app.fm.features.anchor.add.report.biz;

import com.fenberex.app.fm.features.IBaseListener;

/**
 * Listener for reports: adds a callback for a successful submission.
 */
public interface OnReportListener extends IBaseListener {
    void reoprtSuccess();
}
