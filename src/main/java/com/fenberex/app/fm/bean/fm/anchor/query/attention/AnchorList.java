/*
 * Data holder for one anchor entry in the followed-anchors list, covering identity, profile, city,
 * live status and the counters shown with it. Yes/no flags such as isAttention and onLine are
 * stored as raw ints where 1 means yes, not as booleans. Every field has a plain getter and
 * setter, and none of them checks or converts values.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.attention;

public class AnchorList {
	/** 是否是关注主播，0，不是，1，是 */
	private int isAttention;
	/** 主播名称 */
	private String nickName;
	/** 主播头像 */
	private String headPic;
	/** 主播城市code */
	private int cityCode;
	/** 主播城市 */
	private String cityName;
	/** 主播账号id */
	private String anchorAccountID;
	/** 主播备注 */
	private String remark;
	/** 主播性别 m,f */
	private String sex;
	/** 主播是否直播,0,不是，1，是 */
	private int onLine;
	/** 主播直播人数 */
	private int onLineNum;
	/** 主播人气值，送出的礼品价值 */
	private int popularityVal;
	/** 主播财富值 ，获得的礼品价值 */
	private int wealthVal;
	/** 主播粉丝数 */
	private int fansNum;
	/** 主播台标排名 */
	private int rankNum;

	/**
	 * An entry whose fields were never set returns null for its strings and 0 for its ints, so
	 * isAttention and onLine then read as no.
	 */
	public String getAnchorAccountID() {
		return anchorAccountID;
	}

	public int getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public int getFansNum() {
		return fansNum;
	}

	public String getHeadPic() {
		return headPic;
	}

	/**
	 * Returns the raw int, so compare it with 1 rather than treating it as a boolean.
	 */
	public int getIsAttention() {
		return isAttention;
	}

	public String getNickName() {
		return nickName;
	}

	public int getOnLine() {
		return onLine;
	}

	public int getOnLineNum() {
		return onLineNum;
	}

	public int getPopularityVal() {
		return popularityVal;
	}

	public int getRankNum() {
		return rankNum;
	}

	public String getRemark() {
		return remark;
	}

	public String getSex() {
		return sex;
	}

	public int getWealthVal() {
		return wealthVal;
	}

	public void setAnchorAccountID(String anchorAccountID) {
		this.anchorAccountID = anchorAccountID;
	}

	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setFansNum(int fansNum) {
		this.fansNum = fansNum;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public void setIsAttention(int isAttention) {
		this.isAttention = isAttention;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setOnLine(int onLine) {
		this.onLine = onLine;
	}

	public void setOnLineNum(int onLineNum) {
		this.onLineNum = onLineNum;
	}

	public void setPopularityVal(int popularityVal) {
		this.popularityVal = popularityVal;
	}

	public void setRankNum(int rankNum) {
		this.rankNum = rankNum;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setWealthVal(int wealthVal) {
		this.wealthVal = wealthVal;
	}

	/**
	 * Prints eleven fields in a fixed order under the label anchorList. cityCode, cityName and
	 * wealthVal are left out, so two entries that differ only in those fields print the same.
	 */
	@Override
	public String toString() {
		return "anchorList{" +
				"isAttention=" + isAttention +
				",sex=" + sex +
				",rankNum=" + rankNum +
				",nickName=" + nickName +
				",remark=" + remark +
				",headPic=" + headPic +
				",anchorAccountID=" + anchorAccountID +
				",onLine=" + onLine +
				",onLineNum=" + onLineNum +
				",popularityVal=" + popularityVal +
				",fansNum=" + fansNum +
				"}";
	}
}
