/*
 * Plain data holder for one recommended anchor. It carries the same fields as a ranking row, minus
 * the fan and popularity counts. Every field is set and read through plain accessors with no
 * validation, and toString renders all of them.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.recommend;

public class Recommend {
	private String anchorAccountID;
	private int cityCode;
	private String cityName;
	private String headPic;
	/**
	 * isAttention and onLine are ints whose values this class never interprets; both read 0 when
	 * never set.
	 */
	private int isAttention;
	private String nickName;
	private int onLine;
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
		// The prefix is lower-case recommend rather than the class name, so log searches must
		// match that exact text. Null strings print as null.
		return "recommend{" +
				"isAttention=" + isAttention +
				",onLine=" + onLine +
				",cityCode=" + cityCode +
				",rankNum=" + rankNum +
				",sex=" + sex +
				",nickName=" + nickName +
				",remark=" + remark +
				",cityName=" + cityName +
				",headPic=" + headPic +
				",anchorAccountID=" + anchorAccountID +
				"}";
	}
}
