/*
 * Drives the app's main screen: a side drawer of account entries, a road search box with a result
 * list, and a RoadRankView embedded in broadRoadLayout. The activity is the view for the login,
 * attention, location and all-road presenters; it feeds them query parameters through its getters
 * and takes their results in the success callbacks. initData reads roadRankView, which initView
 * creates, so initView has to run first. Shared state such as loginInfo, currentLocation and
 * anchorList is written by one step and read by a later one: stored login, then location, then
 * city, then anchor lookup.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.PageInfoEntity;
import com.fenberex.app.fm.bean.location.CityInfo;
import com.fenberex.app.fm.bean.login.LoginInfo;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.blk.data.LoginManager;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.daokeroad.dialog.LocationDialogs;
import com.fenberex.app.fm.features.anchor.query.attention.presenter.AttetionPresenter;
import com.fenberex.app.fm.features.anchor.query.attention.view.IAttentionView;
import com.fenberex.app.fm.features.location.presenter.LocationPresenter;
import com.fenberex.app.fm.features.location.view.ILocationView;
import com.fenberex.app.fm.features.login.presenter.UserLoginPresenter;
import com.fenberex.app.fm.features.login.view.IUserLoginView;
import com.fenberex.app.fm.features.road.selectroad.selectallroad.presenter.GetAllRoadPresenter;
import com.fenberex.app.fm.features.road.selectroad.selectallroad.view.IGetAllRoadView;
import com.fenberex.app.fm.ui.anchor.activity.AnchorActivity;
import com.fenberex.app.fm.ui.anchor.activity.LiveRoomActivity;
import com.fenberex.app.fm.ui.anchor.activity.RecommendActivity;
import com.fenberex.app.fm.ui.anchor.liveroom.RoadSearchFragment;
import com.fenberex.app.fm.ui.fm.a.RoadSearchAdapter;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AllRoad;
import com.fenberex.app.fm.utils.apputil.ActivityStack;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;
import com.fenberex.app.fm.utils.tools.picker.ActionCallback;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welberix.app.dc.util.DcNetworkChecker;
import com.welberix.roadrank.io.OnRoadRankViewListener;
import com.welberix.roadrank.sdk.RoadRankView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;

/**
 * 主Activity界面
 * 
 */
public class MainActivity extends DCBaseActivity implements
		DrawerLayout.DrawerListener, View.OnClickListener, IAttentionView, IGetAllRoadView,
		ILocationView, IUserLoginView,ActionCallback{

	/**
	 * Read and reset by onBackPressed. Starting at 0 means the first press is always more than
	 * 2000 ms later, so it always shows the toast rather than exiting.
	 */
	private long lastBackPressTime = 0;// 上次按下返回键时间
	boolean firstLoad = true;// 尚未查询城市，定位后查询一次

	DrawerLayout drawerLayout;
	private TextView nameView;// 用户名
	private SimpleDraweeView headView;// 用户头像
	RoadSearchFragment anchorHelper;
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;
	FrameLayout menuLayout;

	private LinearLayout headerLayout;
	private LinearLayout rechargeLayout, anchorLayout, orderLayout,
			myAnchorLayout, noticeLayout, setupLayout;
    //搜索layout
	LinearLayout mainLayout, contentLayout, searchResultLayout;
	
    EditText searchEdit;				//输入关键字      

	GetAllRoadPresenter getAllRoadPresenter;				//路况接口
	
	/**
	 * Starts empty in initView and is replaced whole by getAllRoadSuccess, never merged.
	 */
	List<AllRoad> roadList;				//所有路况
	private RoadSearchAdapter roadAdapter;						//路况适配器
	private ListView roadSearchList;			//查询路况展示的Listview

	/**
	 * 用户信息存储
	 */
	private UserLoginPresenter userLoginPresenter;
	/**
	 * Holds the stored credentials that getUserName and getPassword hand to UserLoginPresenter.
	 * The presenter is only built when this record is non-null.
	 */
	private LoginInfo loginInfo;
	private LoginInfoDao loginInfoStore;
	private boolean enabled = true;

	private String deviceId;

	/**
	 * Taken once from roadRankView in initData and copied into currentLocation, which getLatitude
	 * and getLongitude format for the location query.
	 */
	private Location lastKnownLocation;

    private boolean useSpeaker = false;
    private boolean autoStart = true;
    boolean active = true;

	private int totalCount;
	
	private String appId = "YOUR_APP_ID";
    private String appKey = "YOUR_APP_KEY";
	
	/**
	 * Set by queryAnchorSuccess and scanned by hasOwnAnchorOnline and hasAnyAnchorOnline when
	 * queryPageInfoSuccess runs, so the anchor result must arrive before the page-info result.
	 */
	private List<AnchorList> anchorList;
	
	AttetionPresenter attentionPresenter ;
	
	LocationPresenter  locationPresenter;
	
    Location currentLocation;
	Chronometer chronometer;
	RoadRankView roadRankView;
	LinearLayout broadRoadLayout;

	/**
	 * Both dialogs are built before either can be shown. Each one appears only when its own check
	 * fails, so with GPS off and no network both are shown.
	 */
	private void initLocationDialogs() {
		LocationDialogs.buildGpsDialog(MainActivity.this);
		LocationDialogs.buildNetworkDialog(MainActivity.this);
		if(!DcNetworkChecker.isGpsEnabled(getApplicationContext()))
			LocationDialogs.showGpsDialog(getApplicationContext());
		if(!DcNetworkChecker.isNetworkAvailable(getApplicationContext()))
			LocationDialogs.showNetworkDialog(getApplicationContext());
	}


	/**
	 * Sets the logo's left margin to 11 raw pixels. The "more" button's padding is converted from
	 * dp: 16 left and right, 8 top and bottom. A click on the logo goes to ToggleClickListener.
	 */
	private void initTitleBar() {
		mTitleBar.setLogo(R.drawable.fm_left);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleBar.getLogoView()
				.getLayoutParams();
		params.leftMargin = 11;
		mTitleBar.getLogoView().setLayoutParams(params);

		ImageView more = new ImageView(this);
		more.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_detial_more));
		more.setPadding(UiUtils.dipToPx(16), UiUtils.dipToPx(8),
				UiUtils.dipToPx(16), UiUtils.dipToPx(8));
		more.setOnClickListener(new PopupClickListener(MainActivity.this,more));
		mTitleBar.addActionView(more);

		// The drawer callbacks set the same value on open and close.
		mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);

		mTitleBar.getLogoView().setOnClickListener(
				new ToggleClickListener(MainActivity.this));
	}

	/**
	 * Acts only when the drawer exists and is open. onClick calls it after every click, so a click
	 * with the drawer already closed does nothing here.
	 */
	final void closeDrawer() {
		if (drawerLayout != null && drawerLayout.isDrawerOpen(menuLayout)) {
			drawerLayout.closeDrawer(menuLayout);
		}
	}

	/**
	 * Calls LoginConfig's login before reading the nickname and head picture, then shows them in
	 * the drawer header; the picture string is parsed into a Uri for the image view.
	 */
	private void refreshUserInfo() {
		LoginConfig.getInstance().login();
		nameView.setText(UserInfoUtil.getNickName());
		headView.setImageURI(Uri.parse(UserInfoUtil.getHeadPic()));
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}
	
	/**
	 * Returns true if at least one entry has the listener's anchor account ID and onLine equal to
	 * 1. The loop never stops early, and an empty list gives false. Example: [other online, own
	 * offline] gives false, while [own online] gives true.
	 */
	public boolean hasOwnAnchorOnline() {
		boolean own = false;
		for (int i = 0; i < anchorList.size(); i++) {
			if (LoginConfig.getAnchorAccountId().equals(anchorList.get(i).getAnchorAccountID())) {
				if (anchorList.get(i).getOnLine() == 1) {
					own = true;
				}
			}
		}
		return own;
	}
	
	/**
	 * True when any entry has onLine equal to 1, whoever the anchor is. queryPageInfoSuccess only
	 * checks this after hasOwnAnchorOnline has failed.
	 */
	public boolean hasAnyAnchorOnline() {
		boolean any = false;
		for (int i = 0; i < anchorList.size(); i++) {
			if (anchorList.get(i).getOnLine() == 1) {
				any = true;
			}
		}
		return any; 
	}
	
	
	/**
	 * With no anchor account ID, schedules AnchorLaunchTask; otherwise schedules AnchorQueryTask.
	 * Both run once after 500 ms.
	 */
	@Override
	public void onEnterLiveRoom() {
		if (StringUtils.isEmpty(LoginConfig.getAnchorAccountId())) {
			TimerTask task = new AnchorLaunchTask(MainActivity.this);
			scheduleOnce(task, 500);
		}else {
			TimerTask task = new AnchorQueryTask(MainActivity.this);
			scheduleOnce(task, 500);
		}
	}
	
	@Override
	public void onDrawerStateChanged(int newState) {
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public String getAccountID() {
		return UserInfoUtil.getAccountId();
	}

	@Override
	public void getAllRoadSuccess(List<AllRoad> roads) {
		// Each result builds a new adapter over the new list and resets it on the ListView; the
		// old adapter is dropped.
		roadList=roads;
		roadAdapter=new RoadSearchAdapter(roads,this);
		roadSearchList.setAdapter(roadAdapter);
	}

	@Override
	public int getAttentionCityCode() {
		// This, together with getCurrentPage returning 1 and getSizes returning 10, fixes every
		// attention query to city code 0 and the first page of ten entries.
		return 0;
	}

	@Override
	public String getCityCode() {
		return String.valueOf(LoginConfig.getCityCode());
	}

	@Override
	public int getCurrentPage() {
		return 1;
	}


	@Override
	public String getLatitude() {
		// Locale.US keeps the decimal point a dot whatever the device language, and %.6f rounds to
		// six places; for example 31.2304167 becomes "31.230417".
		return String.format(Locale.US, "%.6f", currentLocation.getLatitude());
	}

	@Override
	public String getListenerAccountID() {
		return UserInfoUtil.getAccountId();
	}

	@Override
	public String getLongitude() {
		return String.format(Locale.US, "%.6f", currentLocation.getLongitude());
	}

	@Override
	public String getPassword() {
		return loginInfo.getPassword();
	}

	@Override
	public String getRoadName() {
		// Reads the search box text at the moment the presenter asks, so the search uses whatever
		// is typed then.
		return searchEdit.getText().toString();
	}

	@Override
	public int getSizes() {
		return 10;
	}


	@Override
	public String getUserName() {
		return loginInfo.getLoginName();
	}


	@Override
	protected void initData() {
		// The title bar comes first. Auto-login runs only when a stored login record exists. The
		// location query runs only when RoadRankView already knows a location, and it runs after
		// currentLocation is set, because the presenter reads coordinates back through the
		// getters.
		initTitleBar();
		
		loginInfoStore = new LoginInfoDao();
		loginInfo = loginInfoStore.queryCurrentLogin();
		if(loginInfo!=null){
			userLoginPresenter=new UserLoginPresenter(this);
			userLoginPresenter.login();
		}
        initLocationDialogs();
        
		attentionPresenter = new AttetionPresenter(this);
		locationPresenter = new LocationPresenter(this);
		lastKnownLocation = roadRankView.getLastKnownLocation();
		if (lastKnownLocation!=null) {
					currentLocation=lastKnownLocation;
					locationPresenter.query();
				}
		
	}

	@Override
	protected void initListener() {
		// Routes drawer open, close and slide events, and every drawer entry's clicks, to this
		// activity's handlers.
		drawerLayout.setDrawerListener(MainActivity.this);

		headerLayout.setOnClickListener(this);
		anchorLayout.setOnClickListener(this);
		rechargeLayout.setOnClickListener(this);
		orderLayout.setOnClickListener(this);
		myAnchorLayout.setOnClickListener(this);
		noticeLayout.setOnClickListener(this);
		setupLayout.setOnClickListener(this);

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void initView(Bundle savedInstanceState) {
	   // Keeps the screen on while this window is shown.
	   getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
              WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		drawerLayout = (DrawerLayout) findViewbyId(R.id.sidester_com_drawer);
		headView = (SimpleDraweeView) drawerLayout.findViewById(R.id.fragment_com_head);
		menuLayout = (FrameLayout) findViewbyId(R.id.sidester_com_menu);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) menuLayout.getLayoutParams();
		// The drawer menu takes four fifths of the display width; for example, 1080 px gives 864
		// px. Integer division drops any remainder.
		params.width = wm.getDefaultDisplay().getWidth() * 4 / 5;
		menuLayout.setLayoutParams(params);

		headerLayout = (LinearLayout) findViewbyId(R.id.fragment_com_heard);

		anchorLayout = (LinearLayout) findViewbyId(R.id.fragment_com_anchor);
		rechargeLayout = (LinearLayout) findViewbyId(R.id.fragment_com_recharge);
		orderLayout = (LinearLayout) findViewbyId(R.id.fragment_com_order);
		myAnchorLayout = (LinearLayout) findViewbyId(R.id.fragment_com_myanchor);
		noticeLayout = (LinearLayout) findViewbyId(R.id.fragment_com_notice);
		setupLayout = (LinearLayout) findViewbyId(R.id.fragment_com_setup);

		nameView = (TextView) drawerLayout.findViewById(R.id.fragment_com_name);
		
		searchEdit = (EditText) findViewbyId(R.id.main_search);
        mainLayout = (LinearLayout) findViewbyId(R.id.main_linearLayout);
        contentLayout=(LinearLayout) findViewbyId(R.id.fragment_linearLayout);
        searchResultLayout=(LinearLayout)findViewbyId(R.id.fragment_linearLayoutresult);
        broadRoadLayout=(LinearLayout)findViewbyId(R.id.fragment_main_broadroad_second);
        roadSearchList=(ListView)findViewbyId(R.id.road_search_list);
        
        getAllRoadPresenter=new GetAllRoadPresenter(this);
        roadList=new ArrayList<AllRoad>();
        
		// Hidden and added to the drawer, so it is attached to the window without taking any
		// space.
		chronometer = new Chronometer(getApplicationContext());
		chronometer.setVisibility(View.GONE);
		drawerLayout.addView(chronometer);
		
		TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
		// The device ID is passed with the speech speed and the two flags into the RoadRankView
		// constructor below.
		deviceId = tm.getDeviceId();
		
		int speed = LoginConfig.getSpeechSpeed();

		// roadRankListener is a field initializer, so it is already set when the activity object
		// is built, before initView runs here.
		roadRankView=new RoadRankView(view.getContext(),appId,appKey,deviceId,roadRankListener,speed, autoStart, useSpeaker);
		broadRoadLayout.addView(roadRankView);
		mTitleBar.setTitleText("逐向路况");
		

		// Makes the keyboard show a search action, which SearchEditorActionListener handles.
		searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		
		/**
         * 获取用户输入搜索
         */
		 searchEdit.setOnEditorActionListener(new SearchEditorActionListener(MainActivity.this));
		
	   searchEdit.setOnClickListener(new LoginCheckClickListener(MainActivity.this));
	   
		/**
		 * 路况搜索列表ListView子项点击事件
		 */
		roadSearchList.setOnItemClickListener(new RoadItemClickListener(MainActivity.this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1010 matches the request code used when onClick opens UpdateActivity; only RESULT_OK
		// refreshes the drawer header.
		switch (requestCode) {
		case 1010:
			if (resultCode == RESULT_OK) {
				refreshUserInfo();
			}

			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Every press first hides the search panels and shows the road view again. When this is
		// the only activity on the stack, a press more than 2000 ms after the last one shows the
		// toast; a second press within that window exits the process. Example: presses at 10000
		// and 11500 exit, but presses at 10000 and 12500 toast twice.
		int count = ActivityStack.getInstance().getActivityCount();
		contentLayout.setVisibility(View.GONE);
		searchResultLayout.setVisibility(View.GONE);
		searchEdit.setVisibility(View.GONE);
		broadRoadLayout.setVisibility(View.VISIBLE);
		if (count == 1) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				ToastUtil.showToast("再按一次退出程序");
				lastBackPressTime = System.currentTimeMillis();
			} else {
				System.exit(0);
			}
		} else {
			super.onBackPressed();
		}

	}

	@Override
	public void onClick(View clickView) {
		// Most entries need a logged-in user; otherwise they show a message and start
		// LoginActivity. The setup entry opens without any check. After any click, even one on an
		// unknown view, closeDrawer runs.
		switch (clickView.getId()) {
		case R.id.fragment_com_heard:
			if (LoginConfig.getInstance().isLoggedIn()) {
				startActivityForResult(new Intent(this, UpdateActivity.class),
						1010);
			} else {
				DialogUtils.showMessageThenStart("爷，您还没进家门呢，还是先进来吧",LoginActivity.class);
			}

			break;
		case R.id.fragment_com_anchor:
			if (LoginConfig.getInstance().isLoggedIn()) {
				UiUtils.startActivity(this, AnchorActivity.class);
			} else {
				DialogUtils.showMessageThenStart("爷，您还没进家门呢，还是先进来吧",LoginActivity.class);
			}
			break;
		case R.id.fragment_com_recharge:
			if (LoginConfig.getInstance().isLoggedIn()) {
				UiUtils.startActivity(this, RechargeAcitivity.class);
			} else {
				DialogUtils.showMessageThenStart("爷，您还没进家门呢，还是先进来吧",LoginActivity.class);
			}

			break;
		case R.id.fragment_com_order:
			if (LoginConfig.getInstance().isLoggedIn()) {
				UiUtils.startActivity(this, OrderActivity.class);
			} else {
				DialogUtils.showMessageThenStart("爷，您还没进家门呢，还是先进来吧",LoginActivity.class);
			}

			break;
		case R.id.fragment_com_notice:
			if (LoginConfig.getInstance().isLoggedIn()) {
				Bundle bundle = new Bundle();
				bundle.putString("sysNoticeUrl", UserInfoUtil.getSysNoticeUrl());
				UiUtils.startActivity(this, NoticeActivity.class,bundle);
			} else {
				DialogUtils.showMessageThenStart("爷，您还没进家门呢，还是先进来吧",LoginActivity.class);
			}

			break;
		case R.id.fragment_com_setup:
			UiUtils.startActivity(this, SetupOrderActivity.class);
			break;
		case R.id.fragment_com_myanchor:
			//我的主播
			if (LoginConfig.getInstance().isLoggedIn()) {
				 // Builds a LoginManager from the same store initData opened, with this activity,
				 // and starts a login.
				 LoginManager loginManager = new LoginManager(loginInfoStore, this);
				 loginManager.login();
	        } else {
	        	DialogUtils.showMessageThenStart("爷，您还没进家门呢，还是先进来吧",LoginActivity.class);
			}

			break;
		default:
			break;
		}
		closeDrawer();

	}

	@Override
	public void onDrawerClosed(View drawerView) {
		// Resets the title to centered whenever the drawer closes.
		mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}


	@Override
	protected void onResume() {
		// Re-reads the speech speed on each resume, so a value saved while the activity was paused
		// reaches the view. With no account ID, the header falls back to a placeholder name and
		// the default head image.
		int speed = LoginConfig.getSpeechSpeed();
		if (roadRankView != null) {
			roadRankView.setSpeechSpeed(speed);
		}
		
		if(! StringUtils.isEmpty(UserInfoUtil.getAccountId())){
			refreshUserInfo();
		}else {
			nameView.setText("昵称");
			headView.setImageDrawable(getResources().getDrawable(R.drawable.fm_com_userhead));// 用户头像
		}
		
		super.onResume();
	}

	@Override
	public void onUpdate() {
		// Runs the base class update first, then redraws the drawer header from the current user
		// data.
		super.onUpdate();
		refreshUserInfo();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	
	
	
    /**
     * Set when the activity object is constructed, so it exists before initView passes it to
     * RoadRankView.
     */
    private OnRoadRankViewListener roadRankListener = new MainRoadRankListener(this);
    
	@Override
	protected View setView() {
		return UiUtils.inflateView(this,R.layout.fm_act_main);
	}

	@Override
	public void toMainActivity(UserInfo userInfo) {
		// Stores the logged-in user before refreshUserInfo reads the nickname and picture back
		// through UserInfoUtil.
		UserInfoUtil.setUserInfo(userInfo);
		refreshUserInfo();
	}


	@Override
	public void queryAnchorSuccess(List<AnchorList> anchorList) {
		this.anchorList = anchorList;
	}


	@Override
	public void queryPageInfoSuccess(PageInfoEntity pageList) {
		// Chooses the next screen in order: a total of zero opens RecommendActivity; the
		// listener's own anchor online opens LiveRoomActivity with flag 1; any other online anchor
		// opens it with flag 2; otherwise AnchorActivity opens with type 1. The first three start
		// from the current activity, the last from this one.
		this.totalCount = pageList.getTotalCount();
		if (pageList.getTotalCount() == 0 ) {
			UiUtils.startActivity(UiUtils.getCurrentActivity(), RecommendActivity.class);
		}else {
			if (hasOwnAnchorOnline()) {
				Bundle bundle = new Bundle();
				bundle.putInt("flag", 1);
				UiUtils.startActivity(UiUtils.getCurrentActivity(), LiveRoomActivity.class,bundle);
			}else {
				if (hasAnyAnchorOnline()) {
					Bundle bundle = new Bundle();
					bundle.putInt("flag", 2);
					UiUtils.startActivity(UiUtils.getCurrentActivity(), LiveRoomActivity.class,bundle);
				}else {
					Bundle bundle = new Bundle();
					bundle.putInt("type", 1);
					UiUtils.startActivity(this, AnchorActivity.class,bundle);
				}
			}
		}
	}


	@Override
	public void querySuccess(CityInfo entity) {
		// Saves the located city's name and code in LoginConfig; getCityCode later returns this
		// code as a string.
		LoginConfig.getInstance().setCityName(entity.getCityName());
		LoginConfig.getInstance().setCityCode(entity.getCityCode());
	}


}
