/*
 * Describes one user account with car brand, series and model details, an avatar, counters and a
 * notice link. The afinal @Table annotation binds the class to the SQLite table UserDB, so
 * renaming the class or its fields changes what that library reads and writes. Values are set and
 * read through plain accessors with no checks.
 */
package com.fenberex.app.fm.bean.login;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "UserDB")
public class UserInfo {
	/**
	 * The int IDs and counters default to 0 when never set, so 0 cannot be told apart from an
	 * unset value.
	 */
	private int brandID;
	private String accountID;
	private String sex;
	private String carNo;
	private int modelID;
	private String modelName;
	private String nickName;

	private String seriesName;
	private String headPic;
	private int attentionNum;
	private String brandName;

	private int seriesID;
	private int denseNum;
	/**
	 * ranking is kept as text, unlike the int counters around it, so nothing here requires it to
	 * be a number.
	 */
	private String ranking;

	private String sysNoticeUrl;
	/**
	 * reignTime is stored as a plain string; no parsing or format check happens in this class.
	 */
	private String reignTime;


	public String getAccountID() {
		return accountID;
	}

	public int getAttentionNum() {
		return attentionNum;
	}

	public int getBrandID() {
		return brandID;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getCarNo() {
		return carNo;
	}

	public int getDenseNum() {
		return denseNum;
	}

	public String getHeadPic() {
		return headPic;
	}

	public int getModelID() {
		return modelID;
	}

	public String getModelName() {
		return modelName;
	}

	public String getNickName() {
		return nickName;
	}

	public String getRanking() {
		return ranking;
	}

	public String getReignTime() {
		return reignTime;
	}

	public int getSeriesID() {
		return seriesID;
	}
	public String getSeriesName() {
		return seriesName;
	}
	public String getSex() {
		return sex;
	}

	public String getSysNoticeUrl() {
		return sysNoticeUrl;
	}


	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}

	public void setAttentionNum(int attentionNum) {
		this.attentionNum = attentionNum;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}

	/**
	 * The parameter is named brandCode, but its value is stored in brandName.
	 */
	public void setBrandName(String brandCode) {
		this.brandName = brandCode;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public void setDenseNum(int denseNum) {
		this.denseNum = denseNum;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public void setModelID(int modelID) {
		this.modelID = modelID;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setRanking(String ranking) {
		this.ranking = ranking;
	}

	public void setReignTime(String reignTime) {
		this.reignTime = reignTime;
	}

	public void setSeriesID(int seriesID) {
		this.seriesID = seriesID;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setSysNoticeUrl(String sysNoticeUrl) {
		this.sysNoticeUrl = sysNoticeUrl;
	}

	@Override
	public String toString() {
		// Only some fields are printed: ranking and reignTime are left out, so log lines built
		// from this text do not show them.
		return "UserInfo{" +
				"brandID=" + brandID +
				", accountID='" + accountID + '\'' +
				", sex='" + sex + '\'' +
				", carNo='" + carNo + '\'' +
				", modelID=" + modelID +
				", modelName='" + modelName + '\'' +
				", nickName='" + nickName + '\'' +
				", seriesName='" + seriesName + '\'' +
				", headPic='" + headPic + '\'' +
				", attentionNum=" + attentionNum +
				", brandName='" + brandName + '\'' +
				", seriesID=" + seriesID +
				", denseNum=" + denseNum +
				"',sysNoticeUrl=" + sysNoticeUrl +
				'}';
	}
}
