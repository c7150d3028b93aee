/*
 * Listener that adds delivery of the logged-in UserInfo to the base listener callbacks.
 */
package com.fenberex.app.fm.features.login.biz;

import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.features.IBaseListener;

public interface OnLoginListener extends IBaseListener {

	public void loginSuccess(UserInfo userInfo);

}
