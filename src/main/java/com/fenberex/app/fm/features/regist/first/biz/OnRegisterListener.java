/*
 * Base listener callbacks plus a success signal for first-step registration.
 */
package com.fenberex.app.fm.features.regist.first.biz;

import com.fenberex.app.fm.features.IBaseListener;

public interface OnRegisterListener extends IBaseListener {
	void registerSuccess();
}
