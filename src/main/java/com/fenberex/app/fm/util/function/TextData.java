/*
 * Carries the values for one road's traffic text: name, length, crossing time and congestion type,
 * plus maximum speed, front length and content text as strings, all read and written through plain
 * accessors.
 */
package com.fenberex.app.fm.util.function;

public class TextData {
	int roadLength;//道路长度
	int acrossTime;// 穿过所用时间
	int cdtType=4;//默认是4，无覆盖
	public int getCdtType() {
		return cdtType;
	}

	public void setCdtType(int cdtType) {
		this.cdtType = cdtType;
	}

	/**
	 * Unlike roadLength and acrossTime, these are kept as strings, exactly as they were set.
	 */
	String roadName;
	String maxSpeed;
	String ContentText;
	String frontLength;

	public int getAcrossTime() {
		return acrossTime;
	}

	public String getContentText() {
		return ContentText;
	}
	
	public String getFrontLength() {
		return frontLength;
	}
	
	public String getMaxSpeed() {
		return maxSpeed;
	}

	public int getRoadLength() {
		return roadLength;
	}

	public String getRoadName() {
		return roadName;
	}

	public void setAcrossTime(int acrossTime) {
		this.acrossTime = acrossTime;
	}

	public void setContentText(String contentText) {
		ContentText = contentText;
	}
	
	public void setFrontLength(String frontLength) {
		this.frontLength = frontLength;
	}

	public void setMaxSpeed(String maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setRoadLength(int roadLength) {
		this.roadLength = roadLength;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

}
