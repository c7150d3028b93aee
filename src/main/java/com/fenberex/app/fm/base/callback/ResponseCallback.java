package com.fenberex.app.fm.base.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;
import com.fenberex.app.fm.utils.tools.volley.VolleyErrorHelper;

/**
 * Description : 请求结果响应
 *
 */
public abstract class ResponseCallback<T> implements Response.Listener<T>, Response.ErrorListener {

    /**
     * Subclasses must handle success. Errors default to a prompt dialog built from the Volley
     * error, so override onErrorResponse to change or suppress that.
     */
    @Override
    public abstract void onResponse(T response);

    /**
     * Callback method that an error has been occurred with the provided error
     * code and optional user-readable message.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        /*请求错误处理：弹出错误提示*/
        DialogUtils.showMessage(VolleyErrorHelper.getMessage(error, UiUtils.getContext()));
    }
}
