/*
 * Tracks broadcast progress for one road segment. The booleans record which announcements have
 * been made and whether the road is being crossed. The int fields hold the last broadcast point,
 * the block length, the distance and the congestion type, with -1 meaning not yet set.
 * setCurrentType also raises the matching first-broadcast flag, and the static
 * BroatCastWithLastLength gives the next distance threshold to announce at.
 */
package com.fenberex.app.fm.util.function;

import java.io.Serializable;

public class TrafficFlag implements Serializable {

	boolean isBroatCastOnceOpen;//第一次路况播报,只要进入路线就一次，不考虑长度
	boolean isBroatCastNotTraffic;	//第一次畅通道路路况的播报   无覆盖和不畅通都算
	boolean isOneceBroatCast;//是否播报一次，如果已经播报就不播报第二次，从头播道位置不播
	boolean isGoingAcross;// 是否已经进入某段道路
	int lastBroatCastpoint = -1; // 播报到多少阶段了，播报一次之后计算一次能播的最近一次；
	int lastBroatCastBrockLength = -1; 
	int lastDistenceWithCurrent = -1;
	int currentType = -1;
	
	

	public int getCurrentType() {
		return currentType;
	}


	public int getLastBroatCastBrockLength() {
		return lastBroatCastBrockLength;
	}

	public int getLastBroatCastpoint() {
		return lastBroatCastpoint;
	}

	public int getLastDistenceWithCurrent() {
		return lastDistenceWithCurrent;
	}

	public boolean isBroatCastNotTraffic() {
		return isBroatCastNotTraffic;
	}
	
	public boolean isBroatCastOnceOpen() {
		return isBroatCastOnceOpen;
	}

	public boolean isGoingAcross() {
		return isGoingAcross;
	}

	public boolean isOneceBroatCast() {
		return isOneceBroatCast;
	}

	public void setBroatCastNotTraffic(boolean isBroatCastNotTraffic) {
		this.isBroatCastNotTraffic = isBroatCastNotTraffic;
	}

	public void setBroatCastOnceOpen(boolean isBroatCastOnceOpen) {
		this.isBroatCastOnceOpen = isBroatCastOnceOpen;
	}

	/**
	 * Type 0 marks the open-road announcement as done and type 4 the no-traffic one. This method
	 * only ever sets them to true, so a later type change leaves them raised; only their own
	 * setters can clear them.
	 */
	public void setCurrentType(int currentType) {
		this.currentType = currentType;
		if(currentType == 0)
			isBroatCastOnceOpen = true;
		if(currentType == 4)
			isBroatCastNotTraffic = true;
	}

	public void setGoingAcross(boolean isGoingAcross) {
		this.isGoingAcross = isGoingAcross;
	}

	public void setLastBroatCastBrockLength(int lastBroatCastBrockLength) {
		this.lastBroatCastBrockLength = lastBroatCastBrockLength;
	}

	public void setLastBroatCastpoint(int lastBroatCastpoint) {
		this.lastBroatCastpoint = lastBroatCastpoint;
	}

	public void setLastDistenceWithCurrent(int lastDistenceWithCurrent) {
		this.lastDistenceWithCurrent = lastDistenceWithCurrent;
	}

	public void setOneceBroatCast(boolean isOneceBroatCast) {
		this.isOneceBroatCast = isOneceBroatCast;
	}

	/**
	 * 根据上次播报距离返回下一个播报距离，没有则返回-1
	 * 
	 * @param last
	 * @return
	 */
	public static int BroatCastWithLastLength(int last) {
		// Steps down a fixed ladder: 1000 or more gives 700, 700 to 999 gives 500, 500 to 699
		// gives 300, and 100 to 499 gives 100. Anything under 100, including -1, gives -1. For
		// example, 850 gives 500.
		int visualBroat = -1;
		if (last >= 1000) {
			visualBroat = 700;
		} else if (last >= 700 & last < 1000) {
			visualBroat = 500;
		} else if (last >= 500 & last < 700) {
			visualBroat = 300;
		} else if (last >= 100 & last < 500) {
			visualBroat = 100;
		} else {
			visualBroat = -1;
		}
		return visualBroat;
	}
	
}
