/*
 * Three-entry drop-down menu (share, live room, search) for the hall screen. The constructor
 * inflates its own layout, looks up two layouts inside the caller's parentView and wires one
 * listener to each entry; those listeners reach back into this window's package-visible fields.
 * imagePath is shared with ScreenshotClickListener, which writes the capture there before calling
 * share. SearchClickListener fills the fragment fields and switches the visibility of
 * broadRoadLayout and resultLayout. toggle opens or closes the menu below a given view.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.anchor.liveroom.RoadSearchFragment;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * 厅上方的三个按钮
 *
 */
public class MainPopupWindow extends PopupWindow{
	
	private View rootView;
	
	private Activity activity;
	private LinearLayout shareButton;
	private LinearLayout liveRoomButton;
	private LinearLayout searchButton;
	
	/**
	 * These three stay null here; SearchClickListener assigns them on each logged-in search click.
	 */
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;
	RoadSearchFragment anchorFragment;
	/**
	 * These two are looked up in parentView, not in the popup, so parentView must contain both ids
	 * or a search click throws NullPointerException.
	 */
	LinearLayout broadRoadLayout;
	LinearLayout resultLayout;
	
	String imagePath;
	
	public MainPopupWindow(Activity activity,final ActionCallback listener,EditText editText,View parentView){
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.main_popupwindow, null);
		//获取控件
		shareButton = (LinearLayout)rootView.findViewById(R.id.main_s_share);
		liveRoomButton = (LinearLayout)rootView.findViewById(R.id.main_s_liveroom);
		searchButton = (LinearLayout)rootView.findViewById(R.id.main_s_search);
		resultLayout = (LinearLayout)parentView.findViewById(R.id.fragment_linearLayoutresult);
		broadRoadLayout = (LinearLayout)parentView.findViewById(R.id.fragment_main_broadroad_second);
		
		this.activity = activity;
		
		// 设置宽高
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		setContentView(rootView);
		// Sizing matches the anchor menu, screen width / 3 + 32 px; a 720 px wide screen gives 240
		// + 32 = 272.
		setWidth(width/3+25+7);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		this.update();
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		setAnimationStyle(R.style.AnimationPreview);
		
		imagePath = Environment.getExternalStorageDirectory()+"/sdcard/mainshot.png";
		
		
		//设置监听
		//直播间
		liveRoomButton.setOnClickListener(new LiveRoomClickListener(this, listener));
		//搜索
		searchButton.setOnClickListener(new SearchClickListener(this, activity));
		
		//截屏
		shareButton.setOnClickListener(new ScreenshotClickListener(this, activity, parentView));
		
	}
	/**
	 * Uses the stored activity as context and attaches the screenshot only when imagePath is
	 * non-empty.
	 */
	final void share() {
		ShareSDK.initSDK(activity);
		 OnekeyShare oks = new OnekeyShare();
		 oks.setTitle(activity.getString(R.string.share));
			// imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
		if (!StringUtils.isEmpty(imagePath)) {
			oks.setImagePath(imagePath);
		}
			// site是分享此内容的网站名称，仅在QQ空间使用
		oks.setSite(activity.getString(R.string.app_name));
			// 是否直接分享（true则直接分享）
		oks.setSilent(true);
		oks.show(activity);
	}
	
	public void toggle(View view){
		if (!isShowing()) {
			// The x offset is a third of the anchor's layout width, and the negative size
			// constants give 0.
			showAsDropDown(view, view.getLayoutParams().width/3,0);
		}else{
			dismiss();
		}
	}
}
