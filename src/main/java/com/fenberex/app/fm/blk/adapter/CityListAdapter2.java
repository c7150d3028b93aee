/*
 * Lists cities with their name and code, and shows a letter header above the first city of each
 * run of cities that share a pinyin initial. getView compares the current city's initial with the
 * previous city's. The list must therefore already be sorted by pinyin for each letter to appear
 * only once.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 城市列表适配器
 */
public class CityListAdapter2 extends BaseAdapter {
	// 布局加载器
	private LayoutInflater inflater;
	// 城市列表
	private List<CityInfo> cities;
	// 显示的activity
	private Activity activity;

	final int viewTypeCount = 2;

	/**
	 * 构造方法
	 * 
	 * @param cities
	 */
	public CityListAdapter2(Activity activity, List<CityInfo> cities) {
		this.activity = activity;
		this.cities = cities;
		this.inflater = LayoutInflater.from(activity);
	}

	/**
	 * 获得拼音首字母
	 * 
	 * @param str
	 * @return
	 */
	private String getInitial(String str) {
		// Takes the first character after trimming and upper-cases it, e.g. " beijing" gives "B".
		// An empty or blank string throws StringIndexOutOfBoundsException.
		char head = str.trim().substring(0, 1).charAt(0);
		Pattern p = Pattern.compile("^[A-Za-z]+$");
		String reStr = "";
		reStr = reStr + head;
		reStr = reStr.toUpperCase();
		return reStr;
	}

	@Override
	public int getCount() {
		return this.cities.size();
	}

	@Override
	public Object getItem(int position) {
		return this.cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Row 0 gets its own view type, so the AdapterView never hands its view to another row for
		// reuse.
		if (position == 0) {
			return 1;
		}
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		CityListViewHolder holder;
		if (null == convertView) {
			holder = new CityListViewHolder(this);
			convertView = inflater.inflate(R.layout.fragment_setting_city_list_item, null);
			holder.alphaText = (TextView) convertView.findViewById(R.id.alpha);
			holder.nameText = (TextView) convertView.findViewById(R.id.name);
			holder.codeText = (TextView) convertView.findViewById(R.id.code);
			convertView.setTag(holder);
		} else {
			holder = (CityListViewHolder) convertView.getTag();
		}
		// 获取城市信息
		CityInfo ci = cities.get(position);
		holder.nameText.setText(cities.get(position).getName());
		holder.codeText.setText(cities.get(position).getCode());

		// 根据拼音获取首字母
		String curStr = getInitial(ci.getPinyin());
		// Row 0 compares against a single space, which a trimmed initial never equals, so the
		// first row always shows its header. For example anqing, anshan, baoding show A, nothing,
		// B.
		String previewStr = (position - 1) >= 0 ? getInitial(cities.get(position - 1).getPinyin()) : " ";
		if (!previewStr.equals(curStr)) {// 如果与前一个城市的首字母不同则显示，否则不显示
			holder.alphaText.setVisibility(View.VISIBLE);
			holder.alphaText.setText(curStr);
		} else {
			holder.alphaText.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return viewTypeCount;
	}

}
