/*
 * Plain serializable holder for a geographic point: latitude and longitude in public mutable
 * fields plus a direction value; the no-argument constructor leaves all three at zero.
 */
package com.fenberex.app.fm.daokeroad.bean;

import java.io.Serializable;

/**
 * 经纬度对象
 * ClassName: FMLatLng
 */
public class FMLatLng implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 纬度 */
	public double latitude  = 0;
	/** 经度 */
	public double longitude = 0;
	/** 方位 */
	public float direction;

	public FMLatLng() {

	}

	public FMLatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	public FMLatLng(double latitude, double longitude, float fangxiang) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.direction = fangxiang;
	}
}
