/*
 * Adds the code, both passwords and a success hook to the code-entry view.
 */
package com.fenberex.app.fm.features.regist.first.view;

import com.fenberex.app.fm.features.vaild.view.IValidCodeView;

public interface IUserRegisterView extends IValidCodeView {
	String getVaildCode();

	String getNewPwd();

	String getCheckPwd();

	void registerSuccess();
}
