package library.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 头像选取：拍照（请求码161）或从相册选择（请求码160），结果存入临时文件
 */
public class ImagePicker {

	public static final int REQUEST_PICK = 160;

	public static final int REQUEST_CAMERA = 161;

	private static ImagePicker instance;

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

	public Intent takePhotoIntent() {
		return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
	}

	public Intent pickPhotoIntent() {
		return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	}

	/**
	 * 处理拍照和相册的返回，其它请求码不处理
	 */
	public void onActivityResult(PhotoCallback callback, int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAMERA) {
			return;
		}
		if (resultCode != Activity.RESULT_OK) {
			callback.onCancelled();
			return;
		}
		try {
			if (requestCode == REQUEST_PICK) {
				try (InputStream in = callback.getHostActivity().getContentResolver().openInputStream(data.getData())) {
					Files.copy(in, tempFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
			callback.onPathSelected(tempFile.getPath());
			callback.onBitmapLoaded(BitmapFactory.decodeFile(tempFile.getPath()));
		} catch (Exception e) {
			e.printStackTrace();
			callback.onCancelled();
		}
	}
}
