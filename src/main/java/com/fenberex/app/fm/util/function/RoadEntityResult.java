/*
 * Holds one road segment's traffic data: endpoints as coordinate strings, a congestion type,
 * lengths, speeds and a TrafficFlag for that segment's broadcast state. The distance methods parse
 * the stored endpoints and measure from a current position through LatLonUtil, either as is or
 * rounded up to a multiple of 50. getAcrossTimeWithEnd passes the unrounded distance to the end,
 * together with avgSpeed, to calculationAcrossTime. isInThere tests the position against both
 * endpoints with TrafficHandleUtil.crossLimit. The endpoint strings must hold parseable numbers
 * before any of these methods is called.
 */
package com.fenberex.app.fm.util.function;

import java.io.Serializable;

public class RoadEntityResult implements Serializable {

	String startLot;// 起始点经度
	String startLat;// 起始点纬度
	String endLot;// 结束点经度
	String endLat;// 结束点纬度
	String refreshDate;// 最近更新数据的时间
	String RT;// 路况信息
	int cdtType;
//	路况信息
//	0,全速；
//	1，>=40公里/小时；
 //  2，>=20公里/小时；
 //  3, <20公里/小时；
//	4,无覆盖
	
	int hasFrontRoadID;//  是否有前方道路ID
	int LengthOfArriveBlockRaod;
//	到达开始拥堵路段的距离
	int roadId;//     道路ID
	int RoadLength;// 道路长度
	String roadName;// 道路名字
	int maxSpeed;// 最高速度
	String trust;// 道路节点可信度(连续路径置信度)
	int acrossTime;//穿过所用时间
	int avgSpeed;//平均时速
	String numberOfTestCar;//测试车
	/**
	 * Created with each instance, so every road keeps its own broadcast state unless setFlag puts
	 * a shared one in.
	 */
	TrafficFlag flag = new TrafficFlag();
	
	/**
	 * Speed is taken as km/h and distance as metres: 1000*speed/3600 is metres per second, so 36
	 * km/h gives 10, and 500 metres takes 50 seconds. Because this is float division, a zero speed
	 * gives infinity, or NaN when the distance is also zero, rather than an exception.
	 */
	public static float calculationAcrossTime(float speed , int distence){
		return distence/(1000*speed/3600);
	}
	
	public int getAcrossTime() {
		return acrossTime;
	}
	
	/**
	 * Uses the unrounded distance so that rounding to 50 does not lengthen the time; the int cast
	 * truncates the float result toward zero.
	 */
	public int getAcrossTimeWithEnd(double currentLot, double currentLat) {
		 int distenceWithE = getDistenceWithEndReal(currentLot, currentLat);
		 return (int) calculationAcrossTime(avgSpeed, distenceWithE);
	}
	
	public int getAvgSpeed() {
		return avgSpeed;
	}
	public int getCdtType() {
		return cdtType;
	}
	
	/**
	 * Rounds up to the next multiple of 50, so 1234 becomes 1250 while 1200 stays 1200; a null or
	 * non-numeric end coordinate makes Double.valueOf throw.
	 */
	public int getDistenceWithEnd(double currentLot, double currentLat){
		int distence = (int)LatLonUtil.getDistance(currentLot, currentLat, Double.valueOf(endLot), Double.valueOf(endLat));
		if(distence%50>0){
			distence = distence+(50-distence%50);
		}
		return distence;
	}
	
	public int getDistenceWithEndReal(double currentLot, double currentLat){
		return (int)LatLonUtil.getDistance(currentLot, currentLat, Double.valueOf(endLot), Double.valueOf(endLat));
	}
	
	/**
	 * Same rounding as getDistenceWithEnd, measured to the start point instead.
	 */
	public int getDistenceWithStart(double currentLot, double currentLat){
		int distence = (int)LatLonUtil.getDistance(currentLot, currentLat, Double.valueOf(startLot), Double.valueOf(startLat));
		if(distence%50>0){
			distence = distence+(50-distence%50);
		}
		return distence;
		
	}
	
	public int getDistenceWithStartReal(double currentLot, double currentLat){
		return (int)LatLonUtil.getDistance(currentLot, currentLat, Double.valueOf(startLot), Double.valueOf(startLat));
		
	}
	
	public TrafficFlag getFlag() {
		return flag;
	}
	
	public String getEndLat() {
		return endLat;
	}

	public String getEndLot() {
		return endLot;
	}

	public int getHasFrontRoadID() {
		return hasFrontRoadID;
	}

	public int getLengthOfArriveBlockRaod() {
		return LengthOfArriveBlockRaod;
	}

	public int getMaxSpeed() {
		return maxSpeed;
	}

	public String getNumberOfTestCar() {
		return numberOfTestCar;
	}
	
	public String getRT() {
		return RT;
	}

	public String getRefreshDate() {
		return refreshDate;
	}

	public int getRoadId() {
		return roadId;
	}

	/**
	 * Only the returned value is rounded up to a multiple of 50, so 730 gives 750; the stored
	 * length stays as it was set.
	 */
	public int getRoadLength() {
		if(RoadLength%50>0){
			return RoadLength+(50-RoadLength%50);
		}
		return RoadLength;
	}

	

	public String getRoadName() {
		return roadName;
	}

	public String getStartLat() {
		return startLat;
	}

	public String getStartLot() {
		return startLot;
	}

	public String getTrust() {
		return trust;
	}

	/**
	 * 判断点是否在起点终点并且在两者之间的正方形中
	 * 
	 * @param lot
	 * @param lat
	 * @param direction
	 *            车朝向0的值为北
	 * @return
	 */
	public boolean isInThere(double lot, double lat, int direction) {

		// True when the point is past the start but not yet past the end along the heading. For
		// example, with heading 90, start longitude 116.30, end longitude 116.40 and point 116.35,
		// the first test holds and the second fails, so the point is inside.
		return (TrafficHandleUtil.crossLimit(lot, lat, direction,
				Double.parseDouble(startLot), Double.parseDouble(startLat)))
				&& (!TrafficHandleUtil.crossLimit(lot, lat, direction,
						Double.parseDouble(endLot), Double.parseDouble(endLat)));

	}

	public void setAcrossTime(int acrossTime) {
		this.acrossTime = acrossTime;
	}
	
	public void setAvgSpeed(int avgSpeed) {
		this.avgSpeed = avgSpeed;
	}
	
	public void setCdtType(int cdtType) {
		this.cdtType = cdtType;
	}
	
	public void setEndLat(String endLat) {
		this.endLat = endLat;
	}
	
	public void setEndLot(String endLot) {
		this.endLot = endLot;
	}

	public void setFlag(TrafficFlag flag) {
		this.flag = flag;
	}

	public void setHasFrontRoadID(int hasFrontRoadID) {
		this.hasFrontRoadID = hasFrontRoadID;
	}

	public void setLengthOfArriveBlockRaod(int lengthOfArriveBlockRaod) {
		LengthOfArriveBlockRaod = lengthOfArriveBlockRaod;
	}

	public void setMaxSpeed(int maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setNumberOfTestCar(String numberOfTestCar) {
		this.numberOfTestCar = numberOfTestCar;
	}
	
	public void setRT(String rT) {
		RT = rT;
	}

	public void setRefreshDate(String refreshDate) {
		this.refreshDate = refreshDate;
	}

	public void setRoadId(int roadId) {
		this.roadId = roadId;
	}

	public void setRoadLength(int roadLength) {
		RoadLength = roadLength;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	public void setStartLat(String startLat) {
		this.startLat = startLat;
	}

	public void setStartLot(String startLot) {
		this.startLot = startLot;
	}

	public void setTrust(String trust) {
		this.trust = trust;
	}

}
