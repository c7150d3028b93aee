/*
 * Shows photos the user can pick, and marks those whose detail ID is in a selection list shared
 * with the caller. The constructor keeps that list and a click callback and initializes the shared
 * image loader singleton; appendPhotos adds batches and redraws. getView loads each image, tints
 * and marks selected photos, and sends image taps to the callback through
 * SelectablePhotoClickListener, or clears the row when its photo has no URL.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class SelectablePhotoAdapter extends BaseAdapter{
	private List<PhotoInfo> photoList;
	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Only read here, never changed; when the caller edits it, marks change only as rows are bound
	 * again, e.g. after notifyDataSetChanged.
	 */
	private List<String> selectedIds;
	/**
	 * Package-private so SelectablePhotoClickListener reads it at click time.
	 */
	PhotoClickCallback callback;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	
	public SelectablePhotoAdapter(Activity activity, PhotoClickCallback callback, List<String> selectedIds){
		photoList = new ArrayList<PhotoInfo>();
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.callback = callback;
		this.selectedIds = selectedIds;
		
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.uploading_error).cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// Sets these options as defaults, loads newest requests first, keeps one cached size per
		// image, names disk files by MD5 and caps memory-cached bitmaps at 96 by 120 pixels; init
		// only takes effect on the singleton's first initialization.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				activity).defaultDisplayImageOptions(displayOptions).threadPriority(3).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO).memoryCacheExtraOptions(96, 120).build();
		imageLoader.init(config);
	}
	
	public void appendPhotos(List<PhotoInfo> list){
		if (ActivityChecker.isEmpty(this.photoList)){
			this.photoList = new ArrayList<>();
		}
	
		// Appended in the order given, with no check for photos already present.
		this.photoList.addAll(list);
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
	public View getView(int position, View view, ViewGroup parent) {
		SelectablePhotoViewHolder holder;
		
		if(view == null){
			holder = new SelectablePhotoViewHolder();
			// Uses the same row layout as the gallery adapter, and also looks up its selection
			// mark view.
			view = inflater.inflate(R.layout.fragment_setting_gallery_photo_list,
					null);
			holder.imageView = (ImageView) view
					.findViewById(R.id.image_src);
			holder.idView = (TextView) view
					.findViewById(R.id.image_id);
			holder.selectedMarkView = (ImageView) view
					.findViewById(R.id.id_item_select);
			view.setTag(holder);
		} else {
			holder = (SelectablePhotoViewHolder) view.getTag();
		}
		
		if (!this.photoList.get(position).getPhotoImg().toString().equals("")) {
			
			imageLoader
					.displayImage(this.photoList.get(position).getPhotoImg().toString(),
							holder.imageView, displayOptions);
			holder.idView.setText(this.photoList.get(position)
					.getDetailID().toString());
			
			// Membership uses equals on the raw detail ID, while the text view above shows its
			// toString form.
			if(selectedIds.contains(this.photoList.get(position).getDetailID())){

				holder.selectedMarkView.setVisibility(View.VISIBLE);
				// Selected photos get a colour filter over the image as well as the visible mark;
				// the other branch resets both so recycled rows do not keep them.
				holder.imageView.setColorFilter(Color.parseColor("#77000000"));
			} else {
			
				holder.selectedMarkView.setVisibility(View.GONE);
				holder.imageView.setColorFilter(null);
			}
			
			// A new listener on each bind ties the tap to this row's current view, and the
			// callback receives that row rather than the image view.
			holder.imageView.setOnClickListener(new SelectablePhotoClickListener(this, view));
		} else {
			// A recycled row must not keep the previous photo's image, ID, mark or click target.
			imageLoader.cancelDisplayTask(holder.imageView);
			holder.imageView.setImageDrawable(null);
			holder.idView.setText("");
			holder.selectedMarkView.setVisibility(View.GONE);
			holder.imageView.setColorFilter(null);
			holder.imageView.setOnClickListener(null);
		}
		return view;
	}
	
	

}
