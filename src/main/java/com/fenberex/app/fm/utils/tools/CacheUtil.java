package com.fenberex.app.fm.utils.tools;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存：应用缓存目录（内部和外部存储）的大小和清除
 */
public class CacheUtil {

	/**
	 * 缓存大小，如"1.25M"
	 */
	public static String getCacheSize(Context context) {
		long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
		return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
	}

	/**
	 * 清除缓存目录中的文件，目录本身保留
	 */
	public static void clearCache(Activity activity) {
		deleteFiles(activity.getCacheDir());
		deleteFiles(activity.getExternalCacheDir());
	}

	private static long getFolderSize(File file) {
		if (file == null) {
			return 0;
		}
		long size = file.isFile() ? file.length() : 0;
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			size += getFolderSize(children[i]);
		}
		return size;
	}

	private static void deleteFiles(File dir) {
		File[] children = dir == null ? null : dir.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			deleteFiles(children[i]);
			children[i].delete();
		}
	}
}
