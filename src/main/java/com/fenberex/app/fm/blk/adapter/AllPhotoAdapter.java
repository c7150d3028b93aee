/*
 * Shows album summaries as rows holding a cover, the album name and a photo count. The constructor
 * builds display options, sets them as the defaults of a loader configuration and initializes the
 * shared image loader with it. getView then loads each album's first photo through those defaults.
 * setAlbums swaps in a new list and notifies observers so the rows are rebuilt.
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
import com.fenberex.app.fm.blk.bean.AllMyPhoto;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有照片的适配器
 */
public class AllPhotoAdapter extends BaseAdapter {
	// 上下文
	private Activity activity;
	// 所有相册列表
	private List<AllMyPhoto> albums;
	// 模板加载器
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	/**
	 * 构造方法
	 * 
	 * @param activity
	 */
	public AllPhotoAdapter(Activity activity) {
		super();
		this.activity = activity;
		this.albums = new ArrayList<AllMyPhoto>();
		this.inflater = LayoutInflater.from(activity);
		imageLoader = ImageLoader.getInstance();
		// No loading or empty-URI placeholder is set, so only failures get a substitute image
		// (uploading_error).
		displayOptions =
				new DisplayImageOptions.Builder().showImageOnFail(R.drawable.uploading_error).cacheInMemory(true)
						.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
						.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// These options become the loader's defaults, which the one-argument displayImage call in
		// getView uses. The singleton keeps only the first configuration it is given, so they
		// apply only if this adapter is the first to initialize it.
		ImageLoaderConfiguration config =
				new ImageLoaderConfiguration.Builder(activity).defaultDisplayImageOptions(displayOptions)
						.threadPriority(3).denyCacheImageMultipleSizesInMemory()
						.discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
						.tasksProcessingOrder(QueueProcessingType.LIFO).memoryCacheExtraOptions(96, 120).build();
		imageLoader.init(config);
	}

	/**
	 * 更新相册列表
	 * 
	 * @param albums
	 */
	public void setAlbums(List<AllMyPhoto> albums) {
		if (ActivityChecker.isEmpty(this.albums)) {
			this.albums = new ArrayList<AllMyPhoto>();
		}
		// The caller's list is kept by reference, not copied. notifyDataSetChanged then makes the
		// AdapterView call getCount and getView again.
		this.albums = albums;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public Object getItem(int position) {
		return albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		AllPhotoViewHolder holder;
		if (null == convertView) {
			holder = new AllPhotoViewHolder();
			convertView = inflater.inflate(R.layout.fragment_setting_gallery_allphoto_list_item, null);
			holder.cover = (ImageView) convertView.findViewById(R.id.background_of_photoList);
			holder.nameText = (TextView) convertView.findViewById(R.id.name_of_photo);
			holder.countText = (TextView) convertView.findViewById(R.id.count_of_photo);
			convertView.setTag(holder);
		} else {
			holder = (AllPhotoViewHolder) convertView.getTag();
		}
		// An album with no photos gets the default_photo cover. Otherwise the first photo's image
		// string goes to the loader unchanged as the URI.
		if (ActivityChecker.isEmpty(albums.get(position).getAlbumList())) {
			holder.cover.setImageResource(R.drawable.default_photo);
		} else {
			imageLoader.displayImage(String.valueOf(albums.get(position).getAlbumList().get(0).getPhotoImg().toString()), holder.cover);
		}
		holder.nameText.setText(albums.get(position).getAlbumName());
		// A null count shows as 0张; otherwise the count is followed by 张, e.g. 12 becomes 12张.
		if (albums.get(position).getPhotoNum() == null) {
			holder.countText.setText("0张");
		} else {
			holder.countText.setText(albums.get(position).getPhotoNum() + "张");
		}
		return convertView;
	}
}
