/*
 * Reads the address ID from the view, hands it to QueryBiz, and relays a successful lookup back to
 * the view on the UI thread. The constructor wires QueryBiz with this presenter as its
 * OnQueryListener, so failures and start or finish go through the BasePresenter side.
 */
package com.fenberex.app.fm.features.address.query.presenter;

import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.address.query.biz.IQueryBiz;
import com.fenberex.app.fm.features.address.query.biz.OnQueryListener;
import com.fenberex.app.fm.features.address.query.biz.QueryBiz;
import com.fenberex.app.fm.features.address.query.view.IQueryView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class QueryPresenter extends BasePresenter implements OnQueryListener {
    /**
     * Despite the name, this field holds the IQueryView, and editBiz holds the QueryBiz.
     */
    IQueryView editView;
    private IQueryBiz editBiz;

    public QueryPresenter(IQueryView editView) {
        super(editView);
        this.editView=editView;
        editBiz=new QueryBiz(this);
    }

    public void queryAddress() {
        editBiz.queryAddress(editView.getAddressID());
    }

    @Override
    public void queryAddressSuccess(final AddressInfo addressInfo) {
        // The view receives the address before hideLoading is called, and both run on the UI
        // thread.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                editView.queryAddressSuccess(addressInfo);
                editView.hideLoading();
            }
        });
    }
}
