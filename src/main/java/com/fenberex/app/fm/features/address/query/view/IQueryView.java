/*
 * The view side of the address lookup: it supplies the ID to fetch and receives the result.
 */
package com.fenberex.app.fm.features.address.query.view;

import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.IBaseView;

public interface IQueryView extends IBaseView {
    String getAddressID();

    void queryAddressSuccess(AddressInfo addressInfo);
}
