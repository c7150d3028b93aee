/*
 * Photo selection callback for PhotoActivity. A picked file is sent to cropping, and the camera
 * entry captures a new photo into the public DCIM directory. Changes to a multiple selection are
 * ignored.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.fenberex.app.fm.base.photo.PhotoSelectCallback;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 点击照片
 * 
 */
class PhotoPickerCallback implements PhotoSelectCallback {
	final PhotoActivity photoActivity;

	PhotoPickerCallback(PhotoActivity photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	public void onSelectionChanged(List<String> paths) {
		
	}


	@Override
	public void onSingleSelected(String path) {
		// The picked path becomes a file URI and is cropped into the activity's crop output.
		photoActivity.cropImage(Uri.fromFile(new File(path)),photoActivity.getCropOutput());
	}


	@Override
	public void onCameraClick() {
		// The file name is a formatted timestamp plus .jpg, and it is stored on the activity
		// before the storage state is checked.
		photoActivity.photoFileName = PhotoActivity.formatTimestamp(System.currentTimeMillis()) + ".jpg";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File file = new File(
					Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
					photoActivity.photoFileName);
			// An existing file with that name is deleted and an empty one is created. A creation
			// failure is only printed, and the URI is still passed to the camera.
			if (file.exists()) {
				file.delete();
			}
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			photoActivity.photoUri = Uri.fromFile(file);
			intent.putExtra("orientation", 0);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoActivity.photoUri);
			// The result comes back to PhotoActivity under request code 1002, with the photo
			// written to photoUri.
			photoActivity.startActivityForResult(intent, 1002);
		} else {
			Toast.makeText(photoActivity, "请插入SD卡", Toast.LENGTH_SHORT).show();
		}
	}
}
