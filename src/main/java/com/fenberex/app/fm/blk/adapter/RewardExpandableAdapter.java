/*
 * Shows reward counts grouped by month in an expandable list: each group header is a styled month
 * title, and each child row shows a time, its total and a progress bar scaled against that group's
 * value in totalsByGroup. The three collections are read by the same group index, so months,
 * rewardsByMonth and totalsByGroup must line up. Only the first child of a group uses the first
 * progress bar; the others use the second.
 */
package com.fenberex.app.fm.blk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.RewardNum;

import java.util.List;

public class RewardExpandableAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<String> months;
	/**
	 * Scale maximum per group index; when this is null, each bar is scaled against its own count
	 * and so shows full for any positive count.
	 */
	private SparseArray<Integer> totalsByGroup;
	private List<List<RewardNum>> rewardsByMonth;

	private boolean flagged = false;
	private String accentColor = "#FF4500";
	private String lightColor = "#CCCCCC";
	private String dimColor = "#808080";
	private String defaultColor = "#CCCCCC";

	public RewardExpandableAdapter(Context context, List<String> months,
			List<List<RewardNum>> rewardsByMonth,
			SparseArray<Integer> totalsByGroup) {
		this.context = context;
		this.months = months;
		this.rewardsByMonth = rewardsByMonth;
		this.totalsByGroup = totalsByGroup;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// A month whose child list is null has no children: this returns null and getChildrenCount
		// returns 0.
		return rewardsByMonth.get(groupPosition) == null ? null
				: rewardsByMonth.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean arg2, View convertView, ViewGroup arg4) {
		RewardNum reward = rewardsByMonth.get(groupPosition).get(childPosition);
		// getTotalNum must parse as an int, or Integer.valueOf throws NumberFormatException.
		int number = Integer.valueOf(reward.getTotalNum());
		RewardHolder holder = null;
		// A fresh holder and row view are built on every call, with convertView not reused and
		// nothing stored in the view tag.
		holder = new RewardHolder(this);
		convertView = LayoutInflater.from(context).inflate(
				R.layout.fragment_setting_date_list_rrb, null);
		holder.firstProgress = (ProgressBar) convertView
				.findViewById(R.id.fragment_setting_progressbar_date_first);
		holder.otherProgress = (ProgressBar) convertView
				.findViewById(R.id.fragment_setting_progressbar_date_other);
		holder.dataText = (TextView) convertView
				.findViewById(R.id.fragment_setting_textView_data);
		holder.numberText = (TextView) convertView
				.findViewById(R.id.fragment_setting_textView_number);
		int maxValue = 0;
		if (totalsByGroup != null) {
			// SparseArray.get returns null for a missing group, and unboxing that into the int
			// throws NullPointerException. E.g. a group total of 40 and a child count of 10 fill a
			// quarter of the bar.
			maxValue = totalsByGroup.get(groupPosition);
		} else {
			maxValue = number;
		}
		holder.dataText.setText(reward.getTime());
		holder.numberText.setText(reward.getTotalNum());

		if (childPosition == 0) {
			holder.firstProgress.setVisibility(View.VISIBLE);
			holder.otherProgress.setVisibility(View.GONE);
			// A zero or negative maximum shows an empty 0-of-100 bar.
			if (maxValue <= 0) {
				holder.firstProgress.setMax(100);
				holder.firstProgress.setProgress(0);
			} else {
				holder.firstProgress.setMax(maxValue);
				holder.firstProgress.setProgress(number);
			}
		} else {
			holder.firstProgress.setVisibility(View.GONE);
			holder.otherProgress.setVisibility(View.VISIBLE);
			if (maxValue <= 0) {
				holder.otherProgress.setMax(100);
				holder.otherProgress.setProgress(0);
			} else {
				holder.otherProgress.setMax(maxValue);
				holder.otherProgress.setProgress(number);
			}
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return rewardsByMonth.get(groupPosition) == null ? 0 : rewardsByMonth
				.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return months == null ? null : months.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return months == null ? 0 : months.size();
	}

	@Override
	public long getGroupId(int arg0) {
		return arg0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		RewardGroupHolder holder = null;
		if (convertView == null) {
			holder = new RewardGroupHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					android.R.layout.test_list_item, null);
			convertView.setTag(holder);
		} else {
			holder = (RewardGroupHolder) convertView.getTag();
		}
		// The title view is looked up and restyled on every bind, not only when the row is
		// created; the header uses the platform's test_list_item layout.
		holder.titleText = (TextView) convertView
				.findViewById(android.R.id.text1);
		holder.titleText.setGravity(Gravity.CENTER);
		holder.titleText.setTextColor(Color.WHITE);
		holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		holder.titleText.setPadding(10, 10, 10, 10);
		holder.titleText.setBackgroundResource(R.color.huanxing);
		// The month value fills the placeholder of the fragment_month_grouptitle format string.
		holder.titleText.setText(String.format(context.getResources().getString(R.string.fragment_month_grouptitle), months.get(groupPosition)));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they do not follow items across data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

}
