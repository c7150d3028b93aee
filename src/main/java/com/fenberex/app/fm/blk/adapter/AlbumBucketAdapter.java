/*
 * Feeds a list of image buckets to an AdapterView, one row per bucket with a cover thumbnail, the
 * bucket name and its count. The constructor configures the shared Universal Image Loader
 * singleton. getView reads the bucket at the row position and has that loader draw the bucket's
 * first image from local storage. The list starts empty and is swapped as a whole through
 * setBuckets.
 */
package com.fenberex.app.fm.blk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.PhotoUpImageBucket;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册桶适配器
 */
public class AlbumBucketAdapter extends BaseAdapter {
	private List<PhotoUpImageBucket> buckets;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private String tag = AlbumBucketAdapter.class.getSimpleName();

	@SuppressWarnings("deprecation")
	public AlbumBucketAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.buckets = new ArrayList<PhotoUpImageBucket>();
		imageLoader = ImageLoader.getInstance();
		// Keeps one decoded size per image in memory and names disk-cache files by the MD5 of the
		// URI. LIFO order serves the newest request first, so rows scrolled into view load before
		// rows scrolled past, and in-memory decodes are capped at 96 by 120 pixels. Universal
		// Image Loader keeps only the first configuration passed to init on its singleton, so
		// these settings are ignored if something initialized it earlier.
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context).threadPriority(3)
				.denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO)
				.memoryCacheExtraOptions(96, 120).build();
		imageLoader.init(configuration);
		// The same placeholder covers loading, an empty URI and failure. RGB_565 uses half the
		// memory per pixel of ARGB_8888, and IN_SAMPLE_INT downsamples by a whole-number factor.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.album_default_loading_pic)
				.showImageForEmptyUri(R.drawable.album_default_loading_pic).showImageOnFail(R.drawable.album_default_loading_pic).cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	/**
	 * Replaces the list reference without notifying observers, so the rows redraw only once
	 * notifyDataSetChanged is called.
	 */
	public void setBuckets(List<PhotoUpImageBucket> buckets) {
		this.buckets = buckets;
	}

	@Override
	public int getCount() {
		return this.buckets.size();
	}

	@Override
	public Object getItem(int position) {
		return this.buckets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AlbumBucketViewHolder holder;
		if (convertView == null) {
			holder = new AlbumBucketViewHolder(this);
			convertView = inflater.inflate(R.layout.ablums_adapter_item, parent, false);
			holder.cover = (ImageView) convertView.findViewById(R.id.image);
			holder.nameText = (TextView) convertView.findViewById(R.id.name);
			holder.countText = (TextView) convertView.findViewById(R.id.count);
			convertView.setTag(holder);
		} else {
			holder = (AlbumBucketViewHolder) convertView.getTag();
		}
		holder.countText.setText("" + this.buckets.get(position).getCount());
		holder.nameText.setText(this.buckets.get(position).getBucketName());
		String url = "file://" + this.buckets.get(position).getImageList().get(0).getImagePath();
		imageLoader.displayImage(url, holder.cover, displayOptions);
		return convertView;
	}
}
