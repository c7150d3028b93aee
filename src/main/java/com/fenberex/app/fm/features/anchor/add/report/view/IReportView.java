/*
 * Declares what a report screen supplies to its presenter and the success notice it receives.
 */
package com.fenberex.app.fm.features.anchor.add.report.view;

import com.fenberex.app.fm.features.IBaseView;

public interface IReportView extends IBaseView {

	String getAccusationReason();

	String getInformantsAccountID();

	String getBeInformantsAccountID();

	void reportSuccess();

}
