/*
 * Turns a list of road segments and the vehicle's current Location into traffic hint texts. The
 * constructor keeps the list and arms needReset, so the first getRoadRankTxt call scans it once.
 * That scan finds the current segment and the first run of slow or congested segments after it,
 * and totals their counts and lengths. Later calls only step the current index forward as segments
 * are passed, and each call yields at most one message. Each message also goes to the listener
 * with a numeric type; the returned list object is reused and cleared on every call.
 */
package com.welberix.roadrank.io;

import android.location.Location;

import com.fenberex.app.fm.util.function.LatLonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RoadRankTxt extends RoadRankBase {

	/**
	 * 路况信息列表
	 */
	private List<RoadRankData> roadSegments = null;
	/**
	 * 结果输出字符串
	 */
	private List<String> resultTexts = null;
	/**
	 * 拥堵路段开始路段
	 */
	private int firstJamIndex = -1;

	/**
	 * 拥堵路段结束路段
	 */
	private int lastJamIndex = -1;

	/**
	 * 总长度
	 */
	private int totalLength = 0;

	/**
	 * 当前路段
	 */
	private int currentIndex = -1;

	/**
	 * 严重拥堵路段数量
	 */
	private int jamCount = 0;

	/**
	 * 缓行路段数量
	 */
	private int slowCount = 0;

	/**
	 * 是否提示无数据消息
	 */
	private boolean noDataNotified = false;

	/**
	 * 是否需要重置变量
	 */
	private boolean needReset = false;

	/**
	 * 最大路段索引
	 */
	private int maxIndex = -1;

	/**
	 * 拥堵长度
	 */
	private int jamLength = 0;

	/**
	 * 缓行长度
	 */
	private int slowLength = 0;

	/**
	 * 过拥堵词条时计数
	 */
	private int passCount = 0;

	private static DecimalFormat integerFormat = new DecimalFormat("0");
	private static DecimalFormat oneDecimalFormat = new DecimalFormat(".0");

	/**
	 * Compass sector bounds in degrees used by judgeIsInTheWay: east is (45,135], south (135,225],
	 * west (225,315], and north is everything else.
	 */
	private static int bearing45 = 45;
	private static int bearing135 = 135;
	private static int bearing225 = 225;
	private static int bearing315 = 315;

	/**
	 * 是否需要提示路况
	 */
	private boolean pendingHint;

	/**
	 * Set from needReset at the start of each call, so it is true on the scanning call. The in-jam
	 * branch also sets it while passCount is below 2, and clears it once that message is built.
	 */
	private boolean resetPending = false;

	/**
	 * 结果回调接口
	 */
	private OnRoadRankTxtListener listener;

	/**
	 * Below 1000 the value is rounded up to a multiple of 50 and shown in metres, e.g. 120 gives
	 * 150米 and 999.9 gives 1000米. From 1000 up, and for negative input, it is shown in kilometres:
	 * whole if exact (2000 gives 2公里), else one decimal (1260 gives 1.3公里, half-even rounding by
	 * default).
	 */
	public static String getUnitText(float data) {
		String dataText = null;
		String unit = null;
		if (data >= 0 && data < 1000) {
			if (data % 50 > 0) {
				data = data + (50 - data % 50);
			}
			dataText = integerFormat.format(data);
			unit = "米";
		} else {
			dataText = data % 1000 == 0 ? integerFormat.format(data / 1000)
					: oneDecimalFormat.format((data / 1000));
			unit = "公里";
		}
		return dataText + unit;
	}

	/**
	 * 判断当前位置是否在路段范围上
	 */
	public static boolean judgeIsInTheWay(Location location,
			RoadRankData roadData) {
		// The segment point (IL used as longitude, IB as latitude) counts as not yet passed unless
		// the vehicle is beyond it along its main heading. Heading east, it fails once the vehicle
		// is east of it; heading south, once south; west, once west; north, once north. Bearing is
		// truncated, so 45.9 counts as north.
		double longitude = location.getLongitude();
		double latitude = location.getLatitude();
		int bearing = (int) location.getBearing();
		double ILongitude = roadData.getIL().doubleValue();
		double Ilatitude = roadData.getIB().doubleValue();
		if ((bearing > bearing45) && (bearing <= bearing135)
				&& (longitude > ILongitude))
			return false;
		else if ((bearing > bearing135) && (bearing <= bearing225)
				&& (latitude < Ilatitude))
			return false;
		else if ((bearing > bearing225) && (bearing <= bearing315)
				&& (longitude < ILongitude))
			return false;
		else if ((bearing > bearing315 || bearing <= bearing45)
				&& (latitude > Ilatitude))
			return false;
		return true;
	}

	public List<String> getRoadRankTxt(Location location) {

		// The same list object is returned by every call, so a caller holding an earlier result
		// sees it emptied here.
		resultTexts.clear();
		resetPending = needReset;

		if (needReset == true) {
			noDataNotified = false;
			needReset = false;
			firstJamIndex = -1;
			lastJamIndex = -1;
			totalLength = 0;
			currentIndex = -1;
			jamCount = 0;
			slowCount = 0;
			pendingHint = true;
			maxIndex = -1;
			jamLength = 0;
			slowLength = 0;
			int i = 0;
			boolean isJamBefore = false;

			// Single pass: the first segment not yet passed becomes currentIndex. Slow or jam
			// segments before it add only to totalLength. After it, only the first contiguous run
			// of type 2 or 3 is recorded. For example, types [1,2,3,1,2] with current 0 give
			// firstJamIndex 1, lastJamIndex 2, one jam and one slow, and segment 4 is ignored.
			while (i < roadSegments.size()) {

				if ((-1 == currentIndex)
						&& judgeIsInTheWay(location, roadSegments.get(i))) {
					currentIndex = i;
					// maxIndex was just reset to -1, so during the scan it simply takes
					// currentIndex.
					if (currentIndex < maxIndex) {
						currentIndex = maxIndex;
					} else {
						maxIndex = currentIndex;
					}
				}

				if (-1 == lastJamIndex) {
					if ((2 == roadSegments.get(i).getTT())
							|| (3 == roadSegments.get(i).getTT())) {
						totalLength += roadSegments.get(i).getRL();

						if (-1 == currentIndex) {
							i++;
							continue;
						}

						if (-1 == firstJamIndex) {
							firstJamIndex = i;
						}

						if ((3 == roadSegments.get(i).getTT())) {
							jamCount++;
						} else {
							slowCount++;
						}
						isJamBefore = true;
					} else if (true == isJamBefore) {
						isJamBefore = false;
						lastJamIndex = i - 1;
					}

					if ((3 == roadSegments.get(i).getTT())) {
						jamLength += roadSegments.get(i).getRL();
					}

					if ((2 == roadSegments.get(i).getTT())) {
						slowLength += roadSegments.get(i).getRL();
					}
				}
				i++;
			}
			// A run that reaches the end of the list ends at the last segment.
			if ((-1 != firstJamIndex) && (-1 == lastJamIndex)) {
				lastJamIndex = i - 1;
			}
		}

		if (-1 == currentIndex) {
			// noDataNotified is reset only during a scan, so this message is given once until the
			// next scan.
			if (!this.noDataNotified) {
				noDataNotified = true;
				this.resultTexts.add("不在数据范围");
				this.notifyListener(8, resultTexts);
			}

		} else {
			// The index moves forward by at most one segment per call, even if several have been
			// passed, and maxIndex stops it from moving back. Passing the final segment yields
			// type 1 and returns.
			if (!judgeIsInTheWay(location, roadSegments.get(currentIndex))) {
				if (currentIndex + 1 >= roadSegments.size()) {
					this.resultTexts.add("驶出范围");
					this.notifyListener(1, resultTexts);
					return resultTexts;
				} else {
					currentIndex++;
					if (currentIndex < maxIndex) {
						currentIndex = maxIndex;
					} else {
						maxIndex = currentIndex;
					}

					// Reaching or passing the first run segment re-arms the hint, so the in-run or
					// run-left message follows.
					if (currentIndex >= firstJamIndex) {
						this.pendingHint = true;
					}
				}
			}

			// Two or more segments past the run there is nothing more to report; at exactly
			// lastJamIndex+1 the run-left message can still be given.
			if ((-1 != lastJamIndex) && (currentIndex > lastJamIndex + 1)) { // 表示已过路段
				return this.resultTexts;
			}

			if (-1 == firstJamIndex) { // 表示没有缓行和拥堵
				return this.resultTexts;
			}

			if (this.pendingHint == true) {
				this.pendingHint = false; // 语音提醒一次前方有缓行路况
				if (currentIndex < firstJamIndex) { // 拥堵路段在前方，汇报路况信息
					// Reading firstJamIndex-1 is in range: here 0 <= currentIndex < firstJamIndex,
					// so firstJamIndex is at least 1.
					StringBuffer trafficInfo = new StringBuffer("前方")
							.append(roadSegments.get(firstJamIndex-1).getIN());
					trafficInfo.append("到").append(roadSegments.get(lastJamIndex).getIN()).append("有");

					if ((jamCount > 0) && (slowCount <= 0)) {
						trafficInfo.append("拥堵,");
						trafficInfo.append("长度").append(getUnitText(this.jamLength));

					}

					if ((slowCount > 0) && (jamCount <= 0)) {
						trafficInfo.append("缓行,");
						trafficInfo.append("长度").append(getUnitText(this.slowLength));

					}

					// The three length branches exclude each other; in the mixed case only the jam
					// length is reported.
					if ((jamCount > 0) && (slowCount > 0)) {
						trafficInfo.append("拥堵和缓行,");
						trafficInfo.append("其中拥堵长度").append(getUnitText(this.jamLength));
					}

					int second = 0;
					int speed = 0;
					// Estimates time to the last segment of the whole list. For the current
					// segment, the LatLonUtil distance to its point is divided by AS taken per
					// hour: a distance of 500 at AS 30 gives 500*3600/1000/30 = 60. If AS is not
					// positive, PT is used instead. Each later segment adds its PT.
					for (int i = currentIndex; i < (roadSegments.size()); i++) {
						if (i == currentIndex) {
							speed = roadSegments.get(currentIndex).getAS();
							if (speed <= 0) {
								second += roadSegments.get(currentIndex).getPT();
							} else {
								double distance = LatLonUtil.getDistance(
										location.getLongitude(), location
												.getLatitude(), roadSegments
												.get(currentIndex).getIL()
												.doubleValue(), roadSegments
												.get(currentIndex).getIB()
												.doubleValue());
								second += (int) distance * 3600 / 1000 / roadSegments
										.get(currentIndex).getAS();
							}
						} else {
							second += roadSegments.get(i).getPT();
						}
					}
					// Under a minute nothing is added; minutes are truncated, e.g. 119 gives 1分钟.
					if (second >= 60) {
						trafficInfo.append("预计到达").append(
								roadSegments.get(roadSegments.size() - 1).getIN()).append(
								"需要");
						trafficInfo.append((second / 60) + "分钟");
					}
					this.resultTexts.add(trafficInfo.toString());
					this.notifyListener(4, resultTexts);
				} else if (currentIndex <= lastJamIndex) { // 正处于拥堵路段,提醒剩余里程
					// Outside a scanning call, passCount decides. It is never reset here, so only
					// the first arrival in this branch builds the message.
					if (!this.resetPending) {
						this.passCount++;
						if (2 > this.passCount) { // 仅首次经过时提示
							this.resetPending = true;
						}
					}

					if (this.resetPending == true) { // 处于拥堵路上
						this.resetPending = false;
						StringBuilder trip = new StringBuilder();
						if ((jamCount > 0)) {
							trip.append("拥堵");
						}
						if ((slowCount > 0)) {
							trip.append("缓行");
						}
						trip.append("路段");
						// Distance to the run's last segment point, rounded up to a multiple of
						// 50, e.g. 430 becomes 450 and reads 450米.
						double distance = LatLonUtil.getDistance(location
								.getLongitude(), location.getLatitude(),
								roadSegments.get(lastJamIndex).getIL()
										.doubleValue(), roadSegments.get(
										lastJamIndex).getIB().doubleValue());
						int distanceInt = (int) distance;
						if (distanceInt % 50 > 0) {
							distanceInt = distanceInt + (50 - distanceInt % 50);
						}
						StringBuffer trafficInfo = new StringBuffer("正在经过");
						trafficInfo.append(trip.toString()).append("距离驶出该");
						trafficInfo.append(trip.toString()).append("还有").append(
								getUnitText(distanceInt));
						trafficInfo.append("驶出位置位于").append(
								roadSegments.get(lastJamIndex).getIN());

						int second = 0;
						int speed = 0;
						// Same estimate as above, but it stops at the run's last segment.
						for (int i = currentIndex; i < (lastJamIndex + 1); i++) {
							if (i == currentIndex) {
								speed = roadSegments.get(currentIndex).getAS();
								if (speed <= 0) {
									second += roadSegments.get(currentIndex)
											.getPT();
								} else {
									distance = LatLonUtil.getDistance(location
											.getLongitude(), location
											.getLatitude(), roadSegments.get(
											currentIndex).getIL().doubleValue(),
											roadSegments.get(currentIndex)
													.getIB().doubleValue());
									second += (int) distance * 3600 / 1000 / roadSegments
											.get(currentIndex).getAS();
								}
							} else {
								second += roadSegments.get(i).getPT();
							}
						}
						if (second >= 60) {
							trafficInfo.append("预计通过时间").append((second / 60))
									.append("分钟");
						}
						this.resultTexts.add(trafficInfo.toString());
						this.notifyListener(3, resultTexts);
					}
				} else { // 已驶出拥堵路段
					// Reached only at lastJamIndex+1. The label follows the type of the run's last
					// segment alone.
					if (roadSegments.get(lastJamIndex).getTT() == 2) {
						this.resultTexts.add("已驶出缓行路段");
					} else {
						this.resultTexts.add("已驶出拥堵路段");
					}
					this.notifyListener(2, resultTexts);
				}
			}
		}
		return this.resultTexts;
	}

	
	/**
	 * The types passed are 8 outside data, 1 out of range, 4 traffic ahead, 3 inside the run and 2
	 * run left. The list passed is the same one that is returned.
	 */
	private void notifyListener(int requireInfo, List<String> string) {
		if (this.listener != null)
			this.listener.onRequireInfo(requireInfo, string);

	}

	public void setRoadRankTxtListener(OnRoadRankTxtListener listener) {
		this.listener = listener;
	}

	/**
	 * 构造函数
	 * 
	 * @param roadSegments
	 *            路段列表
	 * @param roadRankInfo
	 *            路况信息类
	 */
	public RoadRankTxt(List<RoadRankData> roadSegments,
			RoadRankInfo roadRankInfo) {
		super("RoadRankTxt");
		this.roadSegments = roadSegments;
		resultTexts = new ArrayList<String>();

		// Arming needReset makes the first getRoadRankTxt call scan the stored list.
		this.needReset = true;
	}
}
