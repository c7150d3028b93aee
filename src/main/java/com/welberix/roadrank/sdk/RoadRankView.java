/*
 * Builds the road-ranking panel: it inflates a layout, starts location updates and a RoadRankAd,
 * and shows a bar of RoadSegmentView rows whose space is shared by each segment's getRL() value.
 * Fixes from GpsLocationListener, or from SimulatedLocationTask when the OSD is used, go into
 * updateLocation, which feeds RoadRankAd, moves the car marker and turns the compass. Road info
 * from RoadRankAdCallback goes into updateRoadInfo, which replaces roadSegments and rebuilds the
 * bar. Both paths share roadSegments, totalLength and isCalculating, and each one also notifies
 * the optional OnRoadRankViewListener. onDetachedFromWindow releases TTS, stops location updates
 * and destroys RoadRankAd.
 */
package com.welberix.roadrank.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberix.roadrank.io.JWD;
import com.fenberex.app.fm.util.function.LatLonUtil;
import com.welberix.roadrank.io.OnRoadRankViewListener;
import com.welberix.roadrank.io.RoadRank;
import com.welberix.roadrank.io.RoadRankData;
import com.welberix.roadrank.io.RoadRankInfo;
import com.welberix.roadrank.io.RoadRankTxt;
import com.welberix.roadrank.tts.TtsController;
import com.welberix.roadrankad.io.OnRoadRankAdListener;
import com.welberix.roadrankad.io.RoadRankAd;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class RoadRankView extends LinearLayout
{

	/**
	 * Holds the RoadSegmentView rows; it has no children until updateRoadInfo builds the bar, and
	 * updateRemainingDistance checks that before doing anything.
	 */
	LinearLayout scrollLayout;

	/**
	 * May stay null; speak, setSpeechSpeed and TtsReleaseThread each check it before use.
	 */
	TtsController ttsPlayer;

	TextView currentRoadName;

	private TextView crossNeedTimeText;

	ImageView arrowImage;

	private ImageView compassImage;

	LinearLayout needTimeLayout, maxSpeedLayout;

	private LinearLayout speedListLayout;

	LinearLayout noRoadLayout;

	private TextView noSpeedTimeText, noSpeedLengthText, maxSpeedText,currentSpeedText,
			cityNameText;

	/**
	 * getTT() of the first element after the reversal in updateRoadInfo; it only picks the arrow
	 * image.
	 */
	private int trafficType;

	/**
	 * totalTime is the sum of getPT() over all segments; totalLength is the sum of getRL() and is
	 * also carLayout's weight sum, so the car marker's weight is kept between 0 and totalLength.
	 */
	private int totalTime, totalLength;

	RoadRankAd roadRankAd;

	boolean ttsEnabled = false;

	/**
	 * Raw list whose elements are cast to RoadRankData at each use; updateRoadInfo reverses it
	 * only while building the rows and then restores the delivered order, but it keeps the
	 * getRL(), getIL() and getIB() values it changed.
	 */
	List roadSegments;

	/**
	 * When true, the segment ahead is announced by speech and type-6 text is spoken.
	 */
	boolean debug = false;

	private boolean logEnabled = false;

	private OnRoadRankViewListener listener = null;

	private RoadSegmentView currentSegmentView;

	private RotateAnimation compassAnimation;

	private float lastBearing = 0;

	private LocationManager locationManager;

	private Location lastLocation;

	private Context context;

	/**
	 * Only looked up when osdEnabled is true in createContentView; every use in this class is
	 * guarded by osdEnabled.
	 */
	RoadRankOSD osd;

	boolean osdEnabled = false;

	/**
	 * Field initializers (logger, adListener, locationListener) have already run here, so setLog
	 * and the RoadRankAd constructor can use them. The content view must be inflated before
	 * initGps and start, because incoming fixes and callbacks write straight into its views. TTS
	 * is created only when ttsSpeed > 0.
	 */
	public RoadRankView(Context context,
			String key, String secrect, String userId, OnRoadRankViewListener listener,
			int ttsSpeed,boolean logEnabled, boolean debugEnabled) {
		super(context);
		this.context = context;
		if (ttsSpeed > 0)
		{
			ttsEnabled = true;
			ttsPlayer = new TtsController(this.context,ttsSpeed,null,debugEnabled);
		}
		setOnRoadRankListener(listener);
		setLog(logEnabled);
		setDebug(debugEnabled);

		roadRankAd = new RoadRankAd(context, key, secrect, userId, adListener,logEnabled,debugEnabled);

		this.roadRankAd.setRoadRankType(3);
		this.roadRankAd.setGpsEnable(true);
		
		addView(createContentView(), LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		
		initGps();
		start();
	}

	/**
	 * Degrees to radians; for example, 180 gives π.
	 */
	private static double toRadians(double valueLgt) {
		return valueLgt * Math.PI / 180;
	}

	// Great-circle distance in meters (haversine, WGS84 equatorial radius).
	public static double calcDistance(double lng1, double lat1, double lng2,
			double lat2) {
		double radLat1 = toRadians(lat1);
		double radLat2 = toRadians(lat2);
		double a = radLat1 - radLat2;
		double b = toRadians(lng1) - toRadians(lng2);
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		// Converts the central angle in radians to meters.
		s = s * 6378137.0;
		// Rounds to four decimals: 1234.56789 becomes 12345679 / 10000 = 1234.5679.
		s = Math.round(s * 10000) / 10000.0;
		return s;
	}

	/**
	 * Starts RoadRankAd and, when enabled, the OSD timer; the constructor calls it once, after the
	 * content view and GPS are set up.
	 */
	public void start()
	{
		this.roadRankAd.start();
		if( true == osdEnabled ){
			osd.startTimer();
		}
	}

	/**
	 * Runs for every real or simulated fix. RoadRankAd is given the fix first, so the speed shown
	 * below is read after locationChanged has seen it; the distance bar and the compass are
	 * updated in between.
	 */
	public void updateLocation(Location location)
	{
		if( true == osdEnabled ){
			osd.addHistoryLocation(location);
		}
		roadRankAd.locationChanged(location);
		updateRemainingDistance(location);
		setBootomUI(location);
		if( currentSpeedText != null ){
			currentSpeedText.setText(roadRankAd.getSpeed() + "\t");
		}
		notifyLocationChanged(location);
	}

	private void notifyLocationChanged(Location location){
		if( null != listener ){
			listener.onLocationChanged(location);
		}
	}
	
	/**
	 * info and info.getCurrent() must not be null, because the city name is set before the
	 * listener is called.
	 */
	void notifyRoadRankInfo(RoadRankInfo info){
		this.cityNameText.setText(info.getCurrent().getCityName());
		if( null != listener ){
			listener.onGetRoadRankInfo(info);
		}
	}
	
	void notifyJsonString(String jsonString){
		if( null != listener ){
			listener.onGetJsonString(jsonString);
		}
	}

	final void notifyRoadRankTxt(int type, String txt){
		if( null != listener ){
			listener.onGetRoadRankTxt(type, txt);
		}
	}
	
	public void setDebug(boolean debug)
	{
		this.debug = debug;
	}
	
	/**
	 * Goes through logger, whose output setLog turns on and off.
	 */
	void log(String message)
	{
		logger.i(message);
	}

	/**
	 * Rotates the compass image about its centre, from lastBearing to the bearing of the fix; a
	 * duration of 0 with fillAfter makes it jump to the new angle and stay there.
	 */
	private void setBootomUI(Location location)
	{

		float bearing = location.getBearing();
		compassAnimation = new RotateAnimation(lastBearing, bearing,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		compassAnimation.setInterpolator(new LinearInterpolator());
		compassAnimation.setDuration(0);
		compassAnimation.setFillAfter(true);
		compassImage.startAnimation(compassAnimation);
	}

	/**
	 * Set while updateRemainingDistance runs; updateRoadInfo waits on it before replacing
	 * roadSegments.
	 */
	private boolean isCalculating = false;

	/**
	 * Places the car marker along the bar. It finds the first segment that
	 * RoadRankTxt.judgeIsInTheWay accepts for the fix, takes the distance from the fix to that
	 * segment's (getIL(), getIB()) point, and adds getRL() of every later segment. The sum becomes
	 * the weight of carSpace inside carLayout.
	 */
	private void updateRemainingDistance(Location location) {


		// Nothing is updated while RoadRankAd reports cleared data.
		if (!roadRankAd.getIsClearData()) {
			// Needs a bar already built by updateRoadInfo; before that, scrollLayout has no
			// children and the method returns without change.
			if (null != roadSegments && scrollLayout.getChildCount() != 0) {
				isCalculating = true;
				int ralDisSum = 0;
				String str = "0.000000";
				DecimalFormat dFormat = new DecimalFormat(str);
				double m_Lon = location.getLongitude();
				double m_Lat = location.getLatitude();
				int i = -1;
				int count = roadSegments.size()-1;
				for (int index = 0; index <= count; index++) {
					RoadRankData seg = (RoadRankData) roadSegments.get(index);
					if ( true == RoadRankTxt.judgeIsInTheWay(location, seg)) {
						i = index;
						break;
					}
				}
				// No segment contains the location: fall back to the last one.
				if( -1 == i ){
					i = count;
				}
				int dis = (int) LatLonUtil.getDistance(location.getLongitude(),
						location.getLatitude(),
						((RoadRankData) roadSegments.get(i)).getIL().doubleValue(),
						((RoadRankData) roadSegments.get(i)).getIB().doubleValue());
				// Debug only: speaks getIN() of the matched segment once, when the fix comes
				// within 50 m of its point; warned is reset as soon as the matched index changes,
				// so the next segment can be announced.
				if( true == debug ){
					if( dis < 50 && false == warned ){
						warned = true;
						this.warnedIndex = i;
						speak("前方是" + ((RoadRankData) roadSegments.get(i)).getIN());
					}
					if( this.warnedIndex != i ){
						this.warned = false;
					}
				}
				// Example: with getRL() of 300, 200 and 500 and a fix in segment 0 that is 80 m
				// from its point, the sum is 200 + 500 + 80 = 780.
				for (int ii = (i + 1); ii <= count; ii++) {
					RoadRankData tempS = (RoadRankData) roadSegments.get(ii);
					ralDisSum += tempS.getRL();
				}
				ralDisSum += dis;
				LinearLayout.LayoutParams perentParams = new LinearLayout.LayoutParams(
						0, 0);
				
				
				this.log(String.valueOf(ralDisSum) + "/" + String.valueOf(totalLength));
				// Clamped to the range 0..totalLength so the weight never exceeds carLayout's
				// weight sum; for example, 900 with a totalLength of 780 becomes 780.
				perentParams.weight = (ralDisSum > totalLength) ? totalLength
						: ((ralDisSum < 0) ? 0 : ralDisSum);
				carSpace.setLayoutParams(perentParams);
				blueBallImage.setVisibility(View.VISIBLE);
				isCalculating = false;
			}
		}
	}

	private boolean warned = false;
	private int warnedIndex = 0;
	
	/**
	 * Rebuilds the segment bar from new road info. On cleared data, null info or an empty segment
	 * list it returns early and keeps the old bar. The list is reversed so that view index 0 holds
	 * the segment delivered last, and it is reversed back at the end.
	 */
	public void updateRoadInfo(RoadRankInfo roadRankInfo) {
		if (roadRankAd.getIsClearData() == true || roadRankInfo == null) {
			return;
		}
		
		// Wait until a running distance update has finished.
		while( true == isCalculating ){
			this.log("###################");
		}
		
		List newSegments = roadRankInfo.getTraffic().getRoadSegment();
		if (newSegments == null || newSegments.size() == 0) {
			return;
		}
		roadSegments = newSegments;
		noRoadLayout.setVisibility(View.INVISIBLE);
		totalLength = 0;
		totalTime = 0;
		boolean hasMaxSpeed = false;
		this.blueBallImage.setVisibility(View.INVISIBLE);
		scrollLayout.removeAllViewsInLayout();

		Collections.reverse(roadSegments);

		needTimeLayout.setVisibility(View.VISIBLE);
		// The road name, the arrow and trafficType all come from the first element after the
		// reversal.
		currentRoadName.setText(((RoadRankData) roadSegments.get(0))
				.getIN());
		currentRoadName.setVisibility(View.VISIBLE);
		trafficType = ((RoadRankData) roadSegments.get(0)).getTT();
		// getTT() values 1 to 4 pick the arrow image; any other value keeps the previous image.
		if (trafficType == 1) {
			arrowImage.setImageResource(DrawableRes.road_go_green);
		} else if (trafficType == 2) {
			arrowImage.setImageResource(DrawableRes.road_go_yellow);
		} else if (trafficType == 3) {
			arrowImage.setImageResource(DrawableRes.road_go_red);
		} else if (trafficType == 4) {
			arrowImage.setImageResource(DrawableRes.road_go_greay);
		}
		arrowImage.setVisibility(View.VISIBLE);


		int segListSize = roadSegments.size() - 1;

		// totalTime must be complete before the rows are built, because each row is given the time
		// that remains after it.
		for (int i = 0; i <= segListSize; i++) {
			totalTime = totalTime + ((RoadRankData) roadSegments.get(i)).getPT();
		}

		// The adjustment uses RoadRankAd's current location as the end point of the last segment,
		// so it is skipped until a location exists.
		if ( null != roadRankAd.getCurrentLocation() ) {
			for (int i = 0; i < roadSegments.size(); i++) {
				int routeLen = ((RoadRankData) roadSegments.get(i)).getRL();

				double m0Lon = ((RoadRankData) roadSegments.get(i)).getIL();
				
				double m0Lat = ((RoadRankData) roadSegments.get(i)).getIB();

				double m1stLon;
				double m1stLat;

				// Each segment's point is measured against the next segment's point; the last one
				// is measured against the current location.
				if (i <= (roadSegments.size() - 2)) {
					m1stLon = ((RoadRankData) roadSegments.get(i + 1))
							.getIL();
					m1stLat = ((RoadRankData) roadSegments.get(i + 1))
							.getIB();
				} else {
					m1stLon = this.roadRankAd.getCurrentLocation()
							.getLongitude();
					m1stLat = this.roadRankAd.getCurrentLocation()
							.getLatitude();
				}

				double realDis = calcDistance(m0Lon, m0Lat, m1stLon, m1stLat);

				// Move the segment start and lengthen the previous segment when the
				// straight-line distance exceeds the reported route length.
				double s = realDis - routeLen;
				// Example: realDis 650 with getRL() 400 gives s = 250 > 100, so the previous
				// segment's getRL() grows by 250, and this point is replaced by JWD.GetJWDB given
				// 0.25 and the angle from this point to the next. Index 0 is never adjusted.
				if( s > 100.0 ){
					
					if( i > 0 ){
						JWD m2ndPoint = JWD.GetJWDB(m0Lon, m0Lat, s/1000.0, 
								JWD.angle( new JWD(m0Lon, m0Lat), new JWD(m1stLon, m1stLat) ));
						(( RoadRankData) roadSegments.get(i-1)).setRL(((RoadRankData) roadSegments
								.get(i-1)).getRL() + (int) s);
						((RoadRankData) roadSegments.get(i)).setIL(m2ndPoint.m_Longitude);
						((RoadRankData) roadSegments.get(i)).setIB(m2ndPoint.m_Latitude);
					}
				}
			}
		}
		// Holds the running sum of getPT() up to and including row i, so totalTime -
		// eachSummaryTime is the time after that row; for example, getPT() 60, 120, 180 give 300,
		// 180, 0.
		int eachSummaryTime = 0;
		for (int i = 0; i < roadSegments.size(); i++) {
			eachSummaryTime += ((RoadRankData) roadSegments.get(i)).getPT();
			// Any segment with getTT() 3 makes the max-speed layout visible.
			if ( 3 == ((RoadRankData) roadSegments.get(i)).getTT()) {
				hasMaxSpeed = true;
			}
			
			int routeLen = ((RoadRankData) roadSegments.get(i)).getRL();
			this.currentSegmentView = new RoadSegmentView(getContext(), i, totalTime
					- eachSummaryTime, (RoadRankData) roadSegments.get(i), roadSegments.size(), roadRankInfo);

			LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					0);
			// Rows share height by getRL(); a row with getRL() of 0 or less would get no share, so
			// it wraps its content instead.
			childParams.weight = routeLen;

			totalLength += routeLen;
			if (routeLen <= 0) {
				childParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			}

			this.currentSegmentView.setLayoutParams(childParams);
			scrollLayout.addView(this.currentSegmentView);
		}
		// Uses the same total as the rows, so the car marker weight from updateRemainingDistance
		// is measured on the same scale.
		carLayout.setWeightSum(totalLength);
		
		if( hasMaxSpeed ){
			maxSpeedLayout.setVisibility(View.VISIBLE);
		}else{
			maxSpeedLayout.setVisibility(View.INVISIBLE);
		}
		// Minutes are truncated: 150 s shows 2min, and anything under 60 s shows <1min.
		if (totalTime >= 60) {
			crossNeedTimeText.setText((totalTime / 60) + "min");
		} else {
			crossNeedTimeText.setText("<1min");
		}
		// Restores the delivered order, which updateRemainingDistance relies on when it adds up
		// later segments.
		Collections.reverse(roadSegments);
		
	}

	/**
	 * Does nothing when TTS is disabled or was not created.
	 */
	public void speak(String text)
	{
		if( true == this.ttsEnabled && null != ttsPlayer ){
			ttsPlayer.speak(text);
		}
	}
	
	/**
	 * Set only once, in initGps, from the provider's last known fix; null if there was none.
	 */
	public Location getLastKnownLocation()
	{
		return lastLocation;
	}
	
	/**
	 * Releases TTS on a separate thread, then stops GPS updates with the same listener instance
	 * that initGps registered, and destroys RoadRankAd.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		TtsReleaseThread tsrTTmp = new TtsReleaseThread(this);
		tsrTTmp.start();
		if ( locationManager != null )
		{
			locationManager.removeUpdates(locationListener);
		}
		roadRankAd.destroy();
	}

	/**
	 * Asks for a fine, free, low-power provider that reports speed, bearing and altitude;
	 * getBestProvider may still return null when no enabled provider fits.
	 */
	private Criteria getCriteria() {
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		criteria.setSpeedRequired(true);
		criteria.setCostAllowed(false);
		criteria.setBearingRequired(true);
		criteria.setAltitudeRequired(true);
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		return criteria;
	}

	/**
	 * One instance is shared by requestLocationUpdates and removeUpdates, so the removal matches
	 * the registration.
	 */
	private LocationListener locationListener = new GpsLocationListener(this);

	/**
	 * Registers the best enabled provider for updates every 1000 ms with no minimum distance. With
	 * no provider nothing is registered and lastLocation stays null; a NullPointerException is
	 * logged instead of thrown.
	 */
	private void initGps()
	{
		try
		{
			locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			Criteria criteria = getCriteria();
			String provider = locationManager.getBestProvider(criteria, true);
			if (provider == null)
			{
				this.log("initGps() error:没有定位");
			} else
			{
				lastLocation = locationManager.getLastKnownLocation(provider);

				locationManager.requestLocationUpdates(provider, 1000, 0, locationListener);
			}
		} catch (NullPointerException ex)
		{
			this.log("initGps() error:" + ex.toString());
		}
	}

	private OnRoadRankAdListener adListener = new RoadRankAdCallback(this);
	
	/**
	 * Also stored in logEnabled so createContentView can pass it on to the OSD.
	 */
	public void setLog(boolean logEnabled)
	{
		this.logEnabled = logEnabled;
		logger.setLogFlag(logEnabled);
	}

	private com.welberix.logging.Logger logger = new com.welberix.logging.Logger("RoadRankView");
	
	public void setOnRoadRankListener(OnRoadRankViewListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Has no effect when TTS was not created at construction.
	 */
	public void setSpeechSpeed(int speed)
	{
		if( null != ttsPlayer ){
			ttsPlayer.setSpeed(speed, null);
		}
	}

	/**
	 * Inflates the layout and caches its views in fields; all later UI code relies on these
	 * lookups. The OSD is wired up only when osdEnabled is true, and in that case the context must
	 * be an Activity for the screen-size cast.
	 */
	private View createContentView()
	{
		View contentView = LayoutInflater.from(getContext()).inflate(RoadRankLayouts.main_broad_road,
				null);
		scrollLayout = (LinearLayout) contentView
				.findViewById(RoadRankIds.scrollView_linearLayout);
		currentRoadName = (TextView) contentView.findViewById(RoadRankIds.current_thisroadName);
		crossNeedTimeText = (TextView) contentView.findViewById(RoadRankIds.crossNeedTime);
		needTimeLayout = (LinearLayout) contentView.findViewById(RoadRankIds.neeTimeLayout);
		speedListLayout = (LinearLayout) contentView.findViewById(RoadRankIds.speedListLayout);

		noSpeedTimeText = (TextView) contentView.findViewById(RoadRankIds.noSpeedTime);
		noSpeedLengthText = (TextView) contentView.findViewById(RoadRankIds.noSpeedLength);
		maxSpeedText = (TextView) contentView.findViewById(RoadRankIds.maxSpeed);
		currentSpeedText = (TextView) contentView.findViewById(RoadRankIds.current_thisspeed);
		arrowImage = (ImageView) contentView.findViewById(RoadRankIds.mainroad_jiantouImage);
		compassImage = (ImageView) contentView.findViewById(RoadRankIds.mainroad_compassIv);
		noRoadLayout =  (LinearLayout) contentView.findViewById(RoadRankIds.noroadInfotion); 
		blueBallImage = (ImageView) contentView.findViewById(RoadRankIds.blueBallImageView);
		maxSpeedLayout = (LinearLayout) contentView.findViewById(RoadRankIds.maxSpeedLayout);
		cityNameText = (TextView) contentView.findViewById(RoadRankIds.current_cityName); 
		carLayout = (LinearLayout) contentView.findViewById(RoadRankIds.car_linearLayout);
		carSpace = (TextView) contentView.findViewById(RoadRankIds.car_space);
		
		// Shows 0 until the first fix sets the speed.
		currentSpeedText.setText("0");
		
		if ( true == osdEnabled ) {
			osd = (RoadRankOSD) contentView.findViewById(RoadRankIds.osd);
			osd.setRoadRankView(this);
			DisplayMetrics dm = new DisplayMetrics();
			((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
			osd.setScreenWidth(dm.widthPixels);
			osd.setScreenHeight(dm.heightPixels);
			osd.setLog(this.logEnabled);
		}
		return contentView;
	}

	private LinearLayout carLayout;
	private TextView carSpace;
	ImageView blueBallImage;
	
	/**
	 * Returns the RoadRankAd instance itself, so callers share its state with this view.
	 */
	public RoadRank getRoadRank() {

		return this.roadRankAd;

	}
	
}
