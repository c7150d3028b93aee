package com.fenberex.app.fm.features.anchor.query.hot.view;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

/**
 * View for the hot anchor list. Its getters supply each query, and an empty account id or a size
 * below 1 means no request is sent.
 */
public interface IHotView extends IBaseView {
    /**
     * 获取听众的帐号id
     * @return 听众的帐号id
     */
    String getListenerAccountID();

    /**
     * 获取返回列表的大小(指定返回多少条记录)
     * @return 返回列表的大小(指定返回多少条记录)
     */
    int getSize();

    /**
     * 获取根据城市编码,指定返回相同城市的热门主播
     * @return 根据城市编码,指定返回相同城市的热门主播
     */
    int getCityCode();

    /**
     * 获取根据主播名称，指定返回的主播
     * @return 根据主播名称，指定返回的主播
     */
    String getNickIsName();

    /**
     * 根据主播的性别,指定返回的主播
     * @return 根据主播的性别,指定返回的主播
     */
    String getSex();

    /**
     * 获取本地城市的热门主播列表成功
     * @param list 返回的热门主播列表
     */
    void queryHotSuccess(List<AnchorList> list);

}
