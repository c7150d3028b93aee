/*
 * Groups a route's traffic: a list of RoadTotalList segments, a total length, a total pass time
 * and a TrafficText. Each field has a plain getter and setter with no checks.
 */
package com.fenberex.app.fm.ui.fm.activity.mainbroadroad;

import java.util.List;

public class Traffic {
	private List<RoadTotalList> roadSegment;
	/**
	 * The int totals stay 0 until their setters are called.
	 */
	private int totalLength;
	private int totalPassTime;
	private TrafficText trafficText;


	public List<RoadTotalList> getRoadSegment() {
		return roadSegment;
	}
	public int getTotalLength() {
		return totalLength;
	}
	public int getTotalPassTime() {
		return totalPassTime;
	}
	public TrafficText getTrafficText() {
		return trafficText;
	}
	public void setRoadSegment(List<RoadTotalList> roadSegment) {
		this.roadSegment = roadSegment;
	}
	public void setTotalLength(int totalLength) {
		this.totalLength = totalLength;
	}
	public void setTotalPassTime(int totalPassTime) {
		this.totalPassTime = totalPassTime;
	}
	public void setTrafficText(TrafficText trafficText) {
		this.trafficText = trafficText;
	}	
}
