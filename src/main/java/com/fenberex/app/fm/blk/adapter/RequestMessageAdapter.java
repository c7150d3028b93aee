/*
 * Shows request messages, drawing each entry in one of two layouts chosen by its type. Rows of
 * type "1" show a head image, name and time, plus a status area rebuilt on every bind from the
 * audio status; tapping that area calls the RequestClickCallback through RequestClickListener.
 * Other rows hide the head image and status area, show the picture on the other image view, and
 * swap which text view holds the name and which holds the time. The constructor also initializes
 * the shared image loader singleton.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.RequestMessageInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

//求助列表adapter
public class RequestMessageAdapter extends BaseAdapter {
	private List<RequestMessageInfo> requestList;
	private Activity activity;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	/**
	 * Package-private so RequestClickListener reads it when a click happens, not when the listener
	 * is created.
	 */
	RequestClickCallback callback;

	public RequestMessageAdapter(final Activity activity,
			RequestClickCallback callback) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		imageLoader = ImageLoader.getInstance();
		this.callback = callback;
		requestList = new ArrayList<>();

		displayOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.uploading_error).cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// Sets these options as defaults, loads newest requests first, keeps one cached size per
		// image, names disk files by MD5 and caps memory-cached bitmaps at 96 by 120 pixels; init
		// only takes effect if the singleton was not initialized yet.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				activity).defaultDisplayImageOptions(displayOptions).threadPriority(3).denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO).memoryCacheExtraOptions(96, 120).build();
		imageLoader.init(config);

	}

	/**
	 * Adopts the caller's list by reference; a null or empty list is replaced by a new empty list.
	 */
	public void setRequests(List<RequestMessageInfo> requests) {
		if(ActivityChecker.isEmpty(requests)){
			this.requestList = new ArrayList<>();
		} else {
			this.requestList = requests;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.requestList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the entry itself, so getItemAtPosition on the list yields the
		// RequestMessageInfo.
		return this.requestList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RequestMessageViewHolder holder;

		if (convertView == null) {
			holder = new RequestMessageViewHolder();
			convertView = inflater.inflate(R.layout.fragment_msg_request_item,
					null);
			holder.headImageView = (ImageView) convertView
					.findViewById(R.id.fragmnet_msg_request_item_Img);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.fragment_msg_request_nameTv);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.fragment_msg_request_timeTv);
			holder.statusLayout = (LinearLayout) convertView
					.findViewById(R.id.fragment_msg_request_status);
			holder.responseImageView = (ImageView) convertView
					.findViewById(R.id.fragment_msg_response_item_Img);
			holder.idView = (TextView) convertView
					.findViewById(R.id.fragment_msg_request_item_id);
			holder.statusTextView = (TextView) convertView
					.findViewById(R.id.fragment_msg_request_status_tv);

			convertView.setTag(holder);
		} else {
			holder = (RequestMessageViewHolder) convertView.getTag();
		}

		// In a horizontal LinearLayout, zero width with weight 1 takes the leftover width, while
		// wrap-content fits the text; the two branches below give these to opposite text views.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// The id and status texts are set on every row, whatever its type.
		holder.idView.setText(requestList.get(position).getAudioID());
		holder.statusTextView.setText(requestList.get(position).getAudioStatus());

		if (requestList.get(position).getType().equals("1")) {
			holder.headImageView.setVisibility(View.VISIBLE);
			holder.responseImageView.setVisibility(View.GONE);
			// An empty head picture falls back to the default image; cancelling first stops an
			// earlier load for this recycled view from overwriting that default.
			if(!ActivityChecker.isEmpty(requestList.get(position).getHeadPic().toString()))
			imageLoader.displayImage(requestList.get(position).getHeadPic().toString(),
					holder.headImageView);
			else {
				imageLoader.cancelDisplayTask(holder.headImageView);
				holder.headImageView.setImageResource(R.drawable.default_headpic);
			}
			// Shows only the part after the first space of the creation time, e.g. "x 10:30"
			// becomes "10:30"; a value with no space leaves index 1 out of range.
			holder.timeView.setText(requestList.get(position).getCreateTime().toString().split(" ")[1]);
			holder.timeView.setLayoutParams(params1);
			holder.nameView.setLayoutParams(params);

			holder.nameView.setText(requestList.get(position).getAudioNickName());

			TextView textView = new TextView(activity);
			textView.setTextColor(activity.getResources().getColor(
					R.color.normal_blue));
			textView.setTextSize(16f);
			ImageView imageView = new ImageView(activity);
			// Cleared on each bind because a recycled row still holds the status view added for
			// its previous entry.
			holder.statusLayout.removeAllViews();
			holder.statusLayout.setClickable(true);
			// Statuses "1" and "4" show an icon and "2" and "3" show blue 16sp text labels; any
			// other status leaves the area empty but still visible and clickable.
			if (requestList.get(position).getAudioStatus().equals("1")) {
				imageView.setImageResource(R.drawable.red_mark);
				holder.statusLayout.addView(imageView);
			} else if(requestList.get(position).getAudioStatus().equals("2")){
				textView.setText("帮");
				holder.statusLayout.addView(textView);
			} else if (requestList.get(position).getAudioStatus().equals("3")) {
				textView.setText("已帮");
				holder.statusLayout.addView(textView);
			} else if (requestList.get(position).getAudioStatus().equals("4")) {
				imageView.setImageResource(R.drawable.iconfont_outtime);
				holder.statusLayout.addView(imageView);
			}
			holder.statusLayout.setVisibility(View.VISIBLE);
			// The listener holds this row view, so the callback gets the whole row rather than the
			// status area that was tapped.
			holder.statusLayout.setOnClickListener(new RequestClickListener(this, convertView));
		} else {
			// INVISIBLE, unlike GONE, keeps the head image's space in the row.
			holder.headImageView.setVisibility(View.INVISIBLE);
			holder.responseImageView.setVisibility(View.VISIBLE);
			imageLoader.displayImage(requestList.get(position).getHeadPic().toString(),
					holder.responseImageView);
			// Here the time view shows the nickname and takes the leftover width, while the name
			// view shows the time part, the reverse of type "1" rows.
			holder.timeView.setText(requestList.get(position).getAudioNickName());
			holder.timeView.setLayoutParams(params);
			holder.nameView.setLayoutParams(params1);
			holder.nameView.setText(requestList.get(position).getCreateTime().toString().split(" ")[1]);
			holder.statusLayout.setVisibility(View.GONE);
		}

		return convertView;
	}
}
