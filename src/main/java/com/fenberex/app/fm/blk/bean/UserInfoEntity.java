/*
 * Holds one user's profile and login state as a serializable object whose annotated fields are
 * tied to columns of the table named UserInfoEntity. Every field has a plain getter and setter
 * with no checks, so any value, null included, is stored exactly as given. The fragments in this
 * document read the current user from ApplicationController.userEntity and send its account ID
 * and, for road requests, its city code as request parameters.
 */
package com.fenberex.app.fm.blk.bean;

import java.io.Serializable;

import library.db.annotation.Column;
import library.db.annotation.Table;

/**
 * @Title: UserInfoEntity.java
 * @Description: 用户基础信息对象的封装
 */
@Table(name = "UserInfoEntity")
public class UserInfoEntity implements Serializable {

    /**
     * Kept at 1L so that serialized instances stay readable after compatible field changes; change
     * it when a field change breaks that compatibility.
     */
    private static final long serialVersionUID = 1L;
    private int id = 1;

    @Column(name = "accountID")
    private String accountID;
    @Column(name = "cityCode")
    private String cityCode;
    @Column(name = "idCard")
    private String idCard;
    @Column(name = "mobile")
    private String mobile;
    @Column(name = "nickName")
    private String nickName;
    @Column(name = "headPic")
    private String headPic;
    @Column(name = "remark")
    private String remark;
    @Column(name = "realName")
    private String realName;
    @Column(name = "sex")
    private String sex;
    @Column(name = "status")
    private String status;
    @Column(name = "reason")
    private String reason;
    @Column(name = "loginAccount")
    private String loginAccount;
    @Column(name = "cityName")
    private String cityName;
    @Column(name = "attentionCityID")
    private String attentionCityID;
    @Column(name = "loginPassword")
    private String loginPassword;
    /**
     * Defaults to false. The bean accessors drop the "is" prefix, so they are isLogin() and
     * setLogin(boolean).
     */
    @Column(name = "isLogin")
    private boolean isLogin;
    /**
     * Despite the flag-like name, this is a String, so its getter is getIsVoice and callers
     * compare text rather than a boolean.
     */
    @Column(name = "isVoice")
    private String isVoice;
    /**
     * A newly built instance reports true until setFirstOpenApp(false) is called.
     */
    @Column(name = "isFirstOpenApp")
    private boolean isFirstOpenApp = true;
    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAttentionCityID() {
        return attentionCityID;
    }

    public void setAttentionCityID(String attentionCityID) {
        this.attentionCityID = attentionCityID;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    /**
     * Returns the stored login flag as is; nothing in this class ties it to loginAccount or
     * loginPassword being set.
     */
    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(String isVoice) {
        this.isVoice = isVoice;
    }

    public boolean isFirstOpenApp() {
        return isFirstOpenApp;
    }

    public void setFirstOpenApp(boolean firstOpenApp) {
        isFirstOpenApp = firstOpenApp;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns 1 unless setId has replaced it.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
