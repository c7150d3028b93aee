/*
 * Pairs the current position details with the traffic data of a road rank result. MainRoadInfo
 * reaches startIN through getCurrent.
 */
package com.welberix.roadrank.io;

public class RoadRankInfo {
	private CurrentInfo current;
	private RoadRankTraffic traffic;


	public CurrentInfo getCurrent() {
		return current;
	}
	public RoadRankTraffic getTraffic() {
		return traffic;
	}
	public void setCurrent(CurrentInfo current) {
		this.current = current;
	}
	public void setTraffic(RoadRankTraffic traffic) {
		this.traffic = traffic;
	}	
}
