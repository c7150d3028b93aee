/*
 * Prize model that calls start, then calls ApiService.sendPrizeToAnchor with itself as the
 * response callback.
 */
package com.fenberex.app.fm.features.Prize.biz;

import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.features.IBaseListener;

public class PrizeBiz extends BaseBiz implements IPrizeBiz {

	public PrizeBiz(IBaseListener baseListener) {
		super(baseListener);
	}

	@Override
	public void sendPrize(int orderId) {
		// Negative IDs are dropped with no callback at all.
		if(orderId >= 0) {
			baseListener.start();
			ApiService.sendPrizeToAnchor(orderId, this);
		}
	}

}
