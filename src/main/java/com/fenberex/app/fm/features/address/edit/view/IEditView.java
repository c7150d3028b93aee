/*
 * The view side of address editing: it supplies every form field and the popup anchor, and
 * receives the saved address ID and the chosen province, city and area.
 */
package com.fenberex.app.fm.features.address.edit.view;

import android.view.View;

import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.features.IBaseView;

public interface IEditView extends IBaseView {
    String getListenerAccountID();
    String getaddressID();
    String getPersonName();
    String getPhone();
    String getPostCode();
    String getAddress();
    Provinceinfo getProvince();
    CityInfo getCityinfo();
    AreaInfo getAreainfo();
    int getIdDefault();
    View getShowPopupwindow();


    /**
     * Despite its getter-like name, this is a callback: EditPresenter.editSucceed passes in the
     * address ID returned after a successful edit.
     */
    void getAddressID(int addressID);
    void onCitySelect(Provinceinfo province, CityInfo city, AreaInfo region);
}
