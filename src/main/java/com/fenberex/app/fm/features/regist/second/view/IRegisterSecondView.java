/*
 * Supplies the second-step registration fields, with car type as an int, plus a hook run after
 * registration succeeds.
 */
package com.fenberex.app.fm.features.regist.second.view;

import com.fenberex.app.fm.features.IBaseView;

public interface IRegisterSecondView extends IBaseView {
	public String getMobile();
	public String getPwd();
	public String getHeadPic();
	public String getNickName();
	public int getCarType();
	public String getCarNo();
	public String getSex();
	public void registerSuccess();
}
