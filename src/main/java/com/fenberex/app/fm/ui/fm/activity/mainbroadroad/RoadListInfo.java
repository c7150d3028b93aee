package com.fenberex.app.fm.ui.fm.activity.mainbroadroad;

/**
 * Pairs the current info with the traffic block. Either is null unless set.
 */
public class RoadListInfo {
	private CurrentInfo current;
	private Traffic traffic;


	public CurrentInfo getCurrent() {
		return current;
	}
	public Traffic getTraffic() {
		return traffic;
	}
	public void setCurrent(CurrentInfo current) {
		this.current = current;
	}
	public void setTraffic(Traffic traffic) {
		this.traffic = traffic;
	}	
}
