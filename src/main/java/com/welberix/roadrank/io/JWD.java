package com.welberix.roadrank.io;

/**
 * 经纬度点 (longitude, latitude in degrees), with the bearing between two points and the point
 * reached from one by a distance along a bearing, on a sphere of radius 6378.137 km.
 */
public class JWD {

	private static final double EARTH_RADIUS_KM = 6378.137;

	public double m_Longitude;

	public double m_Latitude;

	public JWD(double longitude, double latitude) {
		m_Longitude = longitude;
		m_Latitude = latitude;
	}

	/**
	 * Bearing from A to B in degrees, 0 north, 90 east, in [0, 360).
	 */
	public static double angle(JWD A, JWD B) {
		double lat1 = Math.toRadians(A.m_Latitude);
		double lat2 = Math.toRadians(B.m_Latitude);
		double dLon = Math.toRadians(B.m_Longitude - A.m_Longitude);
		double y = Math.sin(dLon) * Math.cos(lat2);
		double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
		return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
	}

	/**
	 * The point distance km from (longitude, latitude) along the bearing angle (degrees).
	 */
	public static JWD GetJWDB(double longitude, double latitude, double distance, double angle) {
		double d = distance / EARTH_RADIUS_KM;
		double brng = Math.toRadians(angle);
		double lat1 = Math.toRadians(latitude);
		double lat2 = Math.asin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d) * Math.cos(brng));
		double lon2 = Math.toRadians(longitude) + Math.atan2(Math.sin(brng) * Math.sin(d) * Math.cos(lat1),
				Math.cos(d) - Math.sin(lat1) * Math.sin(lat2));
		return new JWD(Math.toDegrees(lon2), Math.toDegrees(lat2));
	}
}
