/*
 * Reset-form view that adds the verification code and both password entries to the valid-code
 * view.
 */
package com.fenberex.app.fm.features.forget.view;

import com.fenberex.app.fm.features.vaild.view.IValidCodeView;

public interface IReSetPwdView extends IValidCodeView {
	String getVaildCode();
	String getNewPwd();
	String getCheckPwd();
}
