/*
 * Serves as the JPush tag and alias callback created for LoginActivity. gotResult discards the
 * response code, alias and tags, and the stored activity is never read.
 */
package com.fenberex.app.fm.ui.fm.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * Jpush标签回调
 * 
 */
class AliasResultCallback implements TagAliasCallback {
	final LoginActivity loginActivity;

	AliasResultCallback(LoginActivity activity) {
		loginActivity = activity;
	}

	@Override
	public void gotResult(int responseCode, String alias, Set<String> tags) {
		// 回调结果不做处理
	}
}
