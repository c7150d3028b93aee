/*
 * Shows a grid of local image files, marking each one whose path is in the selected list with a
 * check mark and a darkening filter. Both lists come from the constructor and are kept by
 * reference, so a caller that changes the selection and calls notifyDataSetChanged gets updated
 * marks. Thumbnail clicks pass through ImageItemClickListener to the ImageClickCallback along with
 * the whole cell view.
 */
package com.fenberex.app.fm.blk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * 图像列表适配器
 */
public class ImageGridAdapter extends BaseAdapter {

	private List<String> imagePaths;
	private List<String> selectedPaths;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	ImageClickCallback clickListener;
	/**
	 * 构造方法
	 *
	 * @param imagePaths 图像路径列表
	 * @param context
	 * @param selectedPaths 选中的路径列表
	 * @param listener 点击回调
	 */
	public ImageGridAdapter(List<String> imagePaths, Context context, List<String> selectedPaths,
			ImageClickCallback listener) {
		this.imagePaths = imagePaths;
		this.clickListener = listener;
		this.selectedPaths = selectedPaths;
		this.inflater = LayoutInflater.from(context);
		// This adapter never calls init. The shared loader must already be initialized elsewhere,
		// because Universal Image Loader throws IllegalStateException from displayImage otherwise.
		imageLoader = ImageLoader.getInstance();
		// ARGB_8888 keeps full colour at four bytes per pixel, and images are downsampled by a
		// whole-number factor.
		displayOptions =
				new DisplayImageOptions.Builder().showImageOnFail(R.drawable.album_default_loading_pic)
						.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888)
						.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	@Override
	public int getCount() {
		return imagePaths.size();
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
	public View getView(int position, View convertView, ViewGroup container) {
		ImageGridViewHolder holder;
		if (null == convertView) {
			convertView = this.inflater.inflate(R.layout.album_item_images_item_view, container, false);
			holder = new ImageGridViewHolder(this);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.image_item);
			holder.checkMark = (ImageView) convertView.findViewById(R.id.check);
			holder.idText = (TextView) convertView.findViewById(R.id.image_item_id);
			holder.pathText = (TextView) convertView.findViewById(R.id.image_item_path);
			convertView.setTag(holder);
		} else {
			holder = (ImageGridViewHolder) convertView.getTag();
		}
		// With no path list, the cell is returned unbound.
		if (null == this.imagePaths) {
			return convertView;
		}
		this.imageLoader.displayImage("file://" + this.imagePaths.get(position), holder.thumbnail, displayOptions);
		// The path is stored in a text view so the click callback can read it back from the cell.
		holder.pathText.setText(this.imagePaths.get(position));
		if (null != selectedPaths) {
			if (selectedPaths.contains(this.imagePaths.get(position))) {
				holder.checkMark.setVisibility(View.VISIBLE);
				// Black at 0x77 alpha over the thumbnail dims a selected image to mark it.
				holder.thumbnail.setColorFilter(Color.parseColor("#77000000"));
			} else {
				holder.checkMark.setVisibility(View.GONE);
				holder.thumbnail.setColorFilter(null);
			}
		}
		holder.thumbnail.setOnClickListener(new ImageItemClickListener(this, convertView));
		return convertView;
	}
}
