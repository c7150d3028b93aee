/*
 * Plain data holder for one row of an anchor ranking, with identity, city, fan and popularity
 * counts, rank position, an online flag and display text. Each field is read and written only
 * through its getter and setter, with no checks. toString joins every field into one line for
 * logging.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.ranking;

public class RankingList {
	private String anchorAccountID;
	private int cityCode;
	private String cityName;
	private int fansNum;
	private String headPic;
	/**
	 * isAttention is kept as an int, not a boolean, and the class gives no meaning to its values;
	 * it reads 0 when never set.
	 */
	private int isAttention;
	private String nickName;
	/**
	 * onLine is also a plain int flag; the code here never checks its range.
	 */
	private int onLine;
	/**
	 * popularityVal, fansNum and rankNum are ints with no checks, so negative values pass through
	 * unchanged.
	 */
	private int popularityVal;
	private int rankNum;
	private String remark;
	private String sex;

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

	public int getIsAttention() {
		return isAttention;
	}

	public String getNickName() {
		return nickName;
	}

	public int getOnLine() {
		return onLine;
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

	@Override
	public String toString() {
		// The fields print in a different order from their declarations, and string concatenation
		// prints any null String field as the text null.
		return "RankingList{" +
				"isAttention=" + isAttention +
				",rankNum=" + rankNum +
				",onLine=" + onLine +
				",popularityVal=" + popularityVal +
				",fansNum=" + fansNum +
				",cityCode=" + cityCode +
				",sex=" + sex +
				",nickName=" + nickName +
				",headPic=" + headPic +
				",remark=" + remark +
				",cityName=" + cityName +
				",anchorAccountID=" + anchorAccountID +
				"}";
	}
}
