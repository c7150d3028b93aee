/*
 * Fetches one address by ID through ApiService and reports either the parsed AddressInfo or a
 * fixed failure message to its listener. Each request that is sent is bracketed by listener.start
 * and listener.finish.
 */
package com.fenberex.app.fm.features.address.query.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class QueryBiz extends BaseBiz implements IQueryBiz {

    private OnQueryListener listener ;
    public QueryBiz(OnQueryListener listener) {
        super(listener);
        this.listener =  listener ;
    }

    @Override
    public void queryAddress(String id) {
        // An empty ID returns before start is called, so no loading begins and the listener hears
        // nothing.
        if(StringUtils.isEmpty(id)){
            return;
        }
        listener.start();
        ApiService.getAddressByID(id,this);
    }

    @Override
    public void onResponse(JSONObject jsonObject){
        int error = JsonResultParser.getErrorCode(jsonObject) ;
        // An error code of 0 means success, and the result object is parsed into AddressInfo; any
        // other code sends the same failure text.
        if(error==0){
            AddressInfo result = JsonResultParser.parseResultObject(jsonObject,AddressInfo.class);
            listener.queryAddressSuccess(result);
        }else{
            listener.requestFailed("查询地址失败");
        }
        // finish runs after both branches, pairing the start call made in queryAddress.
        listener.finish();
    }

}
