/*
 * Holds the values one road segment shows on screen: condition code, remaining length, name,
 * spoken text, crossing time, distance text and speed limit. It is a plain holder with no checks;
 * CalculationTrafficMessage.toRefresh2sGetDrivingView fills it.
 */
package com.fenberex.app.fm.daokeroad.function;

/**
 * UI展示类
 * */
public class TextData {
	/**
	 * Starts at 4, so an instance left unfilled keeps condition code 4; TrafficFlag.setCurrentType
	 * treats 4 as the case that sets isBroatCastNotTraffic.
	 */
	int  cdtType=4;//路况状态
	int  roadLength;//路段长度
	String  roadName;//路名
	String  ContentText;//播报内容
	int  acrossTime;//穿过此路段时间
	/**
	 * Stored as text, not a number, because it holds the distance already formatted with
	 * BuildData.getUnitText.
	 */
	String  frontLength;//前方状况
	String  maxSpeed;//此路段最高限速
	public String getRoadName() {
		return roadName;
	}
	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}
	public String getContentText() {
		return ContentText;
	}
	public void setContentText(String contentText) {
		ContentText = contentText;
	}
	public int getAcrossTime() {
		return acrossTime;
	}
	public void setAcrossTime(int acrossTime) {
		this.acrossTime = acrossTime;
	}
	public String getFrontLength() {
		return frontLength;
	}
	public void setFrontLength(String frontLength) {
		this.frontLength = frontLength;
	}
	public String getMaxSpeed() {
		return maxSpeed;
	}
	public void setMaxSpeed(String maxSpeed) {
		this.maxSpeed = maxSpeed;
	}
	public int getRoadLength() {
		return roadLength;
	}
	public void setRoadLength(int roadLength) {
		this.roadLength = roadLength;
	}
	public int getCdtType() {
		return cdtType;
	}
	public void setCdtType(int cdtType) {
		this.cdtType = cdtType;
	}
	
	
}
