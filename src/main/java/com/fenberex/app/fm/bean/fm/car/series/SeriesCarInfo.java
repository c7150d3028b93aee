/*
 * Row type for the afinal table named series, holding a series id and name plus the id of its
 * brand. id and brandID have setters only, while seriesID and seriesName can be read and written.
 * Brands, series and models link to each other through these ids.
 */
package com.fenberex.app.fm.bean.fm.car.series;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 车辆系列（车型库中的表series）；brandID is the column the series are looked up by.
 */
@Table(name = "series")
public class SeriesCarInfo {
	private int id;
	/** 系列id */
	private int seriesID;
	/** 系列名称 */
	private String seriesName;
	/** 所属品牌id */
	private int brandID;

	public int getSeriesID() {
		return seriesID;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSeriesID(int seriesID) {
		this.seriesID = seriesID;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}
}
