/*
 * Backs a list of road-condition entries. add replaces the whole content with a new batch shown in
 * reverse order, and getView fills a recycled row from one entry. A row shows a status colour
 * picked by condition type, the road name or a placeholder, the maximum speed, and a clock time
 * computed as now plus the remaining seconds. It also shows a length whose number part is resized,
 * and a count followed by 处.
 */
package com.fenberex.app.fm.daokeroad.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.util.SpanTextUtil;
import com.fenberex.app.fm.util.function.BuildData;
import com.fenberex.app.fm.util.function.TextData;
import com.fenberex.app.fm.utils.tools.IsNullUtils;
import com.welberix.app.dc.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 名称：RoadInfoAdapter
 * 描述:路况信息适配器
 */
public class RoadInfoAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Activity mActivity;
	private List<TextData> mAllTextDatas;
	
	public RoadInfoAdapter(Activity activity) {
		this.mActivity = activity;
		inflater = LayoutInflater.from(mActivity);

		mAllTextDatas = new ArrayList<TextData>();
	}
	
	/**
	 * Replaces rather than appends: old entries are cleared, then the combined list is reversed so
	 * the batch's last element shows first.
	 */
	public void add(List<TextData> buildTextWithView) {
		if(!IsNullUtils.isNull(mAllTextDatas)) {
			mAllTextDatas.clear();
		}
		this.mAllTextDatas.addAll(buildTextWithView);
		
		//倒序
		 Collections.reverse(mAllTextDatas);
		this.notifyDataSetChanged();
	}

	
	/**
	 * 
	 * 描述:清除全部数据
	 *
	 */
	public void clear() {
		if(!IsNullUtils.isNull(mAllTextDatas)) {
			mAllTextDatas.clear();
		}
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mAllTextDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mAllTextDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// A Holder with the six child views is built only for a newly inflated row; recycled rows
		// reuse the holder stored in their tag.
		if(null == convertView) {
			
			holder = new Holder();
			convertView = inflater.inflate(R.layout.item_lv_roadinfo, null);
			
			holder.roadInfoStatusIv = (ImageView) convertView.findViewById(R.id.item_lv_roadInfoStatusIv);
			holder.frontLengthTv = (TextView) convertView.findViewById(R.id.item_lv_frontLengthTv);
			holder.maxSpeedTv = (TextView) convertView.findViewById(R.id.item_lv_maxSpeedTv);
			holder.acrossTimeTv = (TextView) convertView.findViewById(R.id.item_lv_acrossTimeTv);
			holder.roadLengthTv = (TextView) convertView.findViewById(R.id.item_lv_roadLengthTv);
			holder.roadNameTv = (TextView) convertView.findViewById(R.id.item_lv_roadNameTv);
			
			convertView.setTag(holder);
			
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		TextData currentTextData = (TextData) getItem(position);
		
		// Types 0, 1, 2 and 4 map to green, yellow, red and gray; other values set no colour here.
		if(currentTextData.getCdtType() == 0) {//路线(路况)
			
			holder.roadInfoStatusIv.setBackgroundResource(R.color.roadInfo_green);
			
		} else if(1 == currentTextData.getCdtType()) {//危险
			
			holder.roadInfoStatusIv.setBackgroundResource(R.color.roadInfo_yellow);
			
		} else if(2 == currentTextData.getCdtType()) {//拥堵
			
			holder.roadInfoStatusIv.setBackgroundResource(R.color.roadInfo_red);
			
		} else if(4 == currentTextData.getCdtType()) {//违章
			
			holder.roadInfoStatusIv.setBackgroundResource(R.color.roadInfo_gray);
		}
		
		// 道路名称
		String roadName = currentTextData.getRoadName();
		// An empty name and the literal string NULL both show the placeholder name.
		if (IsNullUtils.isNull(roadName) || "NULL".equals(roadName)) {
			roadName = "无名称道路";
		}
		
		holder.roadNameTv.setText(roadName);
		// 最高速度
		holder.maxSpeedTv.setText(currentTextData.getMaxSpeed());
		
		// 到达时间
		long acrossTime = currentTextData.getAcrossTime();
		// 当前时间+剩余到达时间
		acrossTime=System.currentTimeMillis()+acrossTime*1000;
		// getAcrossTime is taken as seconds: 90 becomes now plus 90000 ms, shown as the clock time
		// 1.5 minutes ahead.
		holder.acrossTimeTv.setText(TimeFormatUtil.format(acrossTime, "HH:mm:ss"));
		// 道路里程
		String roadLenth = BuildData.getUnitText(currentTextData.getRoadLength());
		int totalLength = roadLenth.length();
		if (!IsNullUtils.isNull(roadLenth)) {
			// The range passed to resize leaves out the unit suffix, one character for 米 and two
			// for 公里: 3.5公里 has length 5, so the range is 0 to 3.
			if (roadLenth.contains("米")) {
				// 米
				holder.roadLengthTv.setText(SpanTextUtil.resize(roadLenth, 0,
						totalLength-1, 40));
			} else if (roadLenth.contains("公里")) {
				// 公里
				holder.roadLengthTv.setText(SpanTextUtil.resize(roadLenth, 0,
						totalLength-2, 40));
			}
		} else {
			holder.roadLengthTv.setText("--");
		}
		// 导航剩余距离
		holder.frontLengthTv.setText(currentTextData.getFrontLength()+"处");
		
		return convertView;
	}


	/**
	 * Attached to each row through setTag, so findViewById runs only once per inflated row.
	 */
	private class Holder {
		ImageView roadInfoStatusIv;
		TextView frontLengthTv;
		TextView maxSpeedTv;
		
		TextView acrossTimeTv;
		TextView roadLengthTv;
		TextView roadNameTv;
	}
}
