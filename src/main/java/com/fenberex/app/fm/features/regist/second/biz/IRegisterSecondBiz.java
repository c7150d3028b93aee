/*
 * Submits the second registration step with account, profile and car details.
 */
package com.fenberex.app.fm.features.regist.second.biz;

public interface IRegisterSecondBiz {
	void register(String mobile, String pwd, String nickName, int carType, String carNo, String sex, String headPic);
}
