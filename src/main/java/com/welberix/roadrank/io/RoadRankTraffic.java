/*
 * Bean for the traffic part of a road-condition result: segment list, total length, total pass
 * time and a text summary, accessed through plain getters and setters. print renders one line per
 * segment, made of its IN value and a label for its traffic type.
 */
package com.welberix.roadrank.io;

import java.util.List;

public class RoadRankTraffic {
	private List<RoadRankData> roadSegment;
	private int totalLength;
	private int totalPassTime;
	private TrafficText trafficText;

	public List<RoadRankData> getRoadSegment() {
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

	/**
	 * Types 1 to 4 map to clear, slow, congested and no data. Any other type leaves the label
	 * empty, but the line break is still added. A null segment list throws here.
	 */
	public String print() {
		StringBuilder builder = new StringBuilder();
		for (RoadRankData item : roadSegment) {
			builder.append(item.getIN());
			builder.append(":");
			switch (item.getTT()) {
			case 1:
				builder.append("畅通");
				break;
			case 2:
				builder.append("缓行");
				break;
			case 3:
				builder.append("拥堵");
				break;
			case 4:
				builder.append("无路况");
				break;
			default:
				break;
			}
			builder.append("\r\n");
		}
		return builder.toString();
	}

	public void setRoadSegment(List<RoadRankData> roadSegment) {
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
