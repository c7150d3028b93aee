/*
 * Tracks and clears cached files. A preferences file named "cache" maps file paths to a cached
 * flag, and static helpers delete or measure directory trees. reset must run before setCached,
 * because until then cachePrefs is null.
 */
package com.fenberex.app.fm.blk.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Locale;

/**
 * 缓存的大小和清除
 */
public class CacheUtils {

	private static SharedPreferences cachePrefs;

	/**
	 * 打开记录下载文件是否已缓存的设置
	 */
	public static void reset(Application application) {
		cachePrefs = application.getSharedPreferences("cache", Context.MODE_PRIVATE);
	}

	/**
	 * 以文件路径记录是否已缓存
	 */
	public static void setCached(String path, boolean cached) {
		cachePrefs.edit().putBoolean(path, cached).commit();
	}

	/**
	 * 清除应用的内部缓存目录
	 */
	public static void clearAppCache(Context context) {
		deleteFolderFile(context.getCacheDir().getPath(), false);
	}

	/**
	 * 删除目录下的文件
	 * @param deleteThisPath 是否连同目录本身删除
	 */
	public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
		File file = new File(filePath);
		File[] children = file.listFiles();
		// Each child is deleted recursively together with itself. listFiles returns null for a
		// plain file or a path that cannot be listed, which ends the recursion.
		for (int i = 0; children != null && i < children.length; i++) {
			deleteFolderFile(children[i].getPath(), true);
		}
		if (deleteThisPath) {
			file.delete();
		}
	}

	public static long getFolderSize(File file) {
		File[] children = file.listFiles();
		if (children == null) {
			// A plain file, or a path that cannot be listed, counts its own length. For example, a
			// folder holding files of 100 and 200 bytes totals 300.
			return file.length();
		}
		long size = 0;
		for (File child : children) {
			size += getFolderSize(child);
		}
		return size;
	}

	/**
	 * 以M为单位，保留两位小数
	 */
	public static String formatSize(long size) {
		// Bytes are converted to megabytes with two decimals, so 1572864 becomes "1.50M".
		// Locale.US keeps the decimal separator a dot.
		return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
	}
}
