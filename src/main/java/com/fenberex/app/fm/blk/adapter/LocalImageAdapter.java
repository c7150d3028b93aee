/*
 * Shows images from local file paths, one row per path, using the list held as passed in. getView
 * loads each path through the shared Universal Image Loader singleton with this adapter's own
 * display options, and reuses row views through LocalImageViewHolder.
 */
package com.fenberex.app.fm.blk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenberex.app.fm.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class LocalImageAdapter extends BaseAdapter {
	private List<String> paths;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private LayoutInflater inflater;

	public LocalImageAdapter(Context context, List<String> paths) {
		this.paths = paths;
		this.inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
		// Failed loads show a fallback drawable, images are cached in memory and on disk, and
		// bitmaps are decoded with full ARGB_8888 color and subsampled by a whole-number factor.
		displayOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.album_default_loading_pic).cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LocalImageViewHolder holder = null;
		if (convertView == null) {			
			// Passing the parent with attachToRoot false keeps the item layout's own layout
			// parameters while the list still adds the view itself.
			convertView = inflater.inflate(R.layout.selected_images_adapter_item, parent, false);
			holder = new LocalImageViewHolder(this);
			holder.imageView = (ImageView) convertView.findViewById(R.id.selected_image_item);
			convertView.setTag(holder);
		} else {
			holder = (LocalImageViewHolder) convertView.getTag();
		}
		imageLoader.displayImage("file://" + paths.get(position), holder.imageView, displayOptions);		
		return convertView;
	}

}
