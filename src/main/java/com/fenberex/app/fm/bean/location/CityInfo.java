package com.fenberex.app.fm.bean.location;

/**
 * 定位所在城市（由经纬度查询行政区划得到）。
 * Not the same as bean.fm.ct.city.CityInfo, the row of the local city table.
 */
public class CityInfo {
	/** 城市名称 */
	private String cityName;
	/** 城市code */
	private int cityCode;

	public String getCityName() {
		return cityName;
	}

	public int getCityCode() {
		return cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}
}
