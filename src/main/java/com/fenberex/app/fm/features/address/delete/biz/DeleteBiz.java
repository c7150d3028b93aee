/*
 * Sends address-list, delete and set-default requests to ApiService and decodes each reply in one
 * shared onResponse. The type field records which request was sent last, so onResponse knows how
 * to read the reply. A request that passes its input check calls start first, and onResponse calls
 * finish on every reply.
 */
package com.fenberex.app.fm.features.address.delete.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

/**
 * 删除地址公共方法实现类
 */
public class DeleteBiz extends BaseBiz implements IDeleteBiz {

    /**
     * Holds only the most recent request kind: 0 none yet, 1 list, 2 delete, 3 set default. Each
     * reply is read according to whichever request was sent last.
     */
    private int type = 0;
    private OnDeleteListener listener;

    public DeleteBiz(OnDeleteListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void getUserAddress(String accountID) {
        // An empty account ID sends nothing and triggers neither start nor finish.
        if (!StringUtils.isEmpty(accountID)) {
            // 开启进度条
            listener.start();
            type = 1;
            ApiService.getAddressList(accountID, this);
        }
    }

    @Override
    public void deleteAddress(int addressID) {
        // Zero is accepted as an ID; a negative ID is dropped without any callback.
        if (addressID >= 0) {
            // 开启进度条
            listener.start();
            type = 2;
            ApiService.deleteShoppingAddress(addressID, this);
        }
    }

    @Override
    public void setDefaultAddress(int addressID, String accountID) {
        // Both checks must pass, or the call is skipped with no callback at all.
        if (!StringUtils.isInvalidId(addressID) && !StringUtils.isEmpty(accountID)) {
            listener.start();
            type = 3;
            ApiService.setDefaultAddress(addressID, accountID, this);
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // If type is 0 or any other unknown value, no success or failure callback fires, but
        // finish still runs.
        switch (type) {
            case 1:
                // Error code 0 means success; the result is parsed into a list of AddressInfo
                // objects.
                if (JsonResultParser.getErrorCode(jsonObject) == 0) {
                    List<AddressInfo> addressInfoList = JsonResultParser.parseResultList(jsonObject, AddressInfo.class);
                    listener.getUserAllAddress(addressInfoList);
                } else {
                    listener.requestFailed("查询失败");
                }
                break;
            case 2:
                if (JsonResultParser.getErrorCode(jsonObject) == 0) {
                    // 成功的回调
                    listener.requestSuccess("地址信息删除成功");
                } else {
                    // 失败的回掉
                    listener.requestFailed("地址信息删除失败");
                }
                break;
            case 3:
                if (JsonResultParser.getErrorCode(jsonObject) == 0) {
                    listener.requestSuccess("设置默认地址成功");
                } else {
                    listener.requestFailed("设置默认地址失败");
                }
                break;
        }
        listener.finish();
    }
}
