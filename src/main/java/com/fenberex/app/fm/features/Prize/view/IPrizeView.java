/*
 * Base view that also supplies the order ID of the prize to send.
 */
package com.fenberex.app.fm.features.Prize.view;

import com.fenberex.app.fm.features.IBaseView;

public interface IPrizeView extends IBaseView {
	public int getOrderID();

}
