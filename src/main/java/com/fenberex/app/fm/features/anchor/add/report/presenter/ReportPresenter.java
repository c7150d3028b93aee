/*
 * Connects a report screen to ReportBiz, which gets this presenter as its OnReportListener.
 * reportAnchor reads the inputs from the view, and a success callback updates the view on the UI
 * thread.
 */
package com.fenberex.app.fm.features.anchor.add.report.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.add.report.biz.IReportBiz;
import com.fenberex.app.fm.features.anchor.add.report.biz.OnReportListener;
import com.fenberex.app.fm.features.anchor.add.report.biz.ReportBiz;
import com.fenberex.app.fm.features.anchor.add.report.view.IReportView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class ReportPresenter extends BasePresenter implements OnReportListener {
	IReportView addView;
	private IReportBiz addBiz;

	public ReportPresenter(IReportView iAddView) {
		super(iAddView);
		this.addView = iAddView;
		addBiz = new ReportBiz(this);
	}
	@Override
	public void reoprtSuccess() {
		UiUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				addView.reportSuccess();
				addView.hideLoading();
			}
		});
	}
	public void reportAnchor(){
		// The arguments go in the order reason, then the reported account ID, then the reporting
		// account ID.
		addBiz.reportAnchor(
				addView.getAccusationReason(), 
				addView.getBeInformantsAccountID(), 
				addView.getInformantsAccountID());
	}
}
