/*
 * Shows messages in two row styles chosen by each message's type. Type "1" rows show the sender's
 * avatar, loaded asynchronously and applied by MessageImageListener, plus audio details and either
 * a mark icon or a send button whose tap reaches the ItemClickCallback through a
 * MessageSendClickListener attached on each bind. Every other type shows a response avatar and
 * puts the nickname and time in swapped places. The constructor sets up the shared ImageLoader
 * singleton with display options reused for each avatar load.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.MessageInfo;
import com.fenberex.app.fm.blk.widget.CircleImageView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 文件名：MessageAdapter.java
 * <p>
 * <b>描述</b> 消息列表adapter
 * </p>
 */
public class MessageAdapter extends BaseAdapter {
	private List<MessageInfo> messages;
	private LayoutInflater inflater;
	private Activity activity;

	// 头像的imageLoader
	private ImageLoader imageLoader;
	// 头像的DisplayOption
	private DisplayImageOptions displayOptions;
	/**
	 * Called by MessageSendClickListener with the tapped row view.
	 */
	ItemClickCallback callback;

	public MessageAdapter(Activity activity,ItemClickCallback callback) {
		super();
		this.activity = activity;
		inflater = LayoutInflater.from(this.activity);
		messages = new ArrayList<MessageInfo>();
		// The image setup that follows decodes avatars as RGB_565, two bytes per pixel, caches
		// them in memory and on disk, makes these options the loader's defaults, and runs queued
		// loads last-in-first-out so the newest requests start first.
		this.callback = callback;
		/** 头像加载 */
		imageLoader = ImageLoader.getInstance();
		// 显示选项
		displayOptions = new DisplayImageOptions.Builder()
				 .showImageOnFail(R.drawable.uploading_error)
				 .cacheInMemory(true)
				 .cacheOnDisk(true)
				 .bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.build();
		// 初始化Universal Image LoaderConfiguration
		imageLoader.init(new ImageLoaderConfiguration.Builder(activity).defaultDisplayImageOptions(displayOptions)
				 .threadPriority(3)
				 .denyCacheImageMultipleSizesInMemory()
				 .diskCacheFileNameGenerator(new Md5FileNameGenerator())
				 .tasksProcessingOrder(QueueProcessingType.LIFO)
				 .memoryCacheExtraOptions(96, 120)
				 .build());
	}

	/**
	 * The given list replaces the current one by reference; passing null makes getCount and
	 * getItem throw NullPointerException afterwards.
	 */
	public void setMessages(List<MessageInfo> newMessages) {
		if (ActivityChecker.isEmpty(messages)) {
			messages = new ArrayList<MessageInfo>();
		}
		messages = newMessages;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MessageHolder holder = null;
		if (convertView == null) {
			holder = new MessageHolder(this);
			convertView = inflater.inflate(R.layout.fragment_msg_item, null);
			holder.avatarImage = (CircleImageView) convertView.findViewById(R.id.fragmnet_msg_item_Img);
			holder.responseImage = (CircleImageView) convertView.findViewById(R.id.fragmnet_msg_response_Img);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.fragment_msg_item_Progressbar);
			holder.markImage = (ImageView) convertView.findViewById(R.id.fragment_msg_item_mark);
			holder.audioIdText = (TextView) convertView.findViewById(R.id.fragment_msg_audioIDTv);
			holder.audioFileText = (TextView) convertView.findViewById(R.id.fragment_msg_audioFileTv);
			holder.audioStatusText = (TextView) convertView.findViewById(R.id.fragment_msg_audioStatusTv);
			holder.timeText = (TextView) convertView.findViewById(R.id.fragment_msg_timeTv);
			holder.listenerNameText = (TextView) convertView.findViewById(R.id.fragment_msg_listener_nameTv);
			holder.sendImage = (ImageView) convertView.findViewById(R.id.fragment_msg_item_send);
			convertView.setTag(holder);
		} else {
			holder = (MessageHolder) convertView.getTag();
		}
		// These params decide which of the time and name TextViews stretches: width 0 with weight
		// 1 takes the space left over in a LinearLayout, while the other wraps its text.
		LinearLayout.LayoutParams getParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
		LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Defaults are reset before branching because a recycled row may last have shown the other
		// style.
		holder.avatarImage.setVisibility(View.VISIBLE);
		holder.responseImage.setVisibility(View.GONE);
		// A null type makes equals throw NullPointerException; any type other than "1" takes the
		// response style.
		if (messages.get(position).getType().equals("1")) {
			holder.avatarImage.setVisibility(View.VISIBLE);
			holder.responseImage.setVisibility(View.GONE);
			// 点赞
			ImageLoader.getInstance().loadImage(messages.get(position).getHeadPic(), displayOptions, new MessageImageListener(this, holder));

			holder.markImage.setVisibility(View.VISIBLE);
			holder.audioIdText.setText(messages.get(position).getAudioID());
			holder.audioFileText.setText(messages.get(position).getAudioFile());
			holder.audioStatusText.setText(messages.get(position).getAudioStatus());

			holder.timeText.setLayoutParams(wrapParams);
			holder.listenerNameText.setLayoutParams(getParams);

			// substring(11) drops the first 11 characters of the creation time and shows the rest;
			// a value shorter than 11 characters throws StringIndexOutOfBoundsException.
			holder.timeText.setText(messages.get(position).getCreateTime().substring(11));
			holder.listenerNameText.setText(messages.get(position).getSenderNickName());
			// Status "1" swaps the mark icon for the send button; null or any other status keeps
			// the mark.
			if ("1".equals(messages.get(position).getAudioStatus())) {
				holder.markImage.setVisibility(View.GONE);
				holder.sendImage.setVisibility(View.VISIBLE);
			} else {
				holder.markImage.setVisibility(View.VISIBLE);
				holder.sendImage.setVisibility(View.GONE);
			}
			
			//点击事件
			holder.sendImage.setOnClickListener(new MessageSendClickListener(this, convertView));
		} else {
			holder.responseImage.setVisibility(View.VISIBLE);
			holder.avatarImage.setVisibility(View.INVISIBLE);
			// A non-empty picture URL loads into responseImage; otherwise any pending load for
			// that view is cancelled first so it cannot overwrite the default picture set next.
			if (!ActivityChecker.isEmpty(messages.get(position).getHeadPic())) {
				imageLoader.displayImage(messages.get(position).getHeadPic(), holder.responseImage);
			} else {
				imageLoader.cancelDisplayTask(holder.responseImage);
				holder.responseImage.setImageResource(R.drawable.default_headpic);
			}
			holder.markImage.setVisibility(View.GONE);
			holder.sendImage.setVisibility(View.GONE);
			holder.listenerNameText.setLayoutParams(wrapParams);
			holder.timeText.setLayoutParams(getParams);

			// Here timeText carries the nickname and listenerNameText the time, the reverse of
			// type "1" rows, with the stretching params swapped to match.
			holder.timeText.setText(messages.get(position).getSenderNickName());
			holder.listenerNameText.setText(messages.get(position).getCreateTime().substring(11));
		}
		return convertView;
	}

}
