/*
 * Listener for EditBiz results: it receives the region chosen in the picker and, after a
 * successful save, the address ID returned by the server.
 */
package com.fenberex.app.fm.features.address.edit.biz;

import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.features.IBaseListener;

/**
 * 编辑地址接口
 */
public interface OnEditListener extends IBaseListener {
    void onCitySelect(Provinceinfo provinceinfo, CityInfo cityInfo, AreaInfo areaInfo);

    void editSucceed(int addressID);
}
