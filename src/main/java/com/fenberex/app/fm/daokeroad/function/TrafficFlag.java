/*
 * Keeps the broadcast state for one segment. Boolean flags record whether the congestion or
 * non-traffic broadcast has been switched on and whether the first text has been spoken. Integer
 * fields record the last broadcast point, the last distance band and the remaining distance, each
 * starting at -1 for "not yet set". setCurrentType switches on the matching flag. The static
 * BroatCastWithLastLength turns a remaining distance into a band.
 * CalculationTrafficMessage.setNewData carries this object over to a refreshed segment with the
 * same road id, so the state lasts across data updates.
 */
package com.fenberex.app.fm.daokeroad.function;

import java.io.Serializable;

/**
 * 路段标志类
 * */
public class TrafficFlag implements Serializable {
	boolean isBroatCastOnceOpen=false;//是否打开拥堵播报论书标志
	boolean isBroatCastNotTraffic=false;//是否打开非外路论书标志
	boolean isOneceBroatCast=false;//是否是播报第一次文字
	boolean isGoingAcross=false;//主路段是否进行中
    int lastBroatCastpoint=-1;//上次播报的路段
    int lastBroatCastBrockLength=-1;//上次播报路段的分距段
    int currentType=-1;//此段路的路况
    /**
     * CalculationTrafficMessage.getMessge writes this on each refresh from getDistenceWithEndReal.
     */
    int lastDistenceWithCurrent=-1;//此段路距离终点的距离
	public int getLastDistenceWithCurrent() {
		return lastDistenceWithCurrent;
	}
	public void setLastDistenceWithCurrent(int lastDistenceWithCurrent) {
		this.lastDistenceWithCurrent = lastDistenceWithCurrent;
	}
	public boolean isGoingAcross() {
		return isGoingAcross;
	}
	public void setGoingAcross(boolean isGoingAcross) {
		this.isGoingAcross = isGoingAcross;
	}
	public boolean isBroatCastOnceOpen() {
		return isBroatCastOnceOpen;
	}
	public void setBroatCastOnceOpen(boolean isBroatCastOnceOpen) {
		this.isBroatCastOnceOpen = isBroatCastOnceOpen;
	}
	public boolean isBroatCastNotTraffic() {
		return isBroatCastNotTraffic;
	}
	public boolean isOneceBroatCast() {
		return isOneceBroatCast;
	}
	public void setOneceBroatCast(boolean isOneceBroatCast) {
		this.isOneceBroatCast = isOneceBroatCast;
	}
	public void setBroatCastNotTraffic(boolean isBroatCastNotTraffic) {
		this.isBroatCastNotTraffic = isBroatCastNotTraffic;
	}
	public int getLastBroatCastpoint() {
		return lastBroatCastpoint;
	}
	public void setLastBroatCastpoint(int lastBroatCastpoint) {
		this.lastBroatCastpoint = lastBroatCastpoint;
	}
	public int getCurrentType() {
		return currentType;
	}
	public void setCurrentType(int currentType) {
		this.currentType = currentType;
		// This only ever turns flags on, and changing to another type later does not clear them.
		// For example, 0 then 2 leaves isBroatCastOnceOpen true.
		if(currentType==0){
			isBroatCastOnceOpen=true;
		}
		if(currentType==4){
			isBroatCastNotTraffic=true;
		}
	}
	public int getLastBroatCastBrockLength() {
		return lastBroatCastBrockLength;
	}
	public void setLastBroatCastBrockLength(int lastBroatCastBrockLength) {
		this.lastBroatCastBrockLength = lastBroatCastBrockLength;
	}
	// 根据当前位置与终点的距离计算需要播报的距离段
		// length为终点与当前位置相减的正值
		/** 1公里以外播报，700米内播报，500米内播报，100米内播报 */
		public static int BroatCastWithLastLength(int length) {
			// Examples: 1200 and exactly 1000 give 700, 800 gives 500, 600 gives 300, 250 gives
			// 100, 99 gives -1.
			if (length < 1000) {
				if (length >= 700) {
					return 500;
				} else if (length >= 500) {
					return 300;
				} else if (length >= 100) {
					return 100;
				}
			} else {
				return 700;
			}
			// Reached only for lengths below 100, including 0 and negative values.
			return -1;
		}
}
