/*
 * Holds one city's name, code and pinyin as plain strings.
 */
package com.fenberex.app.fm.blk.bean;

public class AllCityInfo {
    private String cityCode;
    private String cityName;
    private String pinyin;

    /**
     * This constructor leaves cityCode null. Use the three-argument form, or setCityCode, when a
     * code is known.
     */
    public AllCityInfo(String cityName, String pinyin) {
        this.cityName = cityName;
        this.pinyin = pinyin;
    }

    /**
     * Note the argument order: name, then code, then pinyin.
     */
    public AllCityInfo(String cityName, String cityCode, String pinyin) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.pinyin = pinyin;
    }

    public AllCityInfo() {
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
