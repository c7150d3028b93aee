package com.fenberex.app.fm.base.net;

import com.alibaba.fastjson.JSONObject;

/**
 * Description : JSON类型请求回调
 *
 */
public abstract class JsonCallBack extends BaseCallback<JSONObject> {

}
