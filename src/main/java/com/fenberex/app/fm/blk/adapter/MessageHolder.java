/*
 * Caches every view a MessageAdapter row binds, so a recycled row skips findViewById; the adapter
 * reference is set once at creation.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.app.fm.blk.widget.CircleImageView;

class MessageHolder {
	final MessageAdapter adapter;

	MessageHolder(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	CircleImageView avatarImage;
	CircleImageView responseImage;
	ProgressBar progressBar;
	ImageView sendImage;
	ImageView markImage;
	TextView audioIdText;
	TextView audioFileText;
	TextView audioStatusText;
	TextView timeText;
	TextView listenerNameText;
}
