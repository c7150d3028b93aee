/*
 * Callbacks DetialBiz uses to hand over an anchor's detail one field at a time: album and box
 * lists, popularity, online and fan counts as strings, wealth value, city name and the numeric
 * city code.
 */
package com.fenberex.app.fm.features.anchor.query.detial.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.detial.AlbumList;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.BoxList;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

public interface OnDetialListener extends IBaseListener {
    void queryAlbumSuccess(List<AlbumList> albumList);

    void queryBoxSuccess(List<BoxList> boxList);

    void queryPopularityVal(String popularityVal);

    void queryOnLineNum(String onLineNum);

    void queryFansNum(String fansNum);

    void queryWealthValSuccess(String wealthVal);

    void queryCityName(String cityName);

    void queryCityCode(int cityCode);
}
