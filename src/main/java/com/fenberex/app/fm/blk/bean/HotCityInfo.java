/*
 * Pairs a hot city's name with its code. The code is a String here, unlike the int code of the
 * located city.
 */
package com.fenberex.app.fm.blk.bean;

/**
 * 热门城市
 */
public class HotCityInfo {
    private String cityCode;
    private String cityName;

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
