package com.fenberex.app.fm.util.function;

/**
 * 经纬度的基本相关计算
 */
public class LatLonUtil {
	/** 地球半径 */
	private static final double EARTH_RADIUS = 6378137;

	/** 公式中的pi */
	private final static double PI = 3.14159265;

	private static final double RAD = Math.PI / 180.0;

	/**
	 * 获取某一位置附近的矩形范围，
	 * 
	 * @param longi
	 *            某点经度
	 * @param lati
	 *            某点纬度
	 * @param raidus
	 *            半径范围，单位：米
	 * @return double[4]<br/>
	 *         double[0]=minLat;<br/>
	 *         double[1]=minLon;<br/>
	 *         double[2]=maxLat;<br/>
	 *         double[3]=maxLon;
	 */
	public static double[] getAround(double lati, double longi, int raidus) {

		Double latitude = lati;
		Double longitude = longi;

		// Metres per degree of latitude from a 24901-mile circumference at 1609 m per mile, about
		// 111293.6. A raidus of 1000 gives about ±0.008985 degrees of latitude.
		Double degree = (24901 * 1609 / 360.0);
		double raidusMile = raidus;

		Double mpdLat = 1 / degree;
		Double radiusLat = mpdLat * raidusMile;
		Double minLat = latitude - radiusLat;
		Double maxLat = latitude + radiusLat;

		// The longitude span widens by 1/cos(latitude), growing without bound toward the poles.
		Double mpdLng = 1 / (degree * Math.cos(latitude * (PI / 180)));
		Double radiusLng = mpdLng * raidusMile;
		Double minLng = longitude - radiusLng;
		Double maxLng = longitude + radiusLng;
		return new double[] { minLat, minLng, maxLat, maxLng };
	}

	/**
	 * 注：通过经纬度获取距离(单位：米)
	 * 
	 * @param lon1
	 *            起始位置的经度
	 * @param lat1
	 *            起始位置的纬度
	 * @param lon2
	 *            终止位置的经度
	 * @param lat2
	 *            终止位置的纬度
	 * @return 距离(单位：米)
	 */
	public static double getDistance(double lon1, double lat1, double lon2,
			double lat2) {
		double radLat1 = lat1 * RAD;
		double radLat2 = lat2 * RAD;
		// Haversine formula on a sphere of EARTH_RADIUS. One degree of longitude on the equator
		// gives about 111319.49 m.
		double a = Math.pow(Math.sin((radLat1 - radLat2) / 2), 2);
		double b = Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(((lon1 - lon2) * RAD) / 2), 2);
		double s = 2 * Math.asin(Math.sqrt(a + b)) * EARTH_RADIUS;
		// Rounded to 4 decimal places, i.e. 0.1 mm.
		s = Math.round(s * 10000) / 10000.0;
		return s;
	}
}
