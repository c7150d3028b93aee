/*
 * Reports the result of an appeal sent from AppealFragment. A loading dialog covers the request, a
 * toast reports success or any other server code, and the fragment then goes back.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;

import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class ComplaintCallback extends HttpCallback
{
	final AppealFragment owner;
	
	ComplaintCallback(AppealFragment owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onStart()
	{
		owner.homeActivity.showDefaultLoading();
	}
	
	@Override
	public void onFinish()
	{
		owner.homeActivity.dismissLoadingDialog();
	}

	@Override
	public void onSuccess(int errorNo, String r)
	{
		String errorCode = ResponseParser.parseErrorCode(r);
		if(errorCode.equals("0"))
		{
			ToastUtil.showToast("申诉成功，后台正在处理中");			
		}
		else{
			ToastUtil.showToast("网络君不给力啦，稍后再试");
		}
		// Runs after either toast, so the screen closes on every server reply. On onFailure it
		// stays open.
		owner.goBack();
	}

	@Override
	public void onFailure(int errorNo, String strMsg, Throwable t)
	{
		// Shows the HTTP library's own failure message instead of a fixed text.
		ToastUtil.showToast(strMsg);
	}


}
