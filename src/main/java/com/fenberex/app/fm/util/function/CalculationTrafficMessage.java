/*
 * Keeps one route's segment list and the latest position, and turns each position update into
 * announcement text by placing the position among the segments and passing the previous, current
 * and next segment to BuildData. toRefresh2s should run first on each tick: it stores the position
 * that the summary and view getters read and picks currenEntiy for toRefresh2sGetDrivingView.
 * setNewData swaps in a refreshed list while keeping each segment's TrafficFlag state. After
 * clear(), toRefresh2s, toRefresh2sGetAllData and toRefresh2sGetViewText return a placeholder
 * list, null and an empty list.
 */
package com.fenberex.app.fm.util.function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculationTrafficMessage implements Serializable {
	public static int lastBroadcastPoint = -1;
	List trafficList = null;
	Map currentTrafficMap = null;
	TrafficFlag flag = null;
	/**
	 * Starts as a fresh object that can never be one of the list's entries, so the first getMessge
	 * call sees a segment change.
	 */
	RoadEntityResult lastEntiy = new RoadEntityResult();
	RoadEntityResult currenEntiy = null;
	RoadEntityResult nextEntity = null;
	List result = null;
	boolean isNewData = false;
	TextData td = null;
	public CalculationTrafficMessage(double longtitude,
			double latitude, int direction, List trafficList) {
		try {
			// Rejects a null or empty list; sneakyThrow rethrows the checked Exception unchanged
			// even though the constructor declares none.
			if(trafficList==null||trafficList.size()==0){
				throw new Exception("路况数组不能为空");
			}
			this.longtitude = longtitude;
			this.latitude = latitude;
			this.direction = direction;
			this.trafficList = trafficList;
			currentTrafficMap = new HashMap();
			isNewData=true;
		} catch (Throwable tt) {
			throw sneakyThrow(tt);
		}
	}
	public void clear() {
		trafficList = null;
	}
	public Map getCurrenInWay() {
		// Before the first segment gives IN_THE_FORE at index 0, and past the last gives
		// IN_THE_BACK at the last index; otherwise the scan keeps the last segment judged
		// IN_THE_MIDDLE, and if none is, the map keeps the values from the previous call.
		if (judgeIsInTheWay((RoadEntityResult)trafficList.get(0)) == TrafficHandleUtil.IN_THE_FORE) {
			currentTrafficMap.put("currentPointStatus", TrafficHandleUtil.IN_THE_FORE);
			currentTrafficMap.put("currentTrafficIndex", 0);
		} else {
			if (judgeIsInTheWay((RoadEntityResult)trafficList
					.get((trafficList.size() - 1))) == TrafficHandleUtil.IN_THE_BACK) {
				currentTrafficMap.put("currentPointStatus", TrafficHandleUtil.IN_THE_BACK);
				currentTrafficMap.put("currentTrafficIndex", trafficList.size()
						- 1);
			} else {
				for (int i = 0; i < trafficList.size(); i++) {
					if (judgeIsInTheWay((RoadEntityResult)trafficList.get(i)) == TrafficHandleUtil.IN_THE_MIDDLE) {
						currentTrafficMap.put("currentPointStatus",
								TrafficHandleUtil.IN_THE_MIDDLE);
						currentTrafficMap.put("currentTrafficIndex", i);
					}
				}
			}
		}
		return currentTrafficMap;
	}

	public List getMessge(boolean isNewData) {
		getCurrenInWay();
		List list;
		if (((Integer)currentTrafficMap.get("currentPointStatus")).intValue() == TrafficHandleUtil.IN_THE_FORE) {
			list = BuildData.broatCastWithInTheFore();

		} else {
			if (((Integer)currentTrafficMap.get("currentPointStatus")).intValue() == TrafficHandleUtil.IN_THE_MIDDLE) {
				// Re-arms the one-shot before-route text so a later IN_THE_FORE position speaks it
				// again.
				BuildData.isCanBroatCastWithFore = true;
				currenEntiy = (RoadEntityResult)trafficList
						.get((Integer)currentTrafficMap
								.get("currentTrafficIndex"));
				// The next segment is the following list entry, or null at the last one.
				if ((trafficList.size() - 1) >= ((Integer)currentTrafficMap
						.get("currentTrafficIndex") + 1)) {
					nextEntity = (RoadEntityResult)trafficList
							.get((Integer)currentTrafficMap
									.get("currentTrafficIndex") + 1);
				} else {
					nextEntity = null;
				}

			} else {
				currenEntiy = (RoadEntityResult)trafficList
						.get((Integer)currentTrafficMap
								.get("currentTrafficIndex"));
				nextEntity = null;
			}

			// Stored before buildDataDetail so that, once the position has moved to another
			// segment, the exit check there can read this segment's last distance to its end.
			currenEntiy.getFlag().setLastDistenceWithCurrent(
					currenEntiy.getDistenceWithEndReal(longtitude, latitude));
			result = BuildData.buildDataDetail(lastEntiy, currenEntiy,
					nextEntity, longtitude, latitude, direction, isNewData,
					trafficList);

			// Kept for the next tick's segment-change comparison.
			lastEntiy = currenEntiy;
			list = result;

		}

		return list;
	}
	/**
	 * Position from the constructor or the latest toRefresh2s call; every getter below measures
	 * from it.
	 */
	int direction;
	double longtitude;
	double latitude;
	public List returnNull() {
		List tempList = new ArrayList();
		tempList.add("方法内没有数据");
		return tempList;
	}
	public void setNewData(List trafficList) {
		for(int i=0;i<trafficList.size();i++){
			RoadEntityResult newEntity = (RoadEntityResult)trafficList.get(i);
			for(int j=0;this.trafficList!=null&&j<this.trafficList.size();j++){
				RoadEntityResult oldEntity = (RoadEntityResult)this.trafficList.get(j);
				if(oldEntity.getRoadId()==newEntity.getRoadId()){
					// Carries announcement flags over by road id so a data refresh does not repeat
					// announcements already made. After clear() there are no old flags to carry.
					newEntity.setFlag(oldEntity.getFlag());
					break;
				}
			}
			
		}
		this.trafficList = trafficList;
		// Makes the next toRefresh2s call put the whole-route summary first.
		this.isNewData = true;
	}

	public List toRefresh2s(double longtitude, double latitude, int tempDr) {// 本个方法实际上只管播报。
		// Cleared first so toRefresh2sGetDrivingView returns an empty TextData when this tick
		// finds the position before the route or the list cleared.
		currenEntiy = null;
		this.longtitude = longtitude;
		this.latitude = latitude;
		this.direction = tempDr;
		if (trafficList == null) {
			return returnNull();
		}
		result = getMessge(isNewData);

		// The summary is therefore included only on the first tick after new data.
		isNewData = false;
		return result;
	}

	public Map toRefresh2sGetAllData() {
		if (trafficList == null) {
			return null;
		}
		return BuildData.buildTextWithAllDataString(trafficList, longtitude,
				latitude, direction);
	}

	public TextData toRefresh2sGetDrivingView() {// 构建视图内的方法
		td = new TextData();
		// Filled only while the position is still inside the current segment; a maxSpeed of 0 or
		// less shows as "--".
		if (currenEntiy != null
				&& judgeIsInTheWay(currenEntiy) == TrafficHandleUtil.IN_THE_MIDDLE) {
			td.setRoadName(currenEntiy.getRoadName());
			td.setRoadLength(currenEntiy.getDistenceWithEnd(longtitude,
					latitude));
			td.setAcrossTime(currenEntiy.getAcrossTimeWithEnd(
					longtitude, latitude));
			td.setMaxSpeed(currenEntiy.getMaxSpeed() > 0 ? currenEntiy
					.getMaxSpeed() + "" : "--");
			td.setFrontLength(BuildData.getUnitText(currenEntiy
					.getDistenceWithEnd(longtitude, latitude)));
			td.setCdtType(currenEntiy.getCdtType());
		}
		return td;
	}

	public List toRefresh2sGetViewText() {
		if (trafficList == null) {
			return new ArrayList();
		}
		return BuildData.buildTextWithView(trafficList, longtitude, latitude,
				direction);
	}

	public int judgeIsInTheWay(RoadEntityResult trafficTendity) {
		try {
			boolean startPointIsInWay = false;
			boolean endPointIsInWay = false;
			// Classifies by which ends crossLimit flags: start flagged and end not gives
			// IN_THE_MIDDLE, end flagged gives IN_THE_BACK, and neither gives IN_THE_FORE.
			// Coordinates are parsed from strings, and a parse failure is rethrown unchanged.
			startPointIsInWay = TrafficHandleUtil.crossLimit(longtitude,
					latitude, direction,
					Double.valueOf(trafficTendity.getStartLot()),
					Double.valueOf(trafficTendity.getStartLat()));
			endPointIsInWay = TrafficHandleUtil.crossLimit(longtitude,
					latitude, direction, Double.valueOf(trafficTendity
							.getEndLot()), Double.valueOf(trafficTendity
							.getEndLat()));
			if (startPointIsInWay && !endPointIsInWay) {
				return TrafficHandleUtil.IN_THE_MIDDLE;
			}
			if (endPointIsInWay) {
				return TrafficHandleUtil.IN_THE_BACK;
			}
			if (!endPointIsInWay && !startPointIsInWay) {
				return TrafficHandleUtil.IN_THE_FORE;
			} else {
				throw new Exception("越界算法错误");
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 原样抛出异常，不做包装
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

}
