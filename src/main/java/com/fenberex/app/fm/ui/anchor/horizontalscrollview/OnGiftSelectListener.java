package com.fenberex.app.fm.ui.anchor.horizontalscrollview;

import com.fenberex.app.fm.bean.present.PresentInfo;

/**
 *	礼物选择
 */
public interface OnGiftSelectListener {
	/**
	 * 礼物被选中时触发
	 *
	 * @param info 被选中的礼物
	 */
	public void onGiftSelected(PresentInfo info);
}
