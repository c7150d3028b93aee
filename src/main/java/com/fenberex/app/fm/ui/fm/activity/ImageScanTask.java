/*
 * Runnable that scans the device's JPEG and PNG images through MediaStore and fills
 * PhotoActivity's folder list for the photo picker. Each image row gives its parent directory. A
 * directory is recorded once, with its first seen image and its image count, and the count is
 * added to a running total while the largest directory is tracked. When the cursor is used up, the
 * task clears folderPaths and posts message 272 to photoHandler so the handler can show the
 * results.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenberex.app.fm.bean.fm.headpic.ImageFloder;

import java.io.File;

class ImageScanTask implements Runnable{
	final PhotoActivity photoActivity;
	
	ImageScanTask(PhotoActivity photoActivity) {
		this.photoActivity = photoActivity;
	}
	
	@Override
	public void run() {
		Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver mContentResolver = photoActivity
				.getContentResolver();
		// The query sorts rows by DATE_MODIFIED in ascending order, so the first image recorded
		// for each folder is its oldest modified match.
		Cursor cursor = mContentResolver.query(mImageUri,
				null, MediaStore.Images.Media.MIME_TYPE + "=? or "
						+ MediaStore.Images.Media.MIME_TYPE + "=?",
				new String[] { "image/jpeg", "image/png" },
				MediaStore.Images.Media.DATE_MODIFIED);
		String firstImage = null;
		while (cursor.moveToNext()) {
			String path = cursor.getString(cursor
					.getColumnIndex(MediaStore.Images.Media.DATA));
			if (firstImage == null)
				firstImage = path;
			File parentFile = new File(path).getParentFile();
			if (parentFile == null)
				continue;
			String dirPath = parentFile.getAbsolutePath();
			ImageFloder imageFloder = null;
			// folderPaths removes duplicate directories. A second image from the same folder skips
			// all counting, so each folder is counted only once.
			if (photoActivity.folderPaths
					.contains(dirPath)) {
				continue;
			} else {
				photoActivity.folderPaths
						.add(dirPath);
				imageFloder = new ImageFloder();
				imageFloder.setDir(dirPath);
				imageFloder.setFirstImagePath(path);
			}
			// The count comes from the files that ImageFileFilter accepts in the directory
			// listing, not from the cursor rows. For example, a folder with 3 accepted files adds
			// 3 to totalImageCount even if only one row named it. The folder is added to folders
			// only when list() returns non-null.
			if (parentFile.list() != null) {
				int picSize = parentFile.list(new ImageFileFilter(
						this)).length;
				photoActivity.totalImageCount += picSize;
				imageFloder.setCount(picSize);
				photoActivity.folders.add(imageFloder);
				if (picSize > photoActivity.maxFolderCount) {
					photoActivity.maxFolderCount = picSize;
					photoActivity.largestFolder = parentFile;
				}
			}
		}
		cursor.close();
		photoActivity.folderPaths = null;
		photoActivity.photoHandler
				.sendEmptyMessage(272);
	}
	
}
