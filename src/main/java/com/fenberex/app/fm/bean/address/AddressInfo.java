/*
 * Plain bean for one shipping address: each getter and setter returns or stores its value as is,
 * with no validation, trimming or defaults. addressID and idDefault are ints that start at 0,
 * while the text fields stay null until set, so a fresh object has no account or recipient.
 */
package com.fenberex.app.fm.bean.address;

import java.io.Serializable;

/**
 * 收货地址。
 * Serializable because the address screens hand it to each other in a Bundle under "AddressInfo".
 * The county getters keep the spelling the callers use (getCountryName, getCountryCode).
 */
public class AddressInfo implements Serializable {
	/** 地址id */
	private int addressID;
	/** 听众账号id */
	private String accountID;
	/** 收件人 */
	private String recipientsName;
	/** 收件人手机号 */
	private String recipientsMobile;
	/** 省份名称 */
	private String provinceName;
	/** 省份编码 */
	private String provinceCode;
	/** 城市名称 */
	private String cityName;
	/** 城市编码 */
	private String cityCode;
	/** 区县名称 */
	private String countryName;
	/** 区县编码 */
	private String countryCode;
	/** 详细地址 */
	private String detail;
	/** 邮编 */
	private String postcode;
	/** 是否默认地址，0，不是，1，是 */
	private int idDefault;

	public int getAddressID() {
		return addressID;
	}

	public String getAccountID() {
		return accountID;
	}

	public String getRecipientsName() {
		return recipientsName;
	}

	/**
	 * Kept as text, so leading zeros or a plus sign survive.
	 */
	public String getRecipientsMobile() {
		return recipientsMobile;
	}

	public String getProvinceName() {
		return provinceName;
	}

	/**
	 * Region codes are strings here, unlike cityCode in Detial, which is an int.
	 */
	public String getProvinceCode() {
		return provinceCode;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getDetail() {
		return detail;
	}

	/**
	 * Kept as text, so leading zeros survive.
	 */
	public String getPostcode() {
		return postcode;
	}

	/**
	 * Returned as an int, so callers compare it with 1 instead of testing a boolean.
	 */
	public int getIdDefault() {
		return idDefault;
	}

	public void setAddressID(int addressID) {
		this.addressID = addressID;
	}

	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}

	public void setRecipientsName(String recipientsName) {
		this.recipientsName = recipientsName;
	}

	public void setRecipientsMobile(String recipientsMobile) {
		this.recipientsMobile = recipientsMobile;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	/**
	 * Any int is accepted; nothing limits it to 0 or 1.
	 */
	public void setIdDefault(int idDefault) {
		this.idDefault = idDefault;
	}
}
