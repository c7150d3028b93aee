/*
 * Prepares images for upload. loadCompressedBitmap decodes a file at a power-of-two downscale,
 * saveBitmap writes PNG into a directory such as getAppDirectory's cache path, and
 * generateFileName produces distinct names.
 */
package library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前的图片处理：按比例缩小读取，保存到应用目录
 */
public class ImageUtils {

	/** 缩小后的最长边 */
	private static final int MAX_SIZE = 800;

	/**
	 * 读取图片，长边超过MAX_SIZE时按2的倍数缩小
	 */
	public static Bitmap loadCompressedBitmap(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample until the longest side fits. For 3000x2000: 3000 > 800 gives 2, 1500
		// > 800 gives 4, and 750 stops the loop, so the bitmap is decoded at about 750x500.
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
			sample *= 2;
		}
		// Fresh options, so inJustDecodeBounds is off and pixels are really decoded.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 保存为PNG，返回文件路径
	 */
	public static String saveBitmap(Bitmap bitmap, String dir, String name) throws IOException {
		File file = new File(dir, name);
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless and ignores the quality argument.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file.getPath();
	}

	public static String getAppDirectory() {
		return UiUtils.getContext().getCacheDir().getPath();
	}

	/** 同一毫秒内生成的文件名也不重复 */
	private static int count;

	public static synchronized String generateFileName(String prefix, String suffix) {
		// The counter never resets and only advances under the class lock; two calls within one
		// millisecond T give prefix + T + "_0" + suffix, then "_1".
		return prefix + System.currentTimeMillis() + "_" + count++ + suffix;
	}
}
