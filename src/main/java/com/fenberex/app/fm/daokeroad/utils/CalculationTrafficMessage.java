/*
 * Tracks a moving position against an ordered list of road segments and builds spoken text and
 * display data from it. The constructor stores the list and position. Each toRefresh2s call
 * updates the position, locates the segment with getCurrenInWay and judgeIsInTheWay, then passes
 * the previous, current and next segments to BuildData.buildDataDetail. toRefresh2sGetDrivingView
 * reads currenEntiy as set by the latest refresh, so it should follow toRefresh2s. After clear(),
 * the refresh methods return a placeholder, an empty result or null.
 */
package com.fenberex.app.fm.daokeroad.utils;

import com.fenberex.app.fm.daokeroad.function.BuildData;
import com.fenberex.app.fm.daokeroad.function.RoadEntityResult;
import com.fenberex.app.fm.daokeroad.function.TextData;
import com.fenberex.app.fm.daokeroad.function.TrafficFlag;
import com.fenberex.app.fm.daokeroad.function.TrafficHandleUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计算文字文本
 */

public class CalculationTrafficMessage implements Serializable {
	// 上次播报点
	public static int lastBroadcastPoint = -1;
	List<RoadEntityResult> trafficList = null;
	Map<String, Integer> currentTrafficMap = null;
	TrafficFlag flag = null;
	/**
	 * Starts as an empty object rather than null, so the first buildDataDetail call still gets a
	 * previous segment.
	 */
	RoadEntityResult lastEntiy = new RoadEntityResult();
	RoadEntityResult currenEntiy = null;
	RoadEntityResult nextEntity = null;
	List<String> result = null;
	/**
	 * True after construction or setNewData; passed once to buildDataDetail and then reset by
	 * toRefresh2s.
	 */
	boolean isNewData = false;
	TextData td = null;
	double longtitude, latitude;
	int direction;

	/**
	 * 外盘调用函数
	 * 
	 * @param longtitude
	 *            当前角色经度
	 * @param latitude
	 *            当前角色纬度
	 * @param direction
	 *            当前方向角度
	 * @param trafficList
	 *            当前路段集合
	 * @throws Exception
	 *             若出错返回
	 * */

	public CalculationTrafficMessage(double longtitude, double latitude,
			int direction, List<RoadEntityResult> trafficList) throws Exception {
		// An empty list is refused because getCurrenInWay reads both the first and the last
		// element.
		if (trafficList == null || trafficList.size() == 0) {
			throw new Exception("路况数组不能为空");
		}
		this.longtitude = longtitude;
		this.latitude = latitude;
		this.direction = direction;
		this.trafficList = trafficList;
		this.currentTrafficMap = new HashMap();
		this.isNewData = true;
		
	}

	/*
	 * 根据当前位置刷新并返回播报文字
	 */
	public List<String> toRefresh2s(double longtitude, double latitude,
			int direction) throws Exception {
		// Reset first, because when the position is before the first segment, getMessge returns
		// without setting it, and the driving view then yields an empty TextData.
		currenEntiy=null;
		this.longtitude = longtitude;
		this.latitude = latitude;
		this.direction = direction;
		// Only true after clear(); gives a one-line placeholder list instead of text.
		if (trafficList==null) {
			return returnNull();
		}else {
			getMessge(isNewData);
			isNewData=false;
		}
		return result;
	}

	public List<String> returnNull(){
		List<String> lis=new ArrayList<String>();
		lis.add("方法内没有数据");
		return lis;
	}
	
	public void clear() {
		trafficList=null;
	}
	
	
	// 将trafficList传过去进行整理，以显示UI数据,返回适用于图层数据,当trafficList 为空时，返回空集合
	public List<TextData> toRefresh2sGetViewText() {
		if (trafficList == null) {
			return new ArrayList<TextData>();
		}
		return BuildData.buildTextWithView(trafficList,
				longtitude, latitude, direction);
	}

	// 将trafficList传过去进行整理，以显示驾驶数据,返回适用于图层显示的数据,不在路段中时返回空的TextData
	public TextData toRefresh2sGetDrivingView() throws Exception {
			td = new TextData();
			if (currenEntiy != null) {
				// Fills the fields only while inside the current segment; otherwise it returns the
				// empty instance, with cdtType still 4.
				if (judgeIsInTheWay(currenEntiy) == TrafficHandleUtil.IN_THE_MIDDLE) {
					td.setRoadName(currenEntiy.getRoadName());
					td.setRoadLength(currenEntiy.getDistenceWithEnd(longtitude,
							latitude));
					td.setAcrossTime(currenEntiy.getAcrossTimeWithEnd(
							longtitude, latitude));
					// A limit of 0 or below is shown as "--"; 60 is shown as "60".
					td.setMaxSpeed(currenEntiy.getMaxSpeed() > 0 ? ""
							+ currenEntiy.getMaxSpeed() : "--");
					td.setFrontLength(BuildData.getUnitText(currenEntiy.getDistenceWithEnd(
									longtitude, latitude))
							);
					td.setCdtType(currenEntiy.getCdtType());
				}
			}
		return td;
	}

	// 将trafficList传过去进行整理，以显示全部数据,返回适用于ListActivity显示的数据,当集合为空时，返回空
	public Map<String, Object> toRefresh2sGetAllData() {
		if (trafficList == null) {
			return null;
		}
		return (Map<String, Object>) (Map) BuildData.buildTextWithAllDataString(
				trafficList, longtitude, latitude, direction);
	}

	// 当获得新的路况时，调用setNewData
	@SuppressWarnings("null")
	public void setNewData(List<RoadEntityResult> NEWtrafficList) {
		// For each new segment, takes the flag of the first old segment whose getRoadId matches,
		// so broadcast state survives the update. If clear() has nulled the list, nothing is
		// copied.
		for (RoadEntityResult tity : NEWtrafficList) {
			if (trafficList == null) {
				break;
			}
			for (RoadEntityResult tity1 : trafficList) {
				if (tity1.getRoadId() == tity.getRoadId()) {(
						tity).setFlag((tity1).getFlag());
					break;
				}
			}
		}
		this.trafficList = NEWtrafficList;
		this.isNewData = true;
	}

	// 根据当前位置计算播报文字
	public List<String> getMessge(boolean isNd) throws Exception {
		getCurrenInWay();
		if (currentTrafficMap.get("currentPointStatus") == TrafficHandleUtil.IN_THE_FORE) {
			return BuildData.broatCastWithInTheFore();
		}
		if (currentTrafficMap.get("currentPointStatus") == TrafficHandleUtil.IN_THE_MIDDLE) {
			BuildData.isCanBroatCastWithFore = true;
			// Also enables BuildData's in-front broadcast again, once the position is inside a
			// segment.
			currenEntiy = trafficList.get(currentTrafficMap
					.get("currentTrafficIndex"));
			// A next segment exists only when index+1 is within the list: with size 3, index 1
			// gets element 2, and index 2 gets null.
			if (trafficList.size() - 1 >= currentTrafficMap
					.get("currentTrafficIndex") + 1) {
				nextEntity = trafficList.get(currentTrafficMap
						.get("currentTrafficIndex") + 1);
			} else {
				nextEntity = null;
			}
		} else {
			// The behind case, where the index is the last segment and there is no next one.
			currenEntiy = trafficList.get(currentTrafficMap
					.get("currentTrafficIndex"));
			nextEntity = null;
		}
		currenEntiy.getFlag().setLastDistenceWithCurrent(
				currenEntiy.getDistenceWithEndReal(longtitude, latitude));
		// The previous, current and next segments go to BuildData together with the new-data flag
		// and the full list.
		result = BuildData.buildDataDetail(lastEntiy, currenEntiy, nextEntity,
				longtitude, latitude, direction,isNd,trafficList);
		// Kept as the previous segment for the next refresh.
		lastEntiy = currenEntiy;
		return result;
	}

	// 获取此时正经过的较符合路径,，返回Map，key="currentTrafficIndex" 为正在经过的路段的trafficLIst中的角标值
	// key="currentPointStatus" 为此时所经历的路况阶段，阶段值详见TrafficHandleUtil值
	public Map getCurrenInWay() throws Exception {
		// Checked in order: before the first segment, then past the last segment, then a scan of
		// every segment.
		if (judgeIsInTheWay(trafficList.get(0)) == TrafficHandleUtil.IN_THE_FORE) {
			currentTrafficMap.put("currentPointStatus",
					TrafficHandleUtil.IN_THE_FORE);
			currentTrafficMap.put("currentTrafficIndex", 0);
		} else if (judgeIsInTheWay(trafficList.get(trafficList.size() - 1)) == TrafficHandleUtil.IN_THE_BACK) {
			currentTrafficMap.put("currentPointStatus",
					TrafficHandleUtil.IN_THE_BACK);
			currentTrafficMap.put("currentTrafficIndex",
					trafficList.size() - 1);
		} else {
			// The loop does not stop at a match, so if several segments report middle, the highest
			// index wins.
			for (int i = 0; i < trafficList.size(); i++) {
				if (judgeIsInTheWay(trafficList.get(i)) == TrafficHandleUtil.IN_THE_MIDDLE) {
					currentTrafficMap.put("currentPointStatus",
							TrafficHandleUtil.IN_THE_MIDDLE);
					currentTrafficMap.put("currentTrafficIndex", i);
				}
			}
		}
		return currentTrafficMap;
	}

	// 获取此实体的角色所在位置
	public int judgeIsInTheWay(RoadEntityResult entity) throws Exception {
		int TrafficStatus;
		// crossLimit counts a point as passed by heading. At 45–135 it is passed when longitude
		// exceeds the point's; for example, heading 90 at 116.5 against 116.4 gives true.
		boolean isCrossStart = TrafficHandleUtil.crossLimit(longtitude,
				latitude, direction,
				Double.valueOf(entity.getStartLot()), Double
						.valueOf(entity.getStartLat()));
		boolean isCrossEnd = TrafficHandleUtil.crossLimit(longtitude, latitude,
				direction, Double.valueOf(entity.getEndLot()),
				Double.valueOf(entity.getEndLat()));
		// Past the start but not the end means inside; past the end means behind, whatever the
		// start; past neither means in front.
		if (isCrossStart && (!isCrossEnd)) {
			TrafficStatus=TrafficHandleUtil.IN_THE_MIDDLE;
		} else if (isCrossEnd) {
			TrafficStatus=TrafficHandleUtil.IN_THE_BACK;
		} else if ((!isCrossEnd) && (!isCrossStart)) {
			TrafficStatus=TrafficHandleUtil.IN_THE_FORE;
		} else {
			throw new Exception("越界算法错误");
		}	
		return TrafficStatus;
	}

}
