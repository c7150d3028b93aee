/*
 * Forwards a tap on a gift cell to the adapter's selection listener. It passes the PresentInfo
 * captured when the cell was bound.
 */
package com.fenberex.app.fm.ui.anchor.horizontalscrollview;

import android.view.View;

import com.fenberex.app.fm.bean.present.PresentInfo;

/**
 * 礼物点击
 * @ClassName: GiftClickListener
 *
 */
class GiftClickListener implements View.OnClickListener {
	final GiftAdapter adapter;
	final PresentInfo info;

	GiftClickListener(GiftAdapter giftadapter, PresentInfo present) {
		adapter = giftadapter;
		info = present;
	}

	@Override
	public void onClick(View view) {
		// The adapter's listener field is read when the tap happens, not stored here, so it must
		// be non-null by then.
		adapter.listener.onGiftSelected(info);
	}
}
