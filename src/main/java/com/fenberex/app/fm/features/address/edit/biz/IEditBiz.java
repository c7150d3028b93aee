/*
 * Contract for the edit-address business layer: show a region picker anchored to a view, and
 * validate then save an address (EditBiz treats addressID -1 as new).
 */
package com.fenberex.app.fm.features.address.edit.biz;

import android.view.View;

import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;

/**
 * 编辑地址公共方法接口
 */
public interface IEditBiz {
    void showPopupWindow(View view);

    void edit(String accountID, String userName, String phone, String addressCode, String detailAddress,
              Provinceinfo provinceinfo, CityInfo cityInfo, AreaInfo areaInfo, int flag, String addressID);
}
