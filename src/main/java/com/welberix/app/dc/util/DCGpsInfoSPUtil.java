/*
 * Saves a GpsInfo's coordinates and place names as strings in the private "GpsInfo" preferences
 * file. It reads them back into a new GpsInfo, or returns null when no location is stored.
 */
package com.welberix.app.dc.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welberix.app.dc.domain.GpsInfo;

/**
 * 地理位置信息的sp工具类
 */

public class DCGpsInfoSPUtil {

    public static SharedPreferences sp;

    public static void saveGpsInfo(GpsInfo gpsInfo, Context context) {
        sp = context.getSharedPreferences("GpsInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Coordinates are stored as text via Double.toString and parsed back with
        // Double.parseDouble on read.
        editor.putString("lat", Double.toString(gpsInfo.getLat()));
        editor.putString("lon", Double.toString(gpsInfo.getLon()));
        editor.putString("provinceName", gpsInfo.getProvinceName());
        editor.putString("cityName", gpsInfo.getCityName());
        editor.putString("countyName", gpsInfo.getCountyName());

        editor.commit();
    }
    
    public static GpsInfo getGpsInfo(Context context) {
        sp = context.getSharedPreferences("GpsInfo", Context.MODE_PRIVATE);
        double lat = Double.parseDouble(sp.getString("lat", "0"));
        double lon = Double.parseDouble(sp.getString("lon", "0"));
        String provinceName = sp.getString("provinceName", "");
        String cityName = sp.getString("cityName", "");
        String countyName = sp.getString("countyName", "");
        // Both defaults are "0", so a never-saved file or a saved 0,0 point yields null.
        if (lat == 0 && lon == 0) {
            return null;
        }
        return new GpsInfo(lat, lon, cityName, provinceName, countyName);
    }

}
