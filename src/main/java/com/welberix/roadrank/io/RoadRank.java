package com.welberix.roadrank.io;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.fenberex.app.fm.util.function.LatLonUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 路况引擎: asks the server for the traffic ahead of a location fix, keeps the segments it
 * answers, and turns each later fix into prompts through RoadRankTxt. RoadRankResponseHandler
 * reads the answer and sets the flags below.
 */
public class RoadRank extends RoadRankBase implements OnRoadRankTxtListener {

	private static final String ROAD_RANK_URL = "http://beta.app.example/fm/roadCondition2/getRoadConditionByLBS";

	/**
	 * Fixes to let pass after a failed request before asking again.
	 */
	private static final int RETRY_FIXES = 10;

	/**
	 * Metres to drive outside the data before asking again.
	 */
	private static final int OUT_DATA_DISTANCE = 500;

	/**
	 * A turn of more than this many degrees asks for the traffic in the new direction.
	 */
	private static final int DIR_CHANGE = 90;

	public Context mContext;

	public boolean mDebug;

	private String mAccountId;

	private OnRoadRankListener mListener;

	private AsyncHttpClient client = new AsyncHttpClient();

	private boolean isStarted = false;

	private boolean gpsEnable = false;

	private int roadRankType;

	private int mSpeed = 0;

	protected boolean isClearData = false;

	protected RoadRankTxt mRoadRankTxt;

	protected List<RoadRankData> roadRankDataList;

	protected Location mCurrentLocation;

	boolean isReqService, isNetError, isSuccess, isCarMove, isDirChanged, isDataError, isOutData;

	int isErrorCount;

	/**
	 * Metres driven since the last answer.
	 */
	double mTotalDistance;

	float lasterDir, requestDir;

	RoadRankInfoBody mRoadRankInfoBody;

	public RoadRank(Context context, String appKey, String secret, String accountId,
			OnRoadRankListener listener, boolean isLocation, boolean debug) {
		super("RoadRank");
		mContext = context;
		mAccountId = accountId;
		mListener = listener;
		mDebug = debug;
		logger.setLogFlag(debug);
	}

	public void start() {
		isStarted = true;
	}

	public void destroy() {
		isStarted = false;
		client.cancelRequests(mContext, true);
	}

	public void setRoadRankType(int roadRankType) {
		this.roadRankType = roadRankType;
	}

	public void setGpsEnable(boolean gpsEnable) {
		this.gpsEnable = gpsEnable;
	}

	/**
	 * Without segments it asks for them (after RETRY_FIXES fixes when the last request failed);
	 * with segments it asks again after a turn or OUT_DATA_DISTANCE outside the data, else it
	 * lets RoadRankTxt judge the fix.
	 */
	public void locationChanged(Location location) {
		if (!isStarted || !gpsEnable || null == location) {
			return;
		}
		if (null != mCurrentLocation) {
			mTotalDistance += LatLonUtil.getDistance(mCurrentLocation.getLongitude(),
					mCurrentLocation.getLatitude(), location.getLongitude(), location.getLatitude());
		}
		isCarMove = location.getSpeed() > 0;
		mSpeed = (int) (location.getSpeed() * 3.6f);
		mCurrentLocation = location;
		if (isReqService) {
			return;
		}
		if (null == mRoadRankTxt) {
			if ((isNetError || isDataError) && ++isErrorCount < RETRY_FIXES) {
				return;
			}
			getRoadRankInfo(location);
		} else if (isOutData && mTotalDistance > OUT_DATA_DISTANCE) {
			getRoadRankInfo(location);
		} else if (isCarMove && dirDiff(location.getBearing(), lasterDir) > DIR_CHANGE) {
			isDirChanged = true;
			getRoadRankInfo(location);
		} else {
			mRoadRankTxt.getRoadRankTxt(location);
		}
	}

	private static float dirDiff(float dir1, float dir2) {
		float diff = Math.abs(dir1 - dir2) % 360;
		return diff > 180 ? 360 - diff : diff;
	}

	/**
	 * One request at a time, for the fix's place and bearing.
	 */
	protected void getRoadRankInfo(Location location) {
		if (null == location || isReqService) {
			return;
		}
		isReqService = true;
		requestDir = location.getBearing();
		RequestParams params = new RequestParams();
		params.put("accountID", mAccountId);
		params.put("longitude", String.valueOf(location.getLongitude()));
		params.put("latitude", String.valueOf(location.getLatitude()));
		params.put("direction", String.valueOf((int) requestDir));
		logTxt("getRoadRankInfo " + params);
		client.post(mContext, ROAD_RANK_URL, params, new RoadRankResponseHandler(this));
	}

	public void onGetJsonStringCallbak(String jsonString) {
		if (null != mListener) {
			mListener.onGetJsonString(jsonString);
		}
	}

	/**
	 * New segments: a new RoadRankTxt judges the fixes from here on, starting with the current
	 * one.
	 */
	public void onGetRoadRankInfoCallbak(RoadRankInfo roadRankInfo) {
		lasterDir = requestDir;
		roadRankDataList = roadRankInfo.getTraffic().getRoadSegment();
		mRoadRankTxt = new RoadRankTxt(roadRankDataList, roadRankInfo);
		mRoadRankTxt.setRoadRankTxtListener(this);
		if (null != mListener) {
			mListener.onGetRoadRankInfo(roadRankInfo);
		}
		if (null != mCurrentLocation) {
			mRoadRankTxt.getRoadRankTxt(mCurrentLocation);
		}
	}

	public void onGetRoadRankTxtCallbak(int roadRankType, String roadRankTxt) {
		if (null != mListener) {
			mListener.onGetRoadRankTxt(roadRankType, roadRankTxt);
		}
	}

	@Override
	public void onRequireInfo(int requireInfo, List<String> texts) {
		if (8 == requireInfo) {
			isOutData = true;
		}
		onGetRoadRankTxtCallbak(requireInfo, TextUtils.join(",", texts));
	}

	public Location getCurrentLocation() {
		return mCurrentLocation;
	}

	public List<RoadRankData> getRoadRankDataList() {
		return roadRankDataList;
	}

	/**
	 * km/h of the last fix.
	 */
	public int getSpeed() {
		return mSpeed;
	}

	public boolean getIsClearData() {
		return isClearData;
	}

	public String getRoadName() {
		if (null == mRoadRankInfoBody || null == mRoadRankInfoBody.getRESULT()) {
			return null;
		}
		return mRoadRankInfoBody.getRESULT().getCurrent().getRoadName();
	}

	public String getAccountId() {
		return mAccountId;
	}
}
