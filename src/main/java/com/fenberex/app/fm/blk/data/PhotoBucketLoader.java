/*
 * Reads device images from MediaStore on a background thread, groups them into albums by bucket
 * display name, and hands the list to the callback. setContext and setCallback must both be called
 * before execute, because doInBackground uses the context and onPostExecute uses the callback. The
 * Boolean parameters are ignored.
 */
package com.fenberex.app.fm.blk.data;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.fenberex.app.fm.blk.bean.PhotoUpImageBucket;
import com.fenberex.app.fm.blk.bean.PhotoUpImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 在后台读取设备的图片（MediaStore），按所在相册（bucket）分组，完成后在主线程回调
 */
public class PhotoBucketLoader extends AsyncTask<Boolean, Void, List<PhotoUpImageBucket>> {

	private Context context;

	private PhotoBucketCallback callback;

	public static PhotoBucketLoader newInstance() {
		return new PhotoBucketLoader();
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setCallback(PhotoBucketCallback callback) {
		this.callback = callback;
	}

	@Override
	protected List<PhotoUpImageBucket> doInBackground(Boolean... params) {
		// LinkedHashMap keeps albums in the order their first image appears. Rows come
		// newest-modified first, so the album holding the latest image is listed first.
		Map<String, PhotoUpImageBucket> buckets = new LinkedHashMap<String, PhotoUpImageBucket>();
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null,
				MediaStore.Images.Media.DATE_MODIFIED + " desc");
		// A null cursor gives an empty list rather than an error.
		while (cursor != null && cursor.moveToNext()) {
			String name = cursor.getString(2);
			PhotoUpImageBucket bucket = buckets.get(name);
			if (bucket == null) {
				bucket = new PhotoUpImageBucket();
				bucket.setBucketName(name);
				bucket.setImageList(new ArrayList<PhotoUpImageItem>());
				buckets.put(name, bucket);
			}
			PhotoUpImageItem item = new PhotoUpImageItem();
			item.setImageId(cursor.getString(0));
			item.setImagePath(cursor.getString(1));
			bucket.getImageList().add(item);
			// count is reset after every add, so it always equals the list size. For example,
			// adding the third image to an album sets its count to 3.
			bucket.setCount(bucket.getImageList().size());
		}
		if (cursor != null) {
			cursor.close();
		}
		return new ArrayList<PhotoUpImageBucket>(buckets.values());
	}

	@Override
	protected void onPostExecute(List<PhotoUpImageBucket> result) {
		callback.onBucketsLoaded(result);
	}
}
