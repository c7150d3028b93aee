/*
 * Turns a Bitmap into JPEG bytes held in memory.
 */
package com.fenberex.app.fm.utils.tools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具
 */
public class BitmapUtils {

	/**
	 * 压缩成JPEG（质量80）的字节，用于上传
	 */
	public static byte[] compress(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 80 on the 0 to 100 scale; JPEG has no alpha channel, so any transparency is
		// lost.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		return out.toByteArray();
	}
}
