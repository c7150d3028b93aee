/*
 * Adds an address-list result callback to the base listener; DeleteBiz calls it after a successful
 * list query.
 */
package com.fenberex.app.fm.features.address.delete.biz;

import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

/**
 * 查看地址接口
 */
public interface OnDeleteListener extends IBaseListener {
    void getUserAllAddress(List<AddressInfo> addressInfoList);
}
