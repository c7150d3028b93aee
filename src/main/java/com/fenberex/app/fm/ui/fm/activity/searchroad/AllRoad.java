package com.fenberex.app.fm.ui.fm.activity.searchroad;

/**
 * One road of a city, as listed by the all-roads search.
 */
public class AllRoad {
	private String roadId;
	private String roadName;

	public String getRoadId() {
		return roadId;
	}
	public String getRoadName() {
		return roadName;
	}

	public void setRoadId(String roadId) {
		this.roadId = roadId;
	}
	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}
}
