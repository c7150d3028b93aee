/*
 * Bridges the address list screen and DeleteBiz. Each action reads its IDs from IDeleteView and
 * forwards them to the biz. The list callback returns results to the view on the UI thread.
 */
package com.fenberex.app.fm.features.address.delete.presenter;

import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.address.delete.biz.DeleteBiz;
import com.fenberex.app.fm.features.address.delete.biz.IDeleteBiz;
import com.fenberex.app.fm.features.address.delete.biz.OnDeleteListener;
import com.fenberex.app.fm.features.address.delete.view.IDeleteView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

/**
 * 删除地址表现层
 */
public class DeletePresenter extends BasePresenter implements OnDeleteListener {

    private IDeleteBiz deleteBiz;
    IDeleteView deleteView;

    public DeletePresenter(IDeleteView deleteView) {
        super(deleteView);
        this.deleteView = deleteView;
        // DeleteBiz gets this presenter as its listener, so loaded lists arrive in
        // getUserAllAddress.
        deleteBiz = new DeleteBiz(this);
    }

    @Override
    public void getUserAllAddress(final List<AddressInfo> addressInfoList) {
        // The list is shown before the loading indicator is hidden, and both steps run on the UI
        // thread.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deleteView.getUserAllAddress(addressInfoList);
                deleteView.hideLoading();
            }
        });
    }

    public void getUserAddress() {
        deleteBiz.getUserAddress(deleteView.getAccountID());
    }

    public void deleteAddress() {
        deleteBiz.deleteAddress(deleteView.getAddressID());
    }

    public void setDefaultAddress() {
        // The account sent with a set-default request comes from getListenerAccountID, not
        // getAccountID.
        deleteBiz.setDefaultAddress(deleteView.getAddressID(), deleteView.getListenerAccountID());
    }
}
