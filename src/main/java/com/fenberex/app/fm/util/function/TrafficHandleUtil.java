/*
 * Provides the directional test that RoadEntityResult.isInThere uses; the constants split headings
 * into quarters centred on east, south, west and north.
 */
package com.fenberex.app.fm.util.function;

/**
 * 对路况数据的获取和计算
 */
public class TrafficHandleUtil {

	public static int IN_THE_FORE = 0;
	public static int IN_THE_MIDDLE = 1;
	public static int IN_THE_BACK = 2;
	public static int direction45 = 45;
	public static int direction135 = 135;
	public static int direction225 = 225;
	public static int direction315 = 315;

	public static boolean crossLimit(double lot, double lat, int direction,
			double limitLot, double limitLat) {
		// True when the point lies beyond the limit along the heading, where 0 is north: east
		// means a larger longitude, south a smaller latitude, west a smaller longitude and north a
		// larger latitude. A boundary heading such as 135 falls in two bands, and a match in
		// either one is enough.
		if ((direction >= direction45 && direction <= direction135 && lot > limitLot)
				|| (direction >= direction135 && direction <= direction225 && lat < limitLat)
				|| (direction >= direction225 && direction <= direction315 && lot < limitLot)
				|| ((direction >= direction315 || direction <= direction45) && lat > limitLat)) {
			return true;
		} else {
			return false;
		}
	}

	public float getLengthByPoint() {
		return 0;
	}
}
