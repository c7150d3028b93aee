/*
 * Shows one followed road, taken from AttentionRoadFragment.currentRoad: its name, average speed
 * and top speed, then one view per traffic segment in a forward column and a reverse column.
 * initData reads that road, the saved sidebar side and the row count. createContentView then
 * inflates the layout and fills both columns. Tapping a segment opens a PopupWindow with that
 * segment's text through the left and right click listeners. Those listeners share the popup field
 * with the touch listener and with onDestroy, both of which dismiss it.
 */
package com.fenberex.app.fm.blk.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.RoadTrafficInfo;
import com.fenberex.app.fm.blk.bean.RoadTrafficListInfo;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import com.fenberex.app.fm.blk.widget.SingleRoadLeft;
import com.fenberex.app.fm.blk.widget.SingleRoadRight;

public class RoadDetailFragment extends LoadingFragment {
	
	private LinearLayout rootLayout;	// 布局中的根元素
	private LinearLayout leftLayout;	// 正排的路况
	private LinearLayout rightLayout;	// 逆排的路况
	private TextView roadNameText;	// 展示路况title的view
	private TextView averageSpeedText;	// 当前均速
	private TextView maxSpeedText;	// 当前最高速度
	
	private TextView titleText; // 标题
	private ImageView backButton; // 返回键
	
	/**
	 * Larger of the two segment list sizes. initViews multiplies it by 350 to size both columns,
	 * so initData has to set it before createContentView runs.
	 */
	private int maxRows;	// 正排路况、逆排路况中的最大行数
	
	/**
	 * Package-visible so the click and touch listeners can dismiss and replace it; it is null
	 * whenever no popup is held.
	 */
	PopupWindow popup;	// 弹出的路况详情提示框对象
	
	private RoadTrafficListInfo roadInfo;
	
	// 存放SharedPreferences中的路况查看方向
	private SharedPreferences prefs;
    /**
     * Read from the "position" key of the "sidebarPosition" preferences, false by default. When
     * true, popups open at the left edge with the right-side animation; otherwise they open at the
     * right edge.
     */
    boolean rightSide;
	
	/**
	 * Set to true in initData; nothing in this class sets it back to false.
	 */
	public static boolean detailShown = false;
	
	private Dialog dialog;	// 加载框

	@Override
	protected View createContentView() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.fragment_singleroadinfo_singler_attention, null);
		initTitleBar(view);
		initViews(view);
		fillRoadInfo();
		return view;
	}
	
	private void initTitleBar(View view) {
		backButton = (ImageView) view
				.findViewById(R.id.action_back);
		titleText = (TextView) view.findViewById(R.id.action_title);
		TextView mileageTv = new TextView(getActivity());
		titleText.setText("关注路况");
		titleText.setTextColor(Color.parseColor("#ff000000"));
		view.findViewById(R.id.layout_titlebar).setBackgroundColor(
				Color.parseColor("#ffffffff"));
		backButton.setImageResource(R.drawable.home_fragment_back);
		backButton.setOnClickListener(new RoadDetailBackClickListener(this));
	}
	
	/**
	 * 使用提示框显式路况详情
	 */
	void showPopup(String text){
		View popView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_single_roadinfo_text, null);
		TextView popupText = (TextView)popView.findViewById(R.id.roadInfo_text);
		popupText.setText(text);
		// The popup takes the root layout's measured width, which is only non-zero once the layout
		// has been measured; segment clicks come after that.
		popup = new PopupWindow(popView,rootLayout.getMeasuredWidth(),LinearLayout.LayoutParams.WRAP_CONTENT);
		// Any touch on the popup content dismisses it through RoadDetailTouchListener.
		popView.setOnTouchListener(new RoadDetailTouchListener(this));
	}
	
	/**
	 * 初始化控件引用
	 */
	private void initViews(View view){
		// Both columns get the same fixed height of maxRows*350 px with weight 1. For example, 4
		// forward and 6 reverse segments give maxRows 6 and a height of 2100 px for each column.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,maxRows*350,1);
		rootLayout = (LinearLayout)view.findViewById(R.id.singler_layout);
		leftLayout = (LinearLayout)view.findViewById(R.id.left_road_info);
		leftLayout.setLayoutParams(layoutParams);
		rightLayout = (LinearLayout)view.findViewById(R.id.right_road_info);
		rightLayout.setLayoutParams(layoutParams);
		roadNameText = (TextView)view.findViewById(R.id.roadNameTv);
		averageSpeedText = (TextView)view.findViewById(R.id.average_speedTv);
		maxSpeedText = (TextView)view.findViewById(R.id.max_speedTv);
	}
	
	/**
	 * 动态写入路况信息
	 */
	private void fillRoadInfo(){
		roadNameText.setText(roadInfo.getRoadName());
		averageSpeedText.setText(roadInfo.getRoadRootAvgSpeed());
		maxSpeedText.setText(roadInfo.getRoadRootMaxSpeed());
		// Each segment view fills its column with weight 1, so the segments split the column
		// height equally.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1);
		RoadTrafficInfo road;
		for(int i=0;i<roadInfo.getTrafficList().size();i++){
			road=roadInfo.getTrafficList().get(i);
			SingleRoadLeft roadLeft;
			// The last segment is built with true and every earlier one with false; a
			// single-segment list gets only one view, built with true.
			if(i==roadInfo.getTrafficList().size()-1){
				roadLeft = new SingleRoadLeft(context,road,true);
			}else{
				roadLeft = new SingleRoadLeft(context,road,false);
			}
			roadLeft.setLayoutParams(layoutParams);
			roadLeft.setOnClickListener(new RoadDetailLeftClickListener(this,road));
			leftLayout.addView(roadLeft);
		}
		// The reverse list is filled the same way into rightLayout, using SingleRoadRight views
		// and the right click listener.
		for(int i=0;i<roadInfo.getNegativeTrafficList().size();i++){
			road=roadInfo.getNegativeTrafficList().get(i);
			SingleRoadRight roadRight;
			if(i==roadInfo.getNegativeTrafficList().size()-1){
				roadRight = new SingleRoadRight(context,road,true);
			}else{
				roadRight = new SingleRoadRight(context,road,false);
			}
			roadRight.setLayoutParams(layoutParams);
			roadRight.setOnClickListener(new RoadDetailRightClickListener(this,road));
			rightLayout.addView(roadRight);
		}
	}
	
	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}

	@Override
	protected void initData() {
		prefs = getActivity().getSharedPreferences("sidebarPosition", Context.MODE_PRIVATE);
        rightSide = prefs.getBoolean("position", false);
		
		// The road must already be stored in the static currentRoad by RoadListItemClickListener
		// before this fragment starts.
		roadInfo = AttentionRoadFragment.currentRoad;
		dialog = new Dialog(context,R.style.dialog);
		detailShown = true;
		// For example, 5 forward and 3 reverse segments give maxRows 5.
		maxRows = roadInfo.getNegativeTrafficList().size()>roadInfo.getTrafficList().size()?roadInfo.getNegativeTrafficList().size():roadInfo.getTrafficList().size();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses a popup that is still showing when the fragment is destroyed, so it does not
		// remain on screen without its host.
		if(popup!=null&&popup.isShowing()){
			popup.dismiss();
			popup = null;
		}
	}
}
