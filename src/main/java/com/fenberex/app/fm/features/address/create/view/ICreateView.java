/*
 * Screen contract for the create-address presenter: a sink for the address result, plus account,
 * order and address IDs.
 */
package com.fenberex.app.fm.features.address.create.view;

import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.IBaseView;

public interface ICreateView extends IBaseView {

    void getRecommendAddress(AddressInfo addressInfo);

    String getAccountID();

    int getShoppingAddressID();

    int getOrderID();

}
