/*
 * Connects an address creation screen to CreateBiz. Each request method reads the IDs it needs
 * from the view at call time and passes them to the biz. The createSuccess callback sends the
 * resulting AddressInfo back to the view on the UI thread.
 */
package com.fenberex.app.fm.features.address.create.presenter;

import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.address.create.biz.CreateBiz;
import com.fenberex.app.fm.features.address.create.biz.ICreateBiz;
import com.fenberex.app.fm.features.address.create.biz.OnCreateListener;
import com.fenberex.app.fm.features.address.create.view.ICreateView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class CreatePresenter extends BasePresenter implements OnCreateListener {

    ICreateView createAddressView;
    private ICreateBiz createAddressBiz;

    public CreatePresenter(ICreateView createAddressView) {
        super(createAddressView);
        this.createAddressView = createAddressView;
        // The biz is given this presenter as its OnCreateListener, so a success result arrives in
        // createSuccess below.
        createAddressBiz = new CreateBiz(this);
    }


    @Override
    public void createSuccess(final AddressInfo addressInfo) {
        // The view is touched only inside runOnUiThread. It is filled with the address before the
        // loading indicator is hidden.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createAddressView.getRecommendAddress(addressInfo);
                createAddressView.hideLoading();
            }
        });

    }

    public void getCurrentlyAddress() {
        createAddressBiz.getCurrentlyAddress(createAddressView.getAccountID());
    }

    public void getDefaultAddress(){
        createAddressBiz.getDefaultAddress(createAddressView.getAccountID());
    }

    public void getDrawGift(){
        // Both IDs are read from the view when this runs, so the view must already hold the order
        // and the selected address.
        createAddressBiz.getDrawGift(createAddressView.getOrderID(),createAddressView.getShoppingAddressID());
    }
}
