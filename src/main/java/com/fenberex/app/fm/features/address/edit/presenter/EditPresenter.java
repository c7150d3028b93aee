/*
 * Gathers the address form fields from the view and passes them to EditBiz, then relays EditBiz's
 * results back to the view. The constructor creates EditBiz with this presenter as its
 * OnEditListener, so EditBiz reports through editSucceed and onCitySelect. Both callbacks post
 * their work to the UI thread, update the view and then call hideLoading.
 */
package com.fenberex.app.fm.features.address.edit.presenter;

import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.address.edit.biz.EditBiz;
import com.fenberex.app.fm.features.address.edit.biz.IEditBiz;
import com.fenberex.app.fm.features.address.edit.biz.OnEditListener;
import com.fenberex.app.fm.features.address.edit.view.IEditView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class EditPresenter extends BasePresenter implements OnEditListener {
    IEditView editView;
    private IEditBiz editBiz;

    public EditPresenter(IEditView editView) {
        super(editView);
        this.editView=editView;
        editBiz=new EditBiz(this);
    }

    public void sendRequest() {
        // Every value is read from the view at the moment of the call, so the request carries
        // whatever the form holds then; the existing address ID is passed last, after the default
        // flag.
        editBiz.edit(editView.getListenerAccountID(),editView.getPersonName(),editView.getPhone(),editView.getPostCode(),
                editView.getAddress(),editView.getProvince(),editView.getCityinfo(),editView.getAreainfo(),
                editView.getIdDefault(),editView.getaddressID()
        );
    }

    public void showPopupWidnow(){
        // The view supplies the View that EditBiz uses for its popup.
        editBiz.showPopupWindow(editView.getShowPopupwindow());
    }


    @Override
    public void editSucceed(final int addressId) {
        // The view update runs inside UiUtils.runOnUiThread, and addressId is final so the
        // Runnable can capture it.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                editView.getAddressID(addressId);
                editView.hideLoading();
            }
        });

    }

    @Override
    public void onCitySelect(final Provinceinfo provinceInfo, final CityInfo cityInfo, final AreaInfo areaInfo) {
        // As in editSucceed, the view is updated before hideLoading, all on the UI thread.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                editView.onCitySelect(provinceInfo, cityInfo, areaInfo);
                editView.hideLoading();
            }
        });
    }
}
