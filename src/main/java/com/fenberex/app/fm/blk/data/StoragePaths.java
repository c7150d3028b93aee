/*
 * Builds paths under the app's external files directory. getWemeDir and getCacheDirPath create
 * their subfolder on every call.
 */
package com.fenberex.app.fm.blk.data;

import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.io.File;

/**
 * 主播端的文件目录：应用目录下的录音、微密语音和缓存
 */
public class StoragePaths {

	/**
	 * 应用目录（录音文件）
	 */
	public static String getAppDir() {
		return UiUtils.getContext().getExternalFilesDir(null).getPath();
	}

	/**
	 * 微密语音目录，不存在时创建
	 */
	public static String getWemeDir() {
		return makeDir("weme");
	}

	/**
	 * 缓存目录，不存在时创建
	 */
	public static String getCacheDirPath() {
		return makeDir("cache");
	}

	private static String makeDir(String name) {
		File dir = new File(getAppDir(), name);
		// mkdirs returns false when the folder already exists; that result is ignored and the path
		// is returned either way.
		dir.mkdirs();
		return dir.getPath();
	}
}
