package com.fenberex.app.fm.base.callback;

import com.alibaba.fastjson.JSONObject;

/**
 * Description : JSON类型请求回调
 *
 */
public abstract class JsonResponseCallback extends ResponseCallback<JSONObject> {

}
