/*
 * Address and gift model: each request method checks its input, records in type which kind of
 * reply to expect, calls start, and issues the API call with itself as callback. onResponse
 * replaces the inherited handling and dispatches on type, so each reply is read according to the
 * most recently started request.
 */
package com.fenberex.app.fm.features.address.create.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * Classname CreateBiz
 */
public class CreateBiz extends BaseBiz implements ICreateBiz {

    private OnCreateListener listener;
    /**
     * A value of 2 means an address reply and 3 a gift claim; 0, before any request, makes
     * onResponse only call finish.
     */
    private int type = 0;
    
    public CreateBiz(OnCreateListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void getCurrentlyAddress(String user_id) {
        // Empty user IDs issue no request and no callback.
        if(!StringUtils.isEmpty(user_id)) {
            type = 2;
            listener.start();
            ApiService.recommendAddress(user_id, type, this);
        }
    }

    @Override
    public void getDefaultAddress(String user_id) {
        if(!StringUtils.isEmpty(user_id)) {
            type = 2;
            listener.start();
            ApiService.getDefaultAddress(user_id, this);
        }
    }

    @Override
    public void getDrawGift(int user_id, int prize_id) {
        if(user_id >= 0 && prize_id >= 0) {
            type = 3;
            listener.start();
            ApiService.collectPrize(user_id, prize_id, this);
        }
    }

    @Override
    public void onResponse(JSONObject json_object) {
        switch (type) {
            // On success the result is parsed into AddressInfo for createSuccess; on failure a
            // fixed validation message is reported instead of the server's text.
            case 2:
                if(JsonResultParser.getErrorCode(json_object) == 0) {
                    AddressInfo address_info = JsonResultParser.parseResultObject(json_object, AddressInfo.class);
                    listener.createSuccess(address_info);
                }else {
                    listener.checkFailed("获取地址信息失败");
                }
                break;
            case 3:
                if(JsonResultParser.getErrorCode(json_object) == 0) {
                    listener.requestSuccess("奖品领取成功");
                }else {
                    listener.checkFailed("奖品领取失败");
                }
                break;
            default:
                break;
        }
        listener.finish();
    }
}
