/*
 * Base listener callbacks plus a success signal for second-step registration.
 */
package com.fenberex.app.fm.features.regist.second.biz;

import com.fenberex.app.fm.features.IBaseListener;

public interface OnRegisterSecondListener extends IBaseListener {
	void registerSuccess();
}
