/*
 * Floating rankings panel shown below an anchor view. show builds a new PopupWindow on each call,
 * stores its list and head views in fields, and wires the outside-touch, head-click and dismiss
 * listeners; updateRankings then fills those views. The views exist only after show, so
 * updateRankings must be called after it. Dismissing the panel cancels the Timer passed to show.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.ui.anchor.adapter.RankingAdapter;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;
import java.util.Timer;

/**
 * 榜单浮动窗体
 *
 */
public class RankingsPopup {
	
	RankingAdapter adapter;
	
	PopupWindow popupWindow;
	
	Context context;
	
	ListView rankingList;
	
	ImageView headImage;
	
	LinearLayout headLayout;
	
	public RankingsPopup(Context context){
		this.context = context;
	}
	
	/**
	 * userInfos is not read here, since the list is filled through updateRankings; height becomes
	 * the window height while the width fills the parent.
	 */
	public void show(View anchor,List<UserInfo> userInfos,int height,Timer timer){
		
		//获取布局
        LayoutInflater popupInflater=LayoutInflater.from(context);
        //构造视图
        View popupView=popupInflater.inflate(R.layout.anchor_act_liveroom_rankings, null);
        
        //列表
        rankingList = (ListView)popupView.findViewById(R.id.rank_one_lv);
        headImage = (ImageView)popupView.findViewById(R.id.rankings_one_head);
        headLayout = (LinearLayout)popupView.findViewById(R.id.pop_head_layout);
        headLayout.setOnClickListener(new PopupHeadClickListener(this));
        
        //浮动窗体
        popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.FILL_PARENT,height, true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); 
        //触摸事件
        popupWindow.setTouchInterceptor(new OutsideTouchListener(this));
        
        //取消事件
        popupWindow.setOnDismissListener(new TimerCancelListener(this, timer));
        
        //动画
        TranslateAnimation anim=new TranslateAnimation(0, -20f, 0, 0);     
        anim.setInterpolator(new OvershootInterpolator());              
        anim.setDuration(100);          
        anim.setRepeatCount(3);
        anim.setRepeatMode(Animation.REVERSE);
        popupView.startAnimation(anim);
        
        popupWindow.showAsDropDown(anchor);
	}
	
	public void updateRankings(List<UserInfo> userInfos){
		if (!StringUtils.isEmpty(userInfos)) {
			// The first entry's headPic becomes the head image, so list order decides who is
			// shown; each update replaces the old adapter with a new one.
			headImage.setImageURI(Uri.parse(userInfos.get(0).getHeadPic()));
        	adapter = new RankingAdapter(userInfos, context);
            rankingList.setAdapter(adapter);
            rankingList.setVisibility(View.VISIBLE);
        }
	}
	
}
