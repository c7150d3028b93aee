/*
 * Shows photos as rows of an image and its ID. The constructor builds display options and
 * initializes the shared Universal Image Loader singleton with a configuration that uses them as
 * defaults. setPhotos swaps in a new list and redraws. getView either starts an image load for a
 * row or clears the row when its photo has no URL, reusing row views through
 * PhotoGalleryViewHolder.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.PhotoInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryAdapter extends BaseAdapter {
	private List<PhotoInfo> photoList;
	private LayoutInflater inflater;
	private Activity activity;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public PhotoGalleryAdapter(Activity activity) {
		photoList = new ArrayList<PhotoInfo>();
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		
		imageLoader = ImageLoader.getInstance();
		// RGB_565 needs half the memory per pixel of ARGB_8888 but drops transparency; failed
		// loads show an error drawable.
		displayOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.uploading_error).cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// The configuration applies to the singleton and therefore to every caller of
		// ImageLoader.getInstance(). Newest requests load first (LIFO), only one size per image is
		// kept in memory, disk files are named by MD5 of the URI, and memory-cached bitmaps are
		// capped at 96 by 120 pixels.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				activity).defaultDisplayImageOptions(displayOptions).threadPriority(3).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO).memoryCacheExtraOptions(96, 120).build();
		// init only takes effect on the singleton's first initialization; if another adapter
		// initialized it earlier, this configuration is ignored.
		imageLoader.init(config);
	}

	/**
	 * Adopts the caller's list itself, so the count and rows follow that list's current contents.
	 */
	public void setPhotos(List<PhotoInfo> photos) {
		if(ActivityChecker.isEmpty(this.photoList)){
			this.photoList = new ArrayList<>();
		}
		this.photoList = photos;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.photoList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoGalleryViewHolder holder;

		if (convertView == null) {
			holder = new PhotoGalleryViewHolder();
			convertView = inflater.inflate(
					R.layout.fragment_setting_gallery_photo_list, null);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.image_src);
			holder.imageIdView = (TextView) convertView
					.findViewById(R.id.image_id);
			convertView.setTag(holder);
		} else {
			holder = (PhotoGalleryViewHolder) convertView.getTag();
		}

		// Rows with a non-empty image URL get their image and ID set; other rows are cleared.
		if (!this.photoList.get(position).getPhotoImg().toString().equals("")) {
			// No options are passed, so the loader's defaults apply; they are the options built
			// above only if this constructor's init was the first.
			imageLoader.displayImage(this.photoList.get(position).getPhotoImg().toString(),
					holder.imageView);
			holder.imageIdView.setText(this.photoList.get(position)
					.getDetailID().toString());
		} else {
			imageLoader.cancelDisplayTask(holder.imageView);
			holder.imageView.setImageDrawable(null);
			holder.imageIdView.setText("");
		}

		return convertView;
	}
}
