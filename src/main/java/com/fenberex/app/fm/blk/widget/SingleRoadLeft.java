/*
 * Builds the left-hand row for one real-time traffic segment. The constructor stores the activity,
 * segment data and last-row flag, then initView inflates the row layout, fills its texts and
 * colour marker from the RoadTrafficInfo, and adds it as this view's child. initView reads every
 * field, so it runs only after they are set.
 */
package com.fenberex.app.fm.blk.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.RoadTrafficInfo;

/**
 * 单条实时路况信息左侧显示
 */
public class SingleRoadLeft extends LinearLayout {
	private Activity activity;
	private RoadTrafficInfo roadInfo = new RoadTrafficInfo();
	private TextView roadNameEnd;
	private TextView roadName;
	private ImageView roadTrafficType;
	private TextView roadTrafficInfo;
	private boolean isLast;
	
	public SingleRoadLeft(Activity activity,RoadTrafficInfo roadInfo,boolean isLast) {
		super(activity);
		this.activity = activity;
		this.roadInfo = roadInfo;
		this.isLast = isLast;
		
		initView();
	}
	
	/**对象初始化*/
	private void initView(){
		// Inflated without a parent, so the params set next size the row: full width and height
		// with weight 1 inside this LinearLayout.
		View infoView = LayoutInflater.from(activity).inflate(R.layout.widget_singleroadinfo_left, null);
		LinearLayout.LayoutParams infoParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT,1.0f);
		infoView.setLayoutParams(infoParams);
		
		roadNameEnd = (TextView) infoView.findViewById(R.id.single_road_name_end_left);
		roadNameEnd.setText(roadInfo.getCrossNameEnd());
		// Only the last row forces the end-crossing name visible; other rows keep the layout's own
		// visibility.
		if(isLast){
			roadNameEnd.setVisibility(View.VISIBLE);
		}
		roadName = (TextView) infoView.findViewById(R.id.single_road_name_left);
		roadName.setText(roadInfo.getCrossNameStart());
		roadTrafficType = (ImageView) infoView.findViewById(R.id.single_road_type_left);
		roadTrafficInfo = (TextView) infoView.findViewById(R.id.single_road_info_left);
		roadTrafficInfo.setText(roadInfo.getText());
		// Codes 1 to 4 each pick a colour resource; any other code leaves the marker background as
		// inflated.
		switch(Integer.valueOf(roadInfo.getTrafficType())){
		case 1:
			roadTrafficType.setBackgroundResource(R.color.changtong);
			break;
		case 2:
			roadTrafficType.setBackgroundResource(R.color.huanxing);
			break;
		case 3:
			roadTrafficType.setBackgroundResource(R.color.yongdu);
			break;
		case 4:
			roadTrafficType.setBackgroundResource(R.color.wulukuang);
			break;
		default:
			break;
		}
		this.addView(infoView);
	}
}
