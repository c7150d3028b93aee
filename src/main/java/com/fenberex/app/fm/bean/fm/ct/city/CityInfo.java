/*
 * Holds one row of the city table. Name, code, pinyin and cityId can be read; id and parentID are
 * only stored. The two-argument constructor fills just name and code, so cityId stays 0 and pinyin
 * stays null.
 */
package com.fenberex.app.fm.bean.fm.ct.city;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 城市（city.db中的表city）
 */
@Table(name = "city")
public class CityInfo {
	private int id;
	private int cityId;
	private String name;
	private String code;
	private String pinyin;
	private int parentID;

	public CityInfo() {
	}

	public CityInfo(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public int getCityId() {
		return cityId;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getPinyin() {
		return pinyin;
	}
}
