/*
 * Lists historical notices, one TextView row per notice showing its content. The adapter owns a
 * starting empty list, and addNotices appends each batch and refreshes, so earlier notices stay in
 * the list.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.HistoryNoticeInfo;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends BaseAdapter {
	private List<HistoryNoticeInfo> notices;
	private LayoutInflater inflater;
	private Activity activity;

	public NoticeAdapter(Activity activity) {
		super();
		this.activity = activity;
		notices = new ArrayList<HistoryNoticeInfo>();
		inflater = LayoutInflater.from(activity);
	}

	public void addNotices(List<HistoryNoticeInfo> newNotices) {
		// If the list reads as empty, a new ArrayList replaces it before appending; a null batch
		// makes addAll throw NullPointerException.
		if (ActivityChecker.isEmpty(notices)) {
			notices = new ArrayList<HistoryNoticeInfo>();
		}
		notices.addAll(newNotices);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return notices.size();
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
		NoticeHolder holder = null;
		if (convertView == null) {
			holder = new NoticeHolder();
			// Inflation and lookup run only for a new row view; a recycled one brings its
			// NoticeHolder in its tag.
			convertView = inflater.inflate(R.layout.notice_item_notice, null);
			holder.contentText = (TextView) convertView.findViewById(R.id.notice_item_noticeTv);
			convertView.setTag(holder);
		} else {
			holder = (NoticeHolder) convertView.getTag();
		}
		holder.contentText.setText(notices.get(position).getContent());
		return convertView;
	}

}
