/*
 * Lists gifts as rows of name and count. The constructor takes the initial list, and
 * setPresentList replaces it and redraws. getView reads each row's gift by position and reuses row
 * views through PresentListViewHolder.
 */
package com.fenberex.app.fm.blk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.PresentListInfo;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

// 礼物列表adapter
public class PresentListAdapter extends BaseAdapter {

	private List<PresentListInfo> presentList;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * The initial list is kept as given, so it must be non-null before getCount is first called.
	 */
	public PresentListAdapter(Context context, List<PresentListInfo> presentList) {
		this.context = context;
		this.presentList = presentList;
		inflater = LayoutInflater.from(context);
	}

	public void setPresentList(List<PresentListInfo> presentList) {
		if (ActivityChecker.isEmpty(this.presentList)) {
			this.presentList = new ArrayList<>();
		}
		this.presentList = presentList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return presentList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		PresentListViewHolder holder;
		if (arg1 == null) {
			// The holder keeps a reference to this adapter as well as the row's two text views.
			holder = new PresentListViewHolder(this);
			arg1 = inflater.inflate(R.layout.earning_item_today, null);

			holder.nameView = (TextView) arg1
					.findViewById(R.id.earning_item_nameTv);
			holder.countView = (TextView) arg1
					.findViewById(R.id.earning_item_countTv);
			arg1.setTag(holder);
		} else {
			holder = (PresentListViewHolder) arg1.getTag();
		}

		holder.nameView.setText(presentList.get(arg0).getPresentName());
		holder.countView.setText(presentList.get(arg0).getPresentCount());

		return arg1;
	}

}
