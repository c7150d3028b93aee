/*
 * Receives the album list that PhotoBucketLoader delivers from onPostExecute.
 */
package com.fenberex.app.fm.blk.data;

import com.fenberex.app.fm.blk.bean.PhotoUpImageBucket;

import java.util.List;

/**
 * 本地相册加载完成的回调
 */
public interface PhotoBucketCallback {

	void onBucketsLoaded(List<PhotoUpImageBucket> buckets);
}
