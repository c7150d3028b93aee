/*
 * Lists listener rewards, one row showing each entry's listener name and reward count. Rows are
 * recycled through a ListenerRewardHolder kept as the view tag. setRewards replaces the list by
 * reference and refreshes the view.
 */
package com.fenberex.app.fm.blk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.ListenerRewardListInfo;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 文件名：ListenerRewardAdapter.java
 * <p><b>描述</b>   听众打赏当日数据列表adapter
 */
public class ListenerRewardAdapter extends BaseAdapter {
	private Context context;
	private List<ListenerRewardListInfo> rewards;
	private LayoutInflater inflater;
	public ListenerRewardAdapter(Context context,List<ListenerRewardListInfo> rewards){
		this.context = context;
		this.rewards = rewards;
		this.inflater = LayoutInflater.from(context);
	}
	
	/**
	 * The passed list becomes the adapter's list as is, without copying; passing null makes the
	 * next getCount throw NullPointerException.
	 */
	public void setRewards(List<ListenerRewardListInfo> rewards) {
		if(ActivityChecker.isEmpty(this.rewards)){
			this.rewards = new ArrayList<ListenerRewardListInfo>();
		}
		this.rewards = rewards;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return rewards.size();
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
		ListenerRewardHolder holder = null;
		if(convertView == null){
			holder = new ListenerRewardHolder(this);
			// Inflated with a null parent, so the XML root's layout parameters are dropped; the
			// holder then caches both TextViews for later binds.
			convertView = inflater.inflate(R.layout.earning_item_today, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.earning_item_nameTv);
			holder.countText = (TextView) convertView.findViewById(R.id.earning_item_countTv);
			convertView.setTag(holder);
		}else{
			holder = (ListenerRewardHolder) convertView.getTag();
		}
		holder.nameText.setText(rewards.get(position).getListenerName());
		holder.countText.setText(rewards.get(position).getRewardCount());
		return convertView;
	}

}
