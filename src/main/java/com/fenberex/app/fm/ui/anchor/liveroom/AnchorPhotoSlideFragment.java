/*
 * Plays the anchor's cover pictures as a slideshow, each shown under a random three-second zoom or
 * slide. onCreate reads the account id, head picture and attention state from the arguments.
 * onCreateView inflates the view and calls initData, which seeds the URL list with the head
 * picture and starts the announcement and anchor queries. The announcement callback may replace
 * the URL list, shows the first picture and starts the first animation. Each later animation end
 * shows the next URL and starts another animation, wrapping back to the start of the list. The
 * anchor callback stores details that the click handler needs to open the detail screen.
 */
package com.fenberex.app.fm.ui.anchor.liveroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.anchor.query.announcement.AnnouncementInfo;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.anchor.query.announcement.presenter.AnnouncementPresenter;
import com.fenberex.app.fm.features.anchor.query.announcement.view.IAnnouncementView;
import com.fenberex.app.fm.features.anchor.query.liveroom.presenter.LiveroomPresenter;
import com.fenberex.app.fm.features.anchor.query.liveroom.view.ILiveroomView;
import com.fenberex.app.fm.ui.anchor.activity.AnchorDetialActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.nineoldandroids.view.animation.AnimatorProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 封面图片轮播
 * @ClassName: AnchorPhotoSlideFragment
 * @Description: 封面图片轮播
 *
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AnchorPhotoSlideFragment extends Fragment implements Animator.AnimatorListener, View.OnClickListener, IAnnouncementView,ILiveroomView {
	private View rootView;
	private ImageView photoView;
	private Random random = new Random();
	private int currentIndex = 0;
	/**
	 * Set to the newest fragment made by newInstance and cleared in onDestroy only if it still
	 * refers to that fragment.
	 */
	private static AnchorPhotoSlideFragment instance=null;
	private String anchorAccountID,headPic;
	private int attentionState;//是否关注此主播
	private AnnouncementPresenter announcementPresenter;
	private LiveroomPresenter liveroomPresenter;
	private AnchorList anchorList;
	private AnimatorSet slideAnimSet;
	/**
	 * Raw list of picture URLs, indexed by currentIndex, which always points at the next picture
	 * to show.
	 */
	private List photoUrls;
	/**
	 *	创建本实例
	 */
	public static AnchorPhotoSlideFragment newInstance(Bundle args) {
		instance = new AnchorPhotoSlideFragment();
		instance.setArguments(args);
		return instance;
	}


	/**
	 * 初始化数据
	 */
	private void initData(){
		// The head picture fills slot 0 so the list holds something until the announcement query
		// answers.
		photoUrls = new ArrayList();
		photoUrls.add(0, headPic);
		announcementPresenter = new AnnouncementPresenter(this);
		liveroomPresenter = new LiveroomPresenter(this);
		//加载主播公告图片列表
		announcementPresenter.queryAnnouncement();
		//加载主播详情信息
		liveroomPresenter.queryAnchor();
	}
	
	/**
	 * Each call builds a new AnimatorSet and registers this fragment as its listener, so every end
	 * triggers onAnimationEnd and the next slide.
	 */
	private void playSlideAnimation() {
		AnimatorSet animSet = new AnimatorSet();
		ObjectAnimator translationAnim = null;
		// Picks one of four effects at random: zoom out from 1.5, zoom in to 1.5, a vertical slide
		// from 80 down to 0, or a horizontal slide from 0 to 40.
		switch (random.nextInt(4)) {
			case 0:
				translationAnim = ObjectAnimator.ofFloat(photoView, "scaleX",
						1.5f, 1);
				ObjectAnimator translationAnimY = ObjectAnimator.ofFloat(
						photoView, "scaleY", 1.5f, 1);
				animSet.playTogether(translationAnim, translationAnimY);
				break;
			case 1:
				translationAnim = ObjectAnimator.ofFloat(photoView, "scaleX",
						1, 1.5f);
				ObjectAnimator translationAnimY2 = ObjectAnimator.ofFloat(
						photoView, "scaleY", 1, 1.5f);
				animSet.playTogether(translationAnim, translationAnimY2);
				break;
			case 2:
				// The two slide effects first zoom the image to 1.5 at once. Nothing here resets
				// that scale when the slide ends.
				AnimatorProxy.wrap(photoView).setScaleX(1.5f);
				AnimatorProxy.wrap(photoView).setScaleY(1.5f);
				translationAnim = ObjectAnimator.ofFloat(photoView,
						"translationY", 80, 0);
				animSet.playTogether(translationAnim);
				break;
			case 3:
			default:
				AnimatorProxy.wrap(photoView).setScaleX(1.5f);
				AnimatorProxy.wrap(photoView).setScaleY(1.5f);
				translationAnim = ObjectAnimator.ofFloat(photoView,
						"translationX", 0, 40);
				animSet.playTogether(translationAnim);
				break;
		}
		// Three seconds per animation is also the time each picture stays on screen.
		animSet.setDuration(3000);
		animSet.addListener(this);
		slideAnimSet = animSet;
		animSet.start();
	}

	@Override
	public String getAccountID() {
		return anchorAccountID;
	}

	@Override
	public String getAnchorAccountID() {
		return anchorAccountID;
	}

	@Override
	public String getListenerAccountID() {
		return UserInfoUtil.getAccountId();
	}

	@Override
	public int getSize() {
		return 10;
	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onAnimationCancel(Animator arg0) {

	}

	@Override
	public void onAnimationEnd(Animator arg0) {
		try {
			// An empty URL at currentIndex skips the branch, so no new animation starts and the
			// slideshow stops there.
			if (StringUtils.isEmpty(photoUrls.get(currentIndex))) {
			}else{
				photoView.setImageURI(Uri.parse(photoUrls.get(currentIndex).toString()));
				// Wraps around. With three URLs and currentIndex 2, the next value is 0.
				currentIndex = currentIndex + 1 < photoUrls.size() ? currentIndex + 1
						: 0;
				playSlideAnimation();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onAnimationRepeat(Animator arg0) {

	}

	@Override
	public void onAnimationStart(Animator arg0) {

	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		// 封面点击事件
		case R.id.photo_slide_imageView:
			// Anchor details arrive asynchronously through queryAnchorSuccess. A tap before that
			// does nothing.
			if (anchorList == null) {
				break;
			}
			bundle.putInt("flag",1);
			// The attention state read from the arguments is passed on under a different key name.
			bundle.putInt("isAttention",attentionState);
			bundle.putString("nickName", anchorList.getNickName());//主播昵称
			bundle.putString("headPic", headPic);//主播头像地址
			bundle.putString("anchorAccountID",anchorAccountID);
			bundle.putInt("onLine",anchorList.getOnLineNum());
			bundle.putString("sex",anchorList.getSex());
			bundle.putInt("rankNum",anchorList.getRankNum());
			bundle.putString("city",anchorList.getCityName());
			UiUtils.startActivity(getActivity(),AnchorDetialActivity.class,bundle);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assumes the arguments were set through newInstance, since their values are read without
		// a null check.
		Bundle bundle = this.getArguments();
		anchorAccountID = bundle.getString("anchorAccountID");
		headPic = bundle.getString("headPic");
		attentionState = bundle.getInt("attentionState");
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = LayoutInflater.from(getActivity()).inflate(R.layout.anchor_act_liveroom_fragment_content, container,false);
		photoView = (ImageView)rootView.findViewById(R.id.photo_slide_imageView);
		photoView.setOnClickListener(this);
		// Called after photoView is found, because the query callbacks draw into it.
		initData();
		return rootView;
	}


	@Override
	public void onDestroyView() {
		if (slideAnimSet != null) {
			// The listener is removed before cancel. Cancelling an Animator also fires
			// onAnimationEnd, which would otherwise start a new slide on a destroyed view.
			slideAnimSet.removeListener(this);
			slideAnimSet.cancel();
			slideAnimSet = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	public void queryAnchorSuccess(AnchorList anchorList) {
		this.anchorList = anchorList;
	}


	@Override
	public void queryAnnouncementSuccess(AnnouncementInfo announcementInfo) {
		// The announcement list replaces the seed list only when StringUtils.isEmpty reports it
		// non-empty. Otherwise the head picture alone keeps cycling.
		if(!StringUtils.isEmpty(announcementInfo.getList())){
			photoUrls = announcementInfo.getList();
		}
		if(!StringUtils.isEmpty(photoUrls.get(currentIndex))){
			photoView.setImageURI(Uri.parse(photoUrls.get(currentIndex).toString()));
		}else {
			// No usable URL: a fallback drawable is shown and the index goes back to the start.
			currentIndex=0;
			photoView.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_anchor_nohead));
		}
		// Advances the index the same way as onAnimationEnd, so the first animation end shows the
		// second picture. With a single URL it stays at 0.
		currentIndex = currentIndex + 1 < photoUrls.size() ? currentIndex + 1: 0;
		playSlideAnimation();
	}

	@Override
	public void showCheckError(String error) {
		
	}

	@Override
	public void showFailedError(String error) {
		
	}

	@Override
	public void showLoading() {
		
	}

	@Override
	public void showSuccess(String success) {
		
	}
}
