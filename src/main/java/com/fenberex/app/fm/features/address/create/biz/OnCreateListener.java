/*
 * Base callbacks plus one that receives the address parsed from a successful reply.
 */
package com.fenberex.app.fm.features.address.create.biz;

import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.IBaseListener;

public interface OnCreateListener extends IBaseListener {

    void createSuccess(AddressInfo address_string);
}
