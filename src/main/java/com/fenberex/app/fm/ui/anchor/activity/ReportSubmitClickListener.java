/*
 * Submit button of the report screen. It hands the report to the presenter's reportAnchor.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

class ReportSubmitClickListener implements View.OnClickListener {
    final ReportActivity activity;

    ReportSubmitClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.reportAnchor();
    }
}
