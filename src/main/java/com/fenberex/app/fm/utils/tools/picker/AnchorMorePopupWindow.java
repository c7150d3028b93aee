/*
 * Drop-down menu with share and report entries for an anchor's page. The constructor inflates the
 * layout, sizes the window and attaches AnchorShareClickListener and ReportClickListener. The
 * share listener later captures the anchor view into imagePath and calls share, which hands that
 * same file to OnekeyShare. toggle shows or hides the window below a given view.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class AnchorMorePopupWindow extends PopupWindow{
	
	private View rootView;
	
	String imagePath;
	
	public AnchorMorePopupWindow(final Activity activity, final String anchorAccountId, final View anchorView) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.anchor_act_detial_morepopup, null);
		
		// The path is built once per window, and both the screenshot step and share read it, so
		// the two always use the same file.
		imagePath = Environment.getExternalStorageDirectory()+"/sdcard/anchor.png";
		
		// 设置宽高
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		setContentView(rootView);
		// The width is a third of the screen width plus a fixed 32 px; on a 1080 px wide screen
		// that is 360 + 32 = 392.
		setWidth(width/3+25+7);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		this.update();
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		setAnimationStyle(R.style.AnimationPreview);
		
		
		//获取按钮
		LinearLayout shareLayout = (LinearLayout)rootView.findViewById(R.id.detial_com_share);
		LinearLayout reportLayout = (LinearLayout)rootView.findViewById(R.id.detial_com_report);
		
		//分享
		shareLayout.setOnClickListener(new AnchorShareClickListener(this, activity, anchorView));
		//举报
		reportLayout.setOnClickListener(new ReportClickListener(this, activity, anchorAccountId));
	}
	
	void share(Context context) {
		ShareSDK.initSDK(context);
		 OnekeyShare oks = new OnekeyShare();
		 oks.setTitle(context.getString(R.string.share));
		// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
		oks.setTitleUrl("http://www.fm-share.example/");
			// text是分享文本，所有平台都需要这个字段
		oks.setText("星路电台-最真实的实时路况电台，还有众多帅哥美女陪玩，路上不寂寞，快来体验吧");
			// imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
		if (!StringUtils.isEmpty(imagePath)) {
			oks.setImagePath(imagePath);
		}
			// url仅在微信（包括好友和朋友圈）中使用
		oks.setUrl("http://www.fm-share.example/");
			// 是否直接分享（true则直接分享）
		oks.setSilent(true);
		oks.show(context);
	}
	
	
	public void toggle(View view){
		if (!isShowing()) {
			// The x offset is a third of the anchor's layout width, so a width of 90 shifts the
			// menu 30 px, while WRAP_CONTENT (-2) or MATCH_PARENT (-1) give 0 under integer
			// division.
			showAsDropDown(view, view.getLayoutParams().width/3,0);
		}else{
			dismiss();
		}
	}
}
