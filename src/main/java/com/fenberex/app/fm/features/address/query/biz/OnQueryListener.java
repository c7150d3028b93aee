/*
 * Listener for address lookups: adds a success callback that carries the parsed address.
 */
package com.fenberex.app.fm.features.address.query.biz;

import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.IBaseListener;

public interface OnQueryListener extends IBaseListener {
    void queryAddressSuccess(AddressInfo addressInfo);
}
