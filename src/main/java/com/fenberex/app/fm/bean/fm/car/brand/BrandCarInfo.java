/*
 * Row type for the afinal table named brand. id has a setter but no getter, while brandID and
 * brandName can be both read and written.
 */
package com.fenberex.app.fm.bean.fm.car.brand;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 车辆品牌（车型库中的表brand）
 */
@Table(name = "brand")
public class BrandCarInfo {
	private int id;
	/** 品牌id */
	private int brandID;
	/** 品牌名称 */
	private String brandName;

	public int getBrandID() {
		return brandID;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
}
