/*
 * Handles avatar selection. The host starts takePhotoIntent or pickPhotoIntent with REQUEST_CAMERA
 * or REQUEST_PICK and forwards its onActivityResult here. Both routes end in one cache file: the
 * camera writes to it through a FileProvider URI, and a gallery pick is copied into it from the
 * content resolver. The callback then receives the file's path and the decoded bitmap, or
 * onCancelled.
 */
package library.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像选取：拍照（请求码161）或从相册选择（请求码160），结果存入临时文件
 */
public class ImagePicker {

	public static final int REQUEST_PICK = 160;

	public static final int REQUEST_CAMERA = 161;

	private static ImagePicker instance;

	/**
	 * The name is fixed and the singleton owns it, so each pick overwrites the previous one.
	 */
	private final File tempFile = new File(UiUtils.getContext().getCacheDir(), "head_icon.jpg");

	public static synchronized ImagePicker getInstance() {
		if (instance == null) {
			instance = new ImagePicker();
		}
		return instance;
	}

	public File getTempFile() {
		return tempFile;
	}

	/**
	 * 相机应用通过本应用的FileProvider写入临时文件（私有缓存目录不对其它应用开放）
	 */
	public Intent takePhotoIntent() {
		// The authority is the package name plus ".fileprovider", and FileProvider.getUriForFile
		// throws unless the app declares a provider for it that covers the cache directory.
		Uri output = FileProvider.getUriForFile(UiUtils.getContext(), UiUtils.getContext().getPackageName() + ".fileprovider", tempFile);
		return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
				.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
	}

	public Intent pickPhotoIntent() {
		return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	}

	/**
	 * 处理拍照和相册的返回，其它请求码不处理
	 */
	public void onActivityResult(PhotoCallback callback, int requestCode, int resultCode, Intent data) {
		// Other request codes return without touching the callback, so a host can forward every
		// result here.
		if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAMERA) {
			return;
		}
		if (resultCode != Activity.RESULT_OK) {
			callback.onCancelled();
			return;
		}
		try {
			if (requestCode == REQUEST_PICK) {
				InputStream in = callback.getHostActivity().getContentResolver().openInputStream(data.getData());
				OutputStream out = new FileOutputStream(tempFile);
				try {
					byte[] buffer = new byte[8192];
					int len;
					// read returns -1 at end of stream, which ends the copy.
					while ((len = in.read(buffer)) > 0) {
						out.write(buffer, 0, len);
					}
				} finally {
					in.close();
					out.close();
				}
			}
			// The camera route needs no copy, since the camera wrote straight into the file.
			callback.onPathSelected(tempFile.getPath());
			// decodeFile returns null for content it cannot decode, and that null is passed on as
			// it is.
			callback.onBitmapLoaded(BitmapFactory.decodeFile(tempFile.getPath()));
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure in the copy or the callbacks is reported as a cancellation.
			callback.onCancelled();
		}
	}
}
