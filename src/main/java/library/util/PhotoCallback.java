/*
 * Receives ImagePicker's outcome; the host activity's content resolver reads gallery picks.
 */
package library.util;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * 选取头像的结果回调
 */
public interface PhotoCallback {

	void onBitmapLoaded(Bitmap bitmap);

	void onCancelled();

	void onPathSelected(String path);

	/**
	 * 读取相册图片用的activity
	 */
	Activity getHostActivity();
}
