/*
 * Holds one row of the province table. provinId, name and code can be read, and id is only stored.
 * The two-argument constructor leaves provinId at 0.
 */
package com.fenberex.app.fm.bean.fm.ct.province;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 省份（city.db中的表province）
 */
@Table(name = "province")
public class Provinceinfo {
	private int id;
	private int provinId;
	private String name;
	private String code;

	public Provinceinfo() {
	}

	public Provinceinfo(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public int getProvinId() {
		return provinId;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}
