/*
 * Copies a database bundled in assets over the app's database file, and finds or creates a
 * directory on external storage named after the package.
 */
package com.fenberex.app.fm.utils.tools;

import android.content.Context;
import android.os.Environment;

import com.fenberex.app.fm.utils.apputil.Logger;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 存储工具：assets中的数据库复制、数据目录
 */
public class StorageUtil {

	/**
	 * 把assets中的数据库文件复制到应用的数据库目录（已有则覆盖）；名称为空时没有可复制的
	 */
	public static void copyDatabaseFromAssets(String dbName) {
		if (StringUtils.isEmpty(dbName)) {
			return;
		}
		Context context = UiUtils.getContext();
		File target = context.getDatabasePath(dbName);
		// The databases directory may not exist yet, and FileOutputStream cannot create its
		// parent.
		target.getParentFile().mkdirs();
		try {
			InputStream in = context.getAssets().open(dbName);
			OutputStream out;
			try {
				out = new FileOutputStream(target);
			} catch (IOException e) {
				// If the output cannot be opened, the input is closed here, because the finally
				// block below is not reached yet.
				in.close();
				throw e;
			}
			try {
				byte[] buffer = new byte[8192];
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);
				}
			} catch (IOException e) {
				// A failed copy deletes the partial file, so no truncated database is left behind.
				target.delete();
				throw e;
			} finally {
				// Both streams are closed on every path. Any IOException, even one from close,
				// reaches the outer catch.
				in.close();
				out.close();
			}
		} catch (IOException e) {
			// Failures are only logged, so the caller gets no sign that the copy failed.
			Logger.getInstance().info("copy database failed: " + dbName + " " + e);
		}
	}

	/**
	 * 应用的数据目录（外部存储），不存在则创建
	 */
	public static String ensureDataDir() {
		// This is the external storage root plus the package name.
		File dir = new File(Environment.getExternalStorageDirectory(), UiUtils.getContext().getPackageName());
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}
}
