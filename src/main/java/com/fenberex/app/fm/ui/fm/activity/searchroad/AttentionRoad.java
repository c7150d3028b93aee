/*
 * Plain holder for one followed road: an attention-record ID, the road's own ID and its name, each
 * a String with a matching getter and setter.
 */
package com.fenberex.app.fm.ui.fm.activity.searchroad;

public class AttentionRoad {
	private String attentionRoadID;
	private String roadID;
	private String roadName;

	
	public String getAttentionRoadID() {
		return attentionRoadID;
	}
	public String getRoadID() {
		return roadID;
	}
	public String getRoadName() {
		return roadName;
	}
	
	public void setAttentionRoadID(String attentionRoadID) {
		this.attentionRoadID = attentionRoadID;
	}
	public void setRoadID(String roadID) {
		this.roadID = roadID;
	}
	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}
	
	
}
