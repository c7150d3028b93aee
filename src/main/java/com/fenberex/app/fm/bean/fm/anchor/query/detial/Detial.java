/*
 * Bean for an anchor's detail page, holding the album and gift-box lists, counts, wealth value and
 * city. The lists are stored and returned by reference, so edits through a getter change this
 * object. The counts are ints starting at 0; cityCode is an int, while cityName and wealthVal are
 * text.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.detial;

import java.util.List;

/**
 * 主播详情。
 * The counts are ints and reach the listener as text; wealthVal is already text.
 */
public class Detial {
	/** 相册集 */
	private List<AlbumList> albumList;
	/** 礼物盒 */
	private List<BoxList> boxList;
	/** 人气值 */
	private int popularityVal;
	/** 直播人数 */
	private int onLineNum;
	/** 粉丝数 */
	private int fansNum;
	/** 财富值 */
	private String wealthVal;
	/** 主播城市 */
	private String cityName;
	/** 主播城市code */
	private int cityCode;

	/**
	 * Null until set; the setter keeps the caller's list itself rather than a copy.
	 */
	public List<AlbumList> getAlbumList() {
		return albumList;
	}

	public List<BoxList> getBoxList() {
		return boxList;
	}

	public int getPopularityVal() {
		return popularityVal;
	}

	public int getOnLineNum() {
		return onLineNum;
	}

	public int getFansNum() {
		return fansNum;
	}

	public String getWealthVal() {
		return wealthVal;
	}

	public String getCityName() {
		return cityName;
	}

	/**
	 * An int, unlike the string region codes on addresses.
	 */
	public int getCityCode() {
		return cityCode;
	}

	public void setAlbumList(List<AlbumList> albumList) {
		this.albumList = albumList;
	}

	public void setBoxList(List<BoxList> boxList) {
		this.boxList = boxList;
	}

	public void setPopularityVal(int popularityVal) {
		this.popularityVal = popularityVal;
	}

	public void setOnLineNum(int onLineNum) {
		this.onLineNum = onLineNum;
	}

	public void setFansNum(int fansNum) {
		this.fansNum = fansNum;
	}

	public void setWealthVal(String wealthVal) {
		this.wealthVal = wealthVal;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}
}
