package com.fenberex.app.fm.features.anchor.query.detial.view;

import com.fenberex.app.fm.bean.fm.anchor.query.detial.AlbumList;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.BoxList;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

/**
 * View for the anchor detail screen. Each queryXxxSuccess call delivers one piece of the anchor's
 * data. The city code arrives as an int, while the popularity, wealth, fan and online counts
 * arrive as strings.
 */
public interface IDetialView extends IBaseView {
    /**
     * 获取主播的帐号id
     * @return 主播的帐号id
     */
    String getAnchorAccountID();

    /**
     * 查询主播的宝箱列表成功
     * @param boxList 主播的宝箱列表
     */
    void queryBoxSuccess(List<BoxList> boxList);

    /**
     * 查询主播的专辑列表成功
     * @param albumList 主播的专辑列表
     */
    void queryAlbumSuccess(List<AlbumList> albumList);

    /**
     * 查询主播的城市名称成功
     * @param cityName 主播的城市名称
     */
    void queryCityNameSuccess(String cityName);

    /**
     * 查询主播的城市编码成功
     * @param cityCode 主播的城市编码
     */
    void queryCityCodeSuccess(int cityCode);

    /**
     * 查询主播的人气值成功
     * @param popularityVal 主播的人气值
     */
    void queryPopularityValSuccess(String popularityVal);

    /**
     * 查询主播的财富值成功
     * @param wealthVal 主播的财富值
     */
    void queryWealthValSuccess(String wealthVal);

    /**
     * 查询主播的粉丝数成功
     * @param fansNum 主播的粉丝数
     */
    void queryFansNumSuccess(String fansNum);

    /**
     * 查询主播的在线人数成功
     * @param onLineNum 主播的在线人数
     */
    void queryOnLineNumSuccess(String onLineNum);

}
