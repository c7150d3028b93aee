/*
 * Turns a list of RoadEntityResult road segments and the current position into spoken traffic
 * texts and view data. CalculationTrafficMessage calls buildDataDetail on each tick, and it picks
 * an exit, approach, clear or congestion text from each segment's cdtType (0 clear, 1 slow, 2
 * congested, 4 no data, going by the labels in getNameOfGoingText). buildTextWithAllDataString and
 * buildTextWithView build the summaries. Repeat texts are held back by state kept in each
 * segment's TrafficFlag and in the static isCanBroatCastWithFore, so results depend on call order.
 * The string "-1" is returned in place of text whenever nothing should be spoken.
 */
package com.fenberex.app.fm.util.function;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildData {
	/**
	 * One-shot switch for broatCastWithInTheFore: it is cleared when the before-route text is
	 * produced, and CalculationTrafficMessage sets it back to true once the position is inside a
	 * segment.
	 */
	public static boolean isCanBroatCastWithFore=true;
	/**
	 * No decimals, used for metres and whole kilometres; fnum1 gives one decimal for other
	 * kilometre values.
	 */
	static DecimalFormat fnum = new DecimalFormat("0");
	static DecimalFormat fnum1 = new DecimalFormat(".0");
	public static Calendar calendar = Calendar.getInstance();
	public static SimpleDateFormat sdf = new SimpleDateFormat("HH点mm分");

	public BuildData() {
	}
	
	//播报规则
	public static int broatCastRule(int tempPoint){
		// Buckets a distance in metres into an announcement point: 650 gives 700, 250 gives 300,
		// anything under 100 (negatives included) gives 100, and anything above 1000 stays -1.
		int broatPoint=-1;
		if(tempPoint<=1000&&tempPoint>700){//1km
			broatPoint=1000;
		}else if(tempPoint<=700&&tempPoint>500){//700
			broatPoint=700;
		}else if(tempPoint<=500&&tempPoint>300){//500
			broatPoint=500;
		}else if(tempPoint<=300&&tempPoint>100){//300
			broatPoint=300;
		}else if(tempPoint<100){//100
			broatPoint=100;
		}
		return broatPoint;
	}
	
	public static int broatCastRule(int lastPoint,int tempPoint){
		// Returns the bucket only when it differs from lastPoint, otherwise -1. With lastPoint
		// 700, a distance of 650 buckets to 700 and gives -1, while 480 gives 500; the else branch
		// only passes a -1 bucket through.
		int broatPoint=-1;
		int nowpoint=broatCastRule(tempPoint);
		if(nowpoint!=-1){
			if(nowpoint!=lastPoint){
				broatPoint=nowpoint;
			}
		}else{
			broatPoint=nowpoint;
		}
		return broatPoint;

	}

	/**
	 * 
	 * 方法描述： 根据规则，构造整体播报的内容
	 * @param trafficList
	 * @param longtitude
	 * @param latitude
	 * @param direction
	 * @return 返回的是播报内容的描述
	 */
	public static String buildWholeBroadcast(List trafficList,
			double longtitude, double latitude, int direction) {
		Map map = buildTextWithAllDataString(trafficList, longtitude, latitude,
				direction);
		// Keys written by buildTextWithAllDataString: brockSize counts cdtType 2 segments and
		// ambleSize counts cdtType 1, while acrossTime and trafficLength cover the current
		// segment's remainder plus every segment ahead.
		int brock = (Integer) map.get("brockSize");
		int tTime = (Integer) map.get("acrossTime");
		int tLength = (Integer) map.get("trafficLength");
		int amble = (Integer) map.get("ambleSize");
		// With nothing slow or congested ahead there is no summary, which is signalled by "-1".
		if(brock==0&&amble==0){
			return "-1";
		}
		StringBuffer sb = new StringBuffer(
				"前方" + getUnitText(tLength) + "内有");
		if (brock > 0) {
			sb.append(brock + "段拥堵");
			if (amble > 0) {
				sb.append("和");
			}
		}
		if (amble > 0) {
			sb.append(amble + "段缓行");
		}
		// Integer division gives whole minutes, truncated: 170 gives 2.
		sb.append("预计通过时间,"+(tTime / 60) + "分钟");
		
		return sb.toString();
	}

	// 全盲区播报
	public static List buildDataDetail(RoadEntityResult lastData,
			RoadEntityResult currentData, RoadEntityResult nextEntity,
			double longtitude, double latitude, double direction,
			boolean isNewData, List trafficList) {

		// Texts for one tick, in order: the whole-route summary when the data is new, then an exit
		// text if a slow or congested segment was just left, then one status text for the current
		// segment. Any entry may be "-1" when its text is held back.
		List textList = new ArrayList();
		if (isNewData) {
			textList.add(buildWholeBroadcast(trafficList, longtitude, latitude,
					(int) direction));
		}
		RoadEntityResult lastEntity = lastData;
		RoadEntityResult currentEntity = currentData;
		// Reference comparison: CalculationTrafficMessage passes the previous tick's segment, so
		// inequality means the position now lies in another segment.
		if (lastEntity != currentEntity) {
			// lastDistenceWithCurrent was stored by CalculationTrafficMessage on an earlier tick,
			// so a value from 0 to 99 means the previous segment's end was under 100 metres away
			// when last measured.
			if (lastEntity != null
					&& lastEntity.getFlag().getLastDistenceWithCurrent() < 100
					&& lastEntity.getFlag().getLastDistenceWithCurrent() > -1
					&& lastEntity.getCdtType() != currentEntity.getCdtType()
					&& (lastEntity.getCdtType() == 1 || lastEntity
							.getCdtType() == 2)) {// 上一条有路段。并且上一条跟这一条的路况不等。并且上一条
				// 路况为拥堵和缓行。
				textList.add(buildTextWithOutBrock(lastEntity));
			}
			lastEntity = currentEntity;
		}
		// After the assignment above, both references match, so this block runs on every call.
		if (lastEntity == currentEntity) {
			// Clear (0) and no-data (4) segments either warn about a slow or congested next
			// segment or get the one-time status text; cdtType values other than 0, 1, 2 and 4 add
			// nothing.
			if (currentEntity.getCdtType() == 0
					|| currentEntity.getCdtType() == 4) {
				String result;
				if (nextEntity != null
						&& (nextEntity.getCdtType() == 1 || nextEntity
								.getCdtType() == 2)) {
					result = getTextWithUnblockedAndNextIsBrock(currentEntity,
							nextEntity, longtitude, latitude);

					textList.add(result);
				} else {
					result = buildTextWithWholeUnbrock(currentEntity,
							longtitude, latitude, nextEntity);

					textList.add(result);
				}

			} else if (currentEntity.getCdtType() == 1
					|| currentEntity.getCdtType() == 2) {
				String result = buildTextWithBrock(currentEntity,
						currentEntity.getDistenceWithEnd(longtitude, latitude));

				textList.add(result);
			}
		}
		return textList;
	}

	public static String buildTextWithBrock(RoadEntityResult currentData,
			int distence) {
		TrafficFlag flag = currentData.getFlag();
		int zero = 0;
		// Speaks only on the first call for a segment (stored length -1) or once the remaining
		// distance has dropped by at least 100 since the last spoken value: with 800 stored, 720
		// is skipped and 700 is spoken and stored.
		if (flag.getLastBroatCastBrockLength() == -1
				|| flag.getLastBroatCastBrockLength() - distence >= 100) {
			flag.setLastBroatCastBrockLength(distence);
			zero = 1;
		}

		String result = "";

		if (zero == 1) {
			// cdtType 1 is slow; the other value reaching here from buildDataDetail (2) is
			// congested.
			String typeRoadName = currentData.getCdtType() == 1 ? "缓行" : "拥堵";
			// distence times 3.6 divided by avgSpeed gives seconds, and adding 0.5 before the int
			// cast rounds to the nearest whole value. For example, 2160 at avgSpeed 10 gives 777.6,
			// so time is 778. The time clause below is appended only once time reaches 60; time is 0
			// when avgSpeed is not positive.
			int time = currentData.getAvgSpeed() > 0 ? (int) (distence * 3.6 / currentData.getAvgSpeed() + 0.5) : 0;// 时间计算注意
			StringBuilder sb = new StringBuilder("正在经过"
					+ currentData.getRoadName() + typeRoadName + "路段,");// 正在经过惠环路拥堵路段,
			// Rounds the remaining length up to the next 100 metres before formatting: 730 becomes
			// 800, and 1250 becomes 1300, which getUnitText speaks as 1.3 km.
			if (distence % 100 > 0) {
				sb.append("剩余长度还有" + getUnitText(distence + (100 - distence % 100)));
			} else {
				sb.append("剩余长度还有" + getUnitText(distence));

			}
			if(time/60>0){
				sb.append("，预计通过时间"+ time / 60  + "分钟");
			}
			
			result = sb.toString();
		} else {
			result = "-1";
		}
		return result;
	}

	public static List buildTextWithView(List trafficList, double longtitude,
			double latitude, int direction) {
		List frontTrafficList = new ArrayList();
		int tTime = 0;
		int tLength = 0;
		boolean isFirst = false;
		for (int i = 0; i < trafficList.size(); i++) {
			RoadEntityResult tEntiy = (RoadEntityResult) trafficList.get(i);
			// The segment holding the position adds only its remaining time, so the times of the
			// following entries count from here.
			if (tEntiy.isInThere(longtitude, latitude, direction)) {
				tTime = tEntiy.getAcrossTimeWithEnd(longtitude, latitude)
						+ tTime;
			}
			// Only segments whose start crossLimit does not flag get an entry, which is the same
			// start test judgeIsInTheWay uses for IN_THE_FORE.
			if (!TrafficHandleUtil.crossLimit(longtitude, latitude, direction,
					Double.parseDouble(tEntiy.getStartLot()),
					Double.parseDouble(tEntiy.getStartLat()))) {
				tTime = tEntiy.getAcrossTime() + tTime;
				// tLength starts at the distance to the first segment ahead and then grows by each
				// segment's length, so frontLength is the distance to that segment's start: 300
				// for the first and, if that one is 500 long, 800 for the second.
				if (!isFirst) {
					tLength = tEntiy.getDistenceWithStart(longtitude, latitude)
							+ tLength;
					isFirst = true;
				}
				// tTime already includes this segment, so each entry's acrossTime is the total
				// time to that segment's end.
				frontTrafficList.add(getTextWithRoadEntityResult(tEntiy,
						longtitude, latitude, direction, tTime, tLength));
				tLength = tEntiy.getRoadLength() + tLength;
			}
		}
		return frontTrafficList;
	}

	/**
	 * 方法名：getTextWithUnblockedAndNextIsBrock 功能描述：当前路段无拥堵、下一路段拥堵或缓行时的播报
	 * 
	 * @param lastData
	 * @param nextEntity
	 * @return String
	 */
	public static String getTextWithUnblockedAndNextIsBrock(
			RoadEntityResult lastData, RoadEntityResult nextEntity,
			double longtitude, double latitude) {
		String result = "-1";

		String unBrock = null;
		String brock = null;
		StringBuilder sb = null;
		if (lastData.getCdtType() == 0) {
			unBrock = "畅通";
		} else {
			unBrock = "无实时路况";
		}
		if (nextEntity.getCdtType() == 1) {
			brock = "缓行";
		} else {
			brock = "拥堵";
		}
		// The one-time flag lives on the current segment and is shared with
		// buildTextWithWholeUnbrock, while the distance buckets track the next segment's start.
		TrafficFlag flag = lastData.getFlag();
		// First call: state the current road's status up to the next segment and record its
		// bucket; for example, 850 metres records 1000.
		if (!flag.isOneceBroatCast()) {

			sb = new StringBuilder(lastData.getRoadName()
					+ getUnitText(nextEntity.getDistenceWithStart(longtitude,
							latitude))
					+ "内"
					+ unBrock
					+ ",距离下一"
					+ getNameOfGoingText(nextEntity.getCdtType())
					+ "路段"
					+ getUnitText(nextEntity.getDistenceWithStart(longtitude,
							latitude)));

			flag.isOneceBroatCast = true;
			flag.setLastBroatCastpoint(broatCastRule(nextEntity
					.getDistenceWithStart(longtitude, latitude)));
			result = sb.toString();
		} else {
			// Later calls speak only when the bucket changes: with 1000 stored, 690 metres gives
			// 700, which is stored and spoken; a distance in the same bucket or over 1000 gives -1
			// and leaves the stored point alone.
			int tempPoint = broatCastRule(flag.getLastBroatCastpoint(),nextEntity
					.getDistenceWithStart(longtitude, latitude));// 下一条的距离
			if(tempPoint!=-1){
				flag.setLastBroatCastpoint(tempPoint);
			}
			
			if(tempPoint!=-1){
				
				// The minutes clause is added only when the next segment's acrossTime is at least
				// 60.
				sb = new StringBuilder(nextEntity.getRoadName()+ "前方有" + brock + "，距离"
						+ tempPoint + "米，"+brock+"长度" + nextEntity.getRoadLength() + "米"+",最大速度"+nextEntity.getMaxSpeed()+(nextEntity.getAcrossTime()/60>0?",预计通过需要"+nextEntity.getAcrossTime()/60+"分钟":""));
				result=sb.toString();
			}
			
		}

		return result;
	}

	/**
	 * 方法名：buildTextWithOutBrock 功能描述：驶出拥堵或缓行路段时的播报
	 * 
	 * @param lastData
	 * @return String
	 */
	public static String buildTextWithOutBrock(RoadEntityResult lastData) {
		TrafficFlag flag = lastData.getFlag();
		String result;
		// isGoingAcross on the left segment's flag lets the exit text be spoken once per segment;
		// later calls give "-1".
		if (!flag.isGoingAcross) {
			if (lastData.getCdtType() == 1) {
				result = "已驶出" + lastData.getRoadName() + "缓行路段";
			} else {
				result = "已驶出" + lastData.getRoadName() + "拥堵路段";
			}
			flag.isGoingAcross = true;
		} else {
			result = "-1";
		}
		return result;
	}

	public static TextData getTextWithRoadEntityResult(
			RoadEntityResult trafficEntity, double longtitude, double latitude,
			int direction, int tTime, int tLength) {
		TextData ed = new TextData();
		ed.setAcrossTime(tTime);
		ed.setCdtType(trafficEntity.getCdtType());
		ed.setFrontLength(getUnitText(tLength));
		// A maxSpeed of -1 is shown as "--".
		ed.setMaxSpeed(trafficEntity.getMaxSpeed() == -1 ? "--" : trafficEntity
				.getMaxSpeed() + "");
		ed.setRoadLength(trafficEntity.getRoadLength());
		ed.setRoadName(trafficEntity.getRoadName());
		return ed;

	}

	public static Map buildTextWithAllDataString(List trafficList,
			double longtitude, double latitude, int direction) {
		Map map = new HashMap();
		int tLength = 0;
		int brockCount = 0;
		int ambleCount = 0;
		int tTime = 0;
		for (int i = 0; i < trafficList.size(); i++) {
			RoadEntityResult tEntiy = (RoadEntityResult) trafficList.get(i);
			// Segment holding the position (start flagged by crossLimit, end not): only its
			// remaining distance and time count.
			if (TrafficHandleUtil
					.crossLimit(longtitude, latitude, direction,
							Double.parseDouble(tEntiy.getStartLot()),
							Double.parseDouble(tEntiy.getStartLat()))
					&& !TrafficHandleUtil.crossLimit(longtitude, latitude,
							direction, Double.parseDouble(tEntiy.getEndLot()),
							Double.parseDouble(tEntiy.getEndLat()))) {
				tLength = tEntiy.getDistenceWithEnd(longtitude, latitude)
						+ tLength;

				tTime = tEntiy.getAcrossTimeWithEnd(longtitude, latitude)
						+ tTime;
				if (tEntiy.getCdtType() == 2) {
					brockCount++;
				}
				if (tEntiy.getCdtType() == 1) {
					ambleCount++;
				}
				continue;
			}
			// Segments still ahead count in full, and a segment with both ends flagged adds
			// nothing.
			if (!TrafficHandleUtil.crossLimit(longtitude, latitude, direction,
					Double.parseDouble(tEntiy.getStartLot()),
					Double.parseDouble(tEntiy.getStartLat()))) {
				tLength = tEntiy.getRoadLength() + tLength;
				brockCount = tEntiy.getCdtType() == 2 ? (brockCount + 1)
						: brockCount;
				ambleCount = tEntiy.getCdtType() == 1 ? (ambleCount + 1)
						: ambleCount;
				tTime = tEntiy.getAcrossTime() + tTime;

			}
		}
		map.put("ambleSize", ambleCount);
		map.put("brockSize", brockCount);
		map.put("acrossTime", tTime);
		map.put("trafficLength", tLength);
		return map;
	}

	public static List broatCastWithInTheFore() {
		List broatList = new ArrayList(); 
		// Speaks the before-route text once, then "-1" until CalculationTrafficMessage re-arms the
		// flag.
		if (isCanBroatCastWithFore) {
			isCanBroatCastWithFore = false;
			broatList.add("正在经过道路无路况信息");
		} else {
			broatList.add("-1");
		}
		return broatList;
	}

	public static String getNameOfGoingText(int direction) {
		String result;
		// Called with a segment's cdtType; code 3 and unknown codes give "-1".
		switch (direction) {
		case 0:
			result = "畅通";
			break;
		case 1:
			result = "缓行";
			break;
		case 2:
			result = "拥堵";
			break;
		case 3:
			result = "-1";
			break;
		case 4:
			result = "无路况";
			break;
		default:
			result = "-1";
			break;
		}
		return result;
	}

	public static String getUnitText(float tempLength) {
		String unit = "米";
		String tempformat;
		float temp = 0;
		// Under 1000 metres the value is rounded up to a multiple of 50: 730 becomes 750 and 800
		// stays 800.
		if (tempLength >= 0 && tempLength < 1000) {
			if (tempLength % 50 > 0) {
				temp = tempLength + (50 - tempLength % 50);
			} else {
				temp = tempLength;
			}
			tempformat = fnum.format(temp);
		} else {
			// From 1000 up, and for negative input, the value is given in kilometres: 2000 gives 2
			// with no decimal and 2500 gives 2.5 with one.
			temp = tempLength % 1000;
			unit = "公里";
			if (temp == 0) {
				tempformat = fnum.format(tempLength / 1000);
			} else {
				tempformat = fnum1.format(tempLength / 1000);
			}

		}
		return tempformat + unit;
	}

	/**
	 * 方法名：buildTextWithNextUnblock 功能描述：下一路段畅通时的播报
	 * 
	 * @param nextEntity
	 * @return String
	 */
	public static String buildTextWithNextUnblock(RoadEntityResult nextEntity,
			double longtitude, double latitude) {
		// Same wording as the next-segment clause in buildTextWithWholeUnbrock, without the
		// leading comma.
		return getUnitText(nextEntity.getDistenceWithStart(longtitude, latitude))
				+ "后有"
				+ getUnitText(nextEntity.getRoadLength())
				+ "畅通";
	}

	/**
	 * 
	 * 方法名：buildTextWithWholeUnbrock 功能描述：畅通播报
	 * 
	 * @param nextEntity
	 * @param longtitude
	 * @param latitude
	 * @return String
	 */
	public static String buildTextWithWholeUnbrock(RoadEntityResult currentIndex,
			double longtitude, double latitude, RoadEntityResult nextEntity) {
		TrafficFlag flag = currentIndex.getFlag();
		String result = "-1";
		String status;
		// cdtType 0 always gets the clear status whatever the next segment is; buildDataDetail
		// calls this only for cdtType 0 or 4.
		if (currentIndex.getCdtType() == 0) {
			if (nextEntity != null) {
				if (nextEntity.getCdtType() == 4) {
					status = "畅通";
				} else {
					status = "畅通";
				}
			} else {
				status = "畅通";
			}
		} else {

			// For a no-data segment whose getHasFrontRoadID is 0, the first call returns a fixed
			// no-data text and uses up the one-time flag, so the distance text below is never
			// built for that segment.
			if (currentIndex.getHasFrontRoadID() == 0
					&& !flag.isOneceBroatCast) {
				flag.isOneceBroatCast = true;
				return "当前道路没有实时路况";
			} else {
				status = "没有实时路况";
			}

		}
		// Only the first call for a segment speaks; the flag is shared with
		// getTextWithUnblockedAndNextIsBrock, so whichever method runs first uses it.
		if (!flag.isOneceBroatCast) {
			StringBuilder br = new StringBuilder(currentIndex.getRoadName()
					+ getUnitText(currentIndex.getDistenceWithEnd(longtitude,
							latitude))
					+ "内" + status);
			if (nextEntity != null) {
				// A clear next segment is mentioned only after a no-data current segment.
				if (nextEntity.getCdtType() == 0
						&& currentIndex.getCdtType() == 4) {
					StringBuilder nextText = new StringBuilder(
							","
									+ getUnitText(nextEntity
											.getDistenceWithStart(longtitude,
													latitude)) + "后有"
									+ getUnitText(nextEntity.getRoadLength())
									+ "畅通");
					br.append(nextText.toString());
				}
			}
			result = br.toString();
			flag.isOneceBroatCast = true;
		} else {
			result = "-1";
		}
		return result;
	}

}
