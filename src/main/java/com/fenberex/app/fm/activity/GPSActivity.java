/*
 * Drives a navigation screen from GPS fixes. updateSpeed shows the speed and turns the compass,
 * and handleLocation decides whether to ask the server for a new route or to re-evaluate the route
 * held in trafficMessage. A route request goes through FmRequest with a RouteCallback. A local
 * refresh asks trafficMessage for text to speak, a driving view, a summary map and list rows, and
 * then pushes each one to TTS, the broadcast panel, the summary texts and the list adapter. The
 * direction and distance checks share lastBearing, lastLatLng, distanceSum and refreshEnabled
 * across fixes, so they must see every fix in order. initView must run before initData, because
 * the adapter is attached to the list found there; location updates start on every resume and are
 * removed only in onDestroy.
 */
package com.fenberex.app.fm.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.daokeroad.adapter.RoadInfoAdapter;
import com.fenberex.app.fm.daokeroad.bean.FMLatLng;
import com.fenberex.app.fm.net.FmRequest;
import com.fenberex.app.fm.util.AppUtils;
import com.fenberex.app.fm.util.SpanTextUtil;
import com.fenberex.app.fm.util.function.BuildData;
import com.fenberex.app.fm.util.function.CalculationTrafficMessage;
import com.fenberex.app.fm.util.function.LatLonUtil;
import com.fenberex.app.fm.util.function.TextData;
import com.fenberex.app.fm.util.tts.hc.HCTTS;
import com.fenberex.app.fm.util.tts.hc.TTSEventProcess;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.welberix.app.dc.util.DecimalUtil;
import com.welberix.app.dc.util.DcNetworkChecker;
import com.welberix.app.dc.util.TimeFormatUtil;
import com.sinovoice.hcicloudsdk.player.TTSCommonPlayer.PlayerEvent;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 导航界面
 */
public class GPSActivity extends DCBaseActivity implements TTSEventProcess {
	/**
	 * Assigned in initView and cleared in onDestroy. getInstance returns whichever live
	 * GPSActivity ran initView last.
	 */
	private static GPSActivity instance;
	// --------------Params****TitleBar--------------
	private View titleBarRightView;
	private TextView detailsBtn;

	// --------------Params****UI------------------
	private TextView roadFrontLengthTv, roadNumberTv, jamRoadNumberTv, crossTimeTv;// 添加路途参数TextViews
	TextView welcomeTv, welcome2Tv;// 欢迎语TextViews
	private ListView roadLineLv;// 车机端提供的规划路线展示列表
	private ImageView roadInfoStatusIv;// 实时路况状态image
	private TextView maxSpeedTv, acrossTimeTv, roadLengthTv;// 车机端提供的广播路况相关TextViews
	TextView currentRoadNameTv, currentSpeedTv;// 当前路名，当前速度TextViews
	private ImageView compassIv;
	LinearLayout errorLl;
	TextView errorInfoTv;
	// --------------Params****Location------------------
	private LocationListener locationListener = new RoadLocationListener(this);
	private LocationManager locationManager;// 定位管理器
	Location lastLocation;// 上一个位置
	Location currentLocation;// 当前位置
	float lastBearing;// 上一次方向
	float distanceSum;// 距离累积
	FMLatLng lastLatLng;// 上一个经纬度
	int distanceMode;// 距离模式：1--->累积500米重新请求，5--->累积5000米重新请求
	boolean refreshEnabled;// 是否可以刷新
	boolean showRefreshHint = false;// 显示刷新数据提示语

	// -------------Params****Planing&refresh-----------------
	CalculationTrafficMessage trafficMessage;// 规划集合对象
	List viewTexts;// 规划路线展示集合
	boolean firstLoad, roadChanged;// 第一次加载，路线改变
	boolean needRequest;// 是否需要请求

	// --------------Params****TTS-----------------
	HCTTS tts;// 语音合成对象
	// -----------------------------------------

	private RoadInfoAdapter roadLineAdapter;

	private float compassDegree = 0f;

	private RotateAnimation compassAnimation;

	/**
	 * Returns null before any instance has run initView, or after the registered one is destroyed,
	 * so callers must check for null.
	 */
	public static GPSActivity getInstance() {
		return instance;
	}

	/**
	 * 更新当前时速及指南针方向
	 */
	private void updateSpeed(Location location) {
		// getSpeed is in metres per second, so multiplying by 3.6 gives km/h, rounded to a whole
		// number: 12.5 m/s shows as 45.
		BigDecimal speedBigDecimal = DecimalUtil.round(location.getSpeed() * 3.6f, 0);
		currentSpeedTv.setText(String.valueOf(speedBigDecimal) + "公里/小时");

		float currentBearing = location.getBearing();
		// Rotates about the image centre from the last drawn bearing to the new one. setFillAfter
		// keeps the final angle on screen, and compassDegree is stored afterwards so the next
		// animation starts where this one ended.
		compassAnimation = new RotateAnimation(compassDegree, currentBearing, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		compassAnimation.setInterpolator(new LinearInterpolator());
		compassAnimation.setDuration(30);
		compassAnimation.setFillAfter(true);

		compassIv.startAnimation(compassAnimation);
		compassDegree = currentBearing;
	}

	/**
	 * These package-level static forwarders let other classes in this package reach the private
	 * update methods through an activity reference.
	 */
	static void showDrivingView(GPSActivity activity, TextData drivingView) {
		activity.updateDrivingView(drivingView);
	}

	static void showRoadLines(GPSActivity activity, List lines) {
		activity.updateRoadLines(lines);
	}

	static void showSummary(GPSActivity activity, Map all) {
		activity.updateSummary(all);
	}

	/**
	 * 广播播报路况相关（颜色，限速，过路时间，路长信息）
	 * 
	 * @param drivingView
	 */
	private void updateDrivingView(TextData drivingView) {
		// A null or empty view resets the panel to gray with dashes; initData and
		// isDirectionChanged pass null to get this reset.
		if (StringUtils.isEmpty(drivingView)) {
			roadInfoStatusIv.setBackgroundResource(R.color.roadInfo_gray);
			maxSpeedTv.setText("--");
			acrossTimeTv.setText("--");
			roadLengthTv.setText("--");
		} else {
			String roadName = drivingView.getRoadName();
			// A blank name, or the literal text NULL, keeps the road name already shown.
			if (!StringUtils.isEmpty(roadName) && !"NULL".equals(roadName)) {
				currentRoadNameTv.setText(roadName);
			}
			// 这里执行颜色判定
			if (drivingView.getCdtType() == 0) {// 畅缓堵
				// 显示绿色图片
				roadInfoStatusIv.setBackgroundResource(R.color.roadInfo_green);
			} else if (1 == drivingView.getCdtType()) {
				roadInfoStatusIv.setBackgroundResource(R.color.roadInfo_yellow);
			} else if (2 == drivingView.getCdtType()) {
				roadInfoStatusIv.setBackgroundResource(R.color.roadInfo_red);
			} else if (4 == drivingView.getCdtType()) {
				roadInfoStatusIv.setBackgroundResource(R.color.roadInfo_gray);
			}
			// The status colour is left as it was for any type value other than 0, 1, 2 or 4.
			maxSpeedTv.setText(drivingView.getMaxSpeed());
			// acrossTime is treated as seconds and shown as the clock time of arrival: 90 seconds
			// at 10:00:00 displays 10:01:30.
			Long time = (long) drivingView.getAcrossTime();
			Long currentTime = System.currentTimeMillis();
			Long acrossTimeStamp = currentTime + time * 1000;
			acrossTimeTv.setText(TimeFormatUtil.format(acrossTimeStamp.longValue(), "HH:mm:ss"));
			String roadLength = BuildData.getUnitText(drivingView.getRoadLength());
			int length = roadLength.length();
			// The unit is one character for 米 and two for 公里, so only the number before it is
			// resized to 40; for 350米 the range is 0 to 3. A string with neither unit leaves the
			// previous text in place.
			if (!StringUtils.isEmpty(roadLength)) {
				if (roadLength.contains("米")) {
					roadLengthTv.setText(SpanTextUtil.resize(roadLength, 0, length - 1, 40));
				} else if (roadLength.contains("公里")) {
					roadLengthTv.setText(SpanTextUtil.resize(roadLength, 0, length - 2, 40));
				}
			} else {
				roadLengthTv.setText("--");
			}
		}
	}

	/**
	 * 设置路线列表数据
	 */
	private void updateRoadLines(List lines) {
		// The adapter must already exist, so initData has to have run before any list update.
		if (!StringUtils.isEmpty(lines)) {
			roadLineAdapter.add(lines);
		} else {
			roadLineAdapter.clear();
		}
	}

	/**
	 * 刷新路程信息
	 * 
	 * @param all
	 */
	private void updateSummary(Map all) {
		if (!StringUtils.isEmpty(all)) {
			// trafficLength is parsed as a float and formatted with its unit; ambleSize and
			// brockSize are shown as segment counts.
			String s = String.valueOf(all.get("trafficLength"));
			if (!StringUtils.isEmpty(s)) {
				String andUnit = BuildData.getUnitText(Float.valueOf(s));
				roadFrontLengthTv.setText(andUnit);
			} else {
				roadFrontLengthTv.setText("--");
			}
			roadNumberTv.setText(String.valueOf(all.get("ambleSize")) + "段");
			jamRoadNumberTv.setText(String.valueOf(all.get("brockSize")) + "段");
			String time = String.valueOf(all.get("acrossTime"));
			if (!StringUtils.isEmpty(time)) {
				// acrossTime is in seconds and is divided using integer division, so 150 shows as
				// 2分钟 and 59 shows as 0分钟.
				Long timess = Long.parseLong(time) / 60;
				crossTimeTv.setText(timess + "分钟");
			} else {
				crossTimeTv.setText("1分钟");
			}
		} else {
			// A null or empty map, as passed from initData, shows dashes in all four fields.
			roadFrontLengthTv.setText("--");
			roadNumberTv.setText("--");
			jamRoadNumberTv.setText("--");
			crossTimeTv.setText("--");
		}
	}

	/**
	 * 刷新路线
	 * 
	 * @param location1
	 */
	private void refreshIfReady(Location location1) {
		// Nothing is refreshed until a route result has set trafficMessage. Nothing is refreshed
		// either while refreshEnabled is false, which isDirectionChanged sets after a turn.
		if (StringUtils.isEmpty(trafficMessage)) {
			return;
		}
		if (!StringUtils.isEmpty(location1) && refreshEnabled) {
			refreshRoute(location1);
		}
	}

	/**
	 * 车机播报路况信息
	 * 
	 * @param toSpeak
	 */
	private void speakRoadInfo(List toSpeak) {
		if (StringUtils.isEmpty(toSpeak)) {
			return;
		}
		int size = toSpeak.size();
		StringBuffer sb = new StringBuffer();
		// The refresh hint is spoken once, before the next announcement, and the flag is cleared
		// immediately.
		if (showRefreshHint) {
			sb.append("路况数据已刷新,");
			showRefreshHint = false;
		}
		for (int i = 0; i < size; i++) {
			// Empty entries and entries equal to -1 are skipped, and the rest are joined with
			// semicolons: [前方拥堵, -1, 限速60] is spoken as 前方拥堵;限速60;.
			if (!StringUtils.isEmpty((String) toSpeak.get(i)) && !"-1".equals(toSpeak.get(i))) {
				sb.append((String) toSpeak.get(i) + ";");
			}
		}
		if (!StringUtils.isEmpty(sb)) {
			String s = sb.toString();
			if (!StringUtils.isEmpty(s)) {
				tts.synth(s);
			}
		}
	}

	/**
	 * 刷新路线
	 * 
	 * @param location1
	 */
	private void refreshRoute(Location location1) {
		try {
			double lng = location1.getLongitude();
			double lat = location1.getLatitude();
			// The bearing is truncated to whole degrees, so any bearing below 1 degree becomes 0
			// and skips the refresh.
			int bearing = (int) location1.getBearing();
			if (-1 == bearing || 0 == bearing) {
				return;
			}
			// toRefresh2s is given the position first, and the three getters after it read
			// trafficMessage once that call is done. The results then go to speech, the broadcast
			// panel, the summary and the list, in that order.
			List toSpeak = trafficMessage.toRefresh2s(lng, lat, bearing);
			TextData drivingView = trafficMessage.toRefresh2sGetDrivingView();
			Map all = trafficMessage.toRefresh2sGetAllData();
			viewTexts = trafficMessage.toRefresh2sGetViewText();

			// 把请求道的数据广播出去
			speakRoadInfo(toSpeak);
			updateDrivingView(drivingView);
			updateSummary(all);
			updateRoadLines(viewTexts);

		} catch (Exception e) {
			// Any exception is printed and dropped, so views not yet updated keep their previous
			// content.
			e.printStackTrace();
		}
	}

	static void showSpeed(GPSActivity activity, Location location) {
		activity.updateSpeed(location);
	}

	/**
	 * 处理定位更新：方向改变或距离超限时重新请求路线，否则刷新当前路线
	 * 
	 * @param location
	 */
	final void handleLocation(Location location) {
		// Both checks run on every fix, in this order. A turn resets distanceSum before
		// isDistanceExceeded adds the new leg, so distance after a turn counts from zero.
		boolean directionChanged = isDirectionChanged(location);
		boolean distanceExceeded = isDistanceExceeded(location);
		if (directionChanged || distanceExceeded) {
			needRequest = false;
			// A turn, or a long enough drive, asks for a new route; otherwise the held route is
			// re-evaluated at currentLocation.
			requestRoute();
		} else {
			if (!directionChanged) {
				refreshIfReady(currentLocation);
			}
		}
	}

	/**
	 * 请求刷新路线
	 */
	final void requestRoute() {
		// Works from the currentLocation and lastLocation fields, not from the fix passed to
		// handleLocation.
		double lng1 = currentLocation.getLongitude();
		double lat1 = currentLocation.getLatitude();
		float bearing = currentLocation.getBearing();
		if (0.0 == bearing || -1.0 == bearing) {
			return;
		}

		RouteCallback callback = new RouteCallback(this);

		FMLatLng StartOrDestination = new FMLatLng(lat1, lng1, bearing);
		// If there is a previous fix, both positions are sent; otherwise only the current one is
		// sent. In both cases RouteCallback receives the response.
		if (!StringUtils.isEmpty(lastLocation)) {
			FMLatLng lastStartOrDestination = new FMLatLng(
					lastLocation.getLatitude(),
					lastLocation.getLongitude(),
					lastLocation.getBearing());
			FmRequest.getBoadInfo(StartOrDestination, lastStartOrDestination, "1", callback);
		} else {
			FmRequest.getBoadInfo(StartOrDestination, "1", callback);
		}
	}

	/**
	 * 距离是否剧烈变化
	 * 
	 * @param newLocation
	 * @return
	 */
	private boolean isDistanceExceeded(Location newLocation) {
		boolean exceeded = false;
		FMLatLng currentLatLng = new FMLatLng(newLocation.getLatitude(), newLocation.getLongitude());
		// lastLatLng must be set before the first call. Each fix adds the leg from the previous
		// point and then becomes the new previous point.
		double distance = LatLonUtil.getDistance(lastLatLng.longitude, lastLatLng.latitude, currentLatLng.longitude,
				currentLatLng.latitude);
		distanceSum += distance;
		lastLatLng = currentLatLng;
		// Mode 1 triggers once the sum passes 500 and mode 5 once it passes 5000, and then the sum
		// restarts. For example, 480 plus a 30 leg gives 510, which returns true and resets the
		// sum to 0. Any other mode never triggers.
		if (1 == distanceMode) {
			if (distanceSum > 500) {
				exceeded = true;
				distanceSum = 0;
			}
		} else if (5 == distanceMode) {
			if (distanceSum > 5000) {
				exceeded = true;
				distanceSum = 0;
			}
		}
		return exceeded;
	}

	/**
	 * 判断方向是否改变
	 * 
	 * @param newLocation
	 * @return
	 */
	private boolean isDirectionChanged(Location newLocation) {
		boolean changed = false;
		// Below 5 km/h a fix never counts as a turn, and lastBearing stays unchanged.
		if (newLocation.getSpeed() * 3.6f < 5) {
			return changed;
		}
		float bearing = newLocation.getBearing();
		float subject = bearing - lastBearing;
		if (-1 == bearing || 0 == bearing) {
			return changed;
		}
		// Differences under 45 degrees count as the same heading, and those over 315 cover the
		// wrap past north. From 350 to 10 the difference is -340, whose absolute value is over
		// 315, so it is not a turn. From 90 to 180 the difference is 90, so it is a turn.
		if (Math.abs(subject) < 45 || Math.abs(subject) > 315) {

		} else {
			// lastBearing moves only on a turn, so slow drift adds up until the heading is 45
			// degrees from the last recorded value. A turn also clears the route display, resets
			// the distance sum and blocks local refreshes.
			lastBearing = bearing;
			changed = true;
			roadChanged = true;
			distanceSum = 0;
			refreshEnabled = false;
			currentRoadNameTv.setText("");
			roadLineAdapter.clear();
			updateDrivingView(null);
		}

		return changed;
	}

	// ---------------------Initialize--------------------------
	@Override
	protected View setView() {
		// ---set_rootView---
		View rootView = getLayoutInflater().inflate(R.layout.activity_fmhome, null);
		return rootView;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Registered first, so getInstance returns this activity once its views are being set up.
		instance = this;
		// ---titleBar---
		initTitleBar();
		initRoadTexts();// 初始化路途参数TextViews
		initWelcomeViews();// 初始化欢迎语及路线列表Views
		initBroadcastViews();// 初始化车机端提供的广播路况相关TextViews
		initCurrentViews();// 初始化当前路名，当前速度TextViews
	}

	/**
	 * 头部初始化
	 */
	private void initTitleBar() {
		// 右边图标按钮初始化
		titleBarRightView = getLayoutInflater().inflate(R.layout.layout_titlebar_right, null);
		mTitleBar.addRightView(titleBarRightView);
		mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
		// initListener attaches the click listener to detailsBtn, so the title bar must be set up
		// before then.
		detailsBtn = (TextView) titleBarRightView.findViewById(R.id.btn_title_bar_details);
	}

	/**
	 * 初始化路途参数TextViews
	 */
	private void initRoadTexts() {
		// 路途信息模块
		roadFrontLengthTv = (TextView) findViewById(R.id.fmhome_roadFrontLengthTv);// 车机端提供的路程距离
		roadNumberTv = (TextView) findViewById(R.id.fmhome_roadNumberTv);// 待通行路段数信息
		jamRoadNumberTv = (TextView) findViewById(R.id.fmhome_jamRoadNumberTv);// 拥堵路段数信息
		crossTimeTv = (TextView) findViewById(R.id.fmhome_crossTimeTv);// 车机端提供的到达时间
	}

	/**
	 * 初始化欢迎语及路线列表Views
	 */
	private void initWelcomeViews() {
		// 欢迎词
		welcomeTv = (TextView) findViewById(R.id.fmhome_welcomeTv);// 欢迎词
		welcome2Tv = (TextView) findViewById(R.id.fmhome_welcome2Tv);// 欢迎词第二句
		roadLineLv = (ListView) findViewById(R.id.fmhome_roadLineLv);// 以列表方式展示剩余规划线路
		errorLl = (LinearLayout) findViewById(R.id.fmhome_errorLl);
		errorInfoTv = (TextView) findViewById(R.id.fmhome_errorInfoTv);
	}

	/**
	 * 初始化车机端提供的广播路况相关TextViews
	 */
	private void initBroadcastViews() {
		// 车机端提供的广播路况
		roadInfoStatusIv = (ImageView) findViewById(R.id.item_broastRoadInfoStatusIv);// 路况状态
		maxSpeedTv = (TextView) findViewById(R.id.item_broastMaxSpeedTv);// 限速
		acrossTimeTv = (TextView) findViewById(R.id.item_broastAcrossTimeTv);// 过路时间
		roadLengthTv = (TextView) findViewById(R.id.item_broastRoadLengthTv);// 路长
	}

	/**
	 * 初始化当前路名，当前速度TextViews
	 */
	private void initCurrentViews() {
		currentRoadNameTv = (TextView) findViewById(R.id.fmhome_currentRoadNameTv);// 当前路名
		currentSpeedTv = (TextView) findViewById(R.id.fmhome_currentSpeedTv);// 当前速度
		compassIv = (ImageView) findViewById(R.id.fmhome_compassIv);
	}

	/**
	 * 初始化TTS
	 */
	private void initTts() {
		// This activity receives the player callbacks, and all three of them are empty.
		tts = new HCTTS(GPSActivity.this);
		tts.setTTSPlayerListener(this);
	}

	/**
	 * 初始化APP相关状态
	 */
	private void initAppState() {
		AppUtils.initVoiceSetting(GPSActivity.this);
		AppUtils.initHeadsetSetting(GPSActivity.this);
		// If the network or GPS is unavailable, the matching system settings are opened through
		// the application context.
		if (!DcNetworkChecker.isNetworkAvailable(getApplicationContext())) {
			AppUtils.openNetworkSetting(getApplicationContext());
		}
		if (!DcNetworkChecker.isGpsEnabled(getApplicationContext())) {
			AppUtils.openLocationSetting(getApplicationContext());
		}
	}

	/**
	 * 初始化adapter
	 */
	private void initAdapter() {
		// Needs roadLineLv from initView; every route list update goes through this adapter.
		roadLineAdapter = new RoadInfoAdapter(this);
		roadLineLv.setAdapter(roadLineAdapter);
	}

	/**
	 * 初始化定位更新
	 */
	private void startLocationUpdates() {
		try {
			// 得到定位管理对象Location
			locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
			// 获得定位方式:Provider
			String provider = locationManager.getBestProvider(createCriteria(), true);

			// 测试是否可用
			if (!StringUtils.isEmpty(provider)) {
				locationManager.getLastKnownLocation(provider);

				// Asks for updates every 1000 ms with no minimum distance, from the best enabled
				// provider for createCriteria; if there is no provider, nothing is registered.
				// Exceptions such as SecurityException are printed and dropped.
				locationManager.requestLocationUpdates(provider, 1000, 0.0f, locationListener);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 创建经纬度信息criteria
	 */
	private Criteria createCriteria() {
		// Requires speed and bearing, which updateSpeed and the turn check read from each fix.
		Criteria c = new Criteria();
		c.setAccuracy(Criteria.ACCURACY_FINE);
		c.setSpeedRequired(true);
		c.setCostAllowed(false);
		c.setBearingRequired(true);
		c.setAltitudeRequired(true);
		c.setPowerRequirement(Criteria.POWER_LOW);
		return c;
	}

	// ---------------------Listeners---------------------------
	@Override
	protected void initListener() {
		detailsBtn.setOnClickListener(new TitleBarClickListener(GPSActivity.this));
	}

	// ---------------------Methods-----&&-----HttpCallbacks----
	@Override
	protected void initData() {
		initTts();// 初始化TTS
		// The starting state allows local refreshes and records no turn; the TTS created above is
		// released in onDestroy.
		firstLoad = true;
		refreshEnabled = true;
		roadChanged = false;
		initAdapter();// 初始化adapter
		// The adapter is created before the displays are cleared and before any list update can
		// run.
		updateSummary(null);// 清空路程信息显示
		updateDrivingView(null);// 清空广播路况相关信息显示
		initAppState();// 初始化APP相关状态
	}

	/**
	 * 打开设置界面
	 */
	protected void openSettings() {
		Intent intent = new Intent(getApplication(), SettingActivity.class);
		// The transition is overridden right after startActivity, so the zoom animations apply to
		// this change of screen.
		startActivity(intent);
		// 窗体动画
		overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}

	/**
	 * 返回,结束当前界面
	 */
	public void finishActivity() {
		super.finish();

	}

	@Override
	protected void onDestroy() {
		// Location updates are removed before the TTS is released. instance is cleared only when
		// it still points to this activity, so a newer registration is kept.
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
		}
		if (instance == this) {
			instance = null;
		}
		tts.destoryTTS();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 屏蔽音量键
		if (24 == keyCode || 25 == keyCode) {
			// Returning true consumes the key, so it never reaches the default handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * TTSEventProcess requires these player callbacks; here they do nothing.
	 */
	@Override
	public void onPlayerEventPlayerError(PlayerEvent event, int errorCode) {
		// 播放错误时回调函数
	}

	@Override
	public void onPlayerEventProgressChange(PlayerEvent event, int progressStart, int progressEnd) {
		// 播放进度回调函数
	}

	@Override
	public void onPlayerEventStateChange(PlayerEvent event) {
		// 播放状态变化回调函数
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering on each resume keeps updates flowing after the screen returns to the
		// foreground.
		startLocationUpdates();// 初始化定位更新
	}
}
