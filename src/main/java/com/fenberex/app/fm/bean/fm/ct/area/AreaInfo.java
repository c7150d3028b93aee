/*
 * Holds one row of the area table of the city database: a district's name and code, plus id and
 * parentID, which have no getters.
 */
package com.fenberex.app.fm.bean.fm.ct.area;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 区县（city.db中的表area）
 */
@Table(name = "area")
public class AreaInfo {
	private int id;
	private String name;
	private String code;
	private int parentID;

	public AreaInfo() {
	}

	public AreaInfo(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}
