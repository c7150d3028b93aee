/*
 * Screen contract for the address list: it receives the loaded addresses and supplies account IDs
 * and the selected address ID.
 */
package com.fenberex.app.fm.features.address.delete.view;

import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

/**
 * 查看地址接口
 */
public interface IDeleteView extends IBaseView {

    void getUserAllAddress(List<AddressInfo> addressInfoList);

    String getAccountID();

    int getAddressID();

    String getListenerAccountID();

}
