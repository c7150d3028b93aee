/*
 * Shows a photo grid whose first cell opens the camera and whose other cells show one folder's
 * images, each loaded from the folder path plus a file name. Two view types let camera and image
 * cells be recycled separately, and holders in the view tag save lookups. Clicks become listener
 * objects that call the callback set through setCallback. An image click replaces the shared
 * static selection with that one path.
 */
package com.fenberex.app.fm.base.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.tools.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

	private final int VIEW_TYPE_COUNT = 2;
	private final int TYPE_CAMERA = 0;
	private final int TYPE_IMAGE = 1;

	/**
	 * Static, so one selection is shared by every instance and outlives any single adapter; an
	 * image click clears it and adds one path.
	 */
	public static List<String> selectedPathses = new ArrayList<String>();

	private Context context;

	public PhotoSelectCallback photoSelectCallback;

	public void setCallback(PhotoSelectCallback callback) {
		this.photoSelectCallback = callback;
	}

	List<String> paths = new ArrayList<String>();
	/**
	 * Joined with a slash before each name: folder /a and name b.jpg give /a/b.jpg.
	 */
	String folderPath;

	public PhotoGridAdapter(Context context, List<String> paths, String folderPath) {
		this.context = context;
		this.paths = paths;
		this.folderPath = folderPath;
	}

	public String getPath(int position) {
		return paths.get(position);
	}

	public void updateData(List<String> paths, String folderPath) {
		this.paths = paths;
		this.folderPath = folderPath;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// One extra cell for the camera: three paths give four cells.
		return paths.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Cell 0 has no path; cell 2 returns paths.get(1).
		return position == 0 ? null : getPath(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? TYPE_CAMERA : TYPE_IMAGE;
	}

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		PhotoImageHolder photoViewHolder = null;
		PhotoHeaderHolder photoHeaderView = null;

		if (convertView == null) {
			switch (type) {
			case TYPE_CAMERA:
				convertView = LayoutInflater.from(context).inflate(R.layout.grid_item2, null);
				photoHeaderView = new PhotoHeaderHolder(this);
				photoHeaderView.container = (LinearLayout) convertView.findViewById(R.id.id_item_image2);
				convertView.setTag(photoHeaderView);
				break;
			case TYPE_IMAGE:
				convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, null);
				photoViewHolder = new PhotoImageHolder(this);
				photoViewHolder.imageView = (ImageView) convertView.findViewById(R.id.id_item_image);
				convertView.setTag(photoViewHolder);
				break;
			}

		} else {
			switch (type) {
			case TYPE_CAMERA:
				photoHeaderView = (PhotoHeaderHolder) convertView.getTag();
				break;
			case TYPE_IMAGE:
				photoViewHolder = (PhotoImageHolder) convertView.getTag();
				break;
			}
		}

		switch (type) {
		case TYPE_CAMERA:
			photoHeaderView.container.setOnClickListener(new PhotoCameraClickListener(this));
			break;
		case TYPE_IMAGE:
			ImageLoader.getInstance(3, ImageLoader.Type.LIFO).loadImage(folderPath + "/" + paths.get(position - 1), photoViewHolder.imageView);
			// Clears any colour filter left on a recycled image view.
			photoViewHolder.imageView.setColorFilter(null);
			// The grid position is stored, so the listener subtracts one to find the path.
			photoViewHolder.imageView.setOnClickListener(new PhotoItemClickListener(this, photoViewHolder, position));
			break;
		}
		return convertView;
	}

}
