/*
 * Sends a POST request and parses the reply as a fastjson JSONObject. The body is either Volley's
 * form-encoded parameters or, once getUploadParams has been called, a multipart body.
 * getUploadParams creates the multipart holder lazily. From then on, getBodyContentType and
 * getBody both switch to it, so the content type and the body stay consistent. Decoding and JSON
 * failures become ParseError results, which Volley hands to the callback's error path.
 */
package com.fenberex.app.fm.base.request;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fenberex.app.fm.base.callback.ResponseCallback;
import com.fenberex.app.fm.utils.tools.IsNullUtils;
import com.fenberex.app.fm.utils.tools.upload.UploadParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Description : JSON类型请求
 * 
 */
public class JsonApiRequest extends ApiRequest<JSONObject> {

	/**
	 * Null until getUploadParams is first called; whether it is set decides between the multipart
	 * and the form-encoded content type and body.
	 */
	private UploadParams mMultiPartEntity;

	/**
	 * 
	 * @param url
	 *            网络地址
	 * @param appParamsMap
	 *            AppParamsMap
	 * @param callback
	 *            回调
	 */
	public JsonApiRequest(String url, Map<String, String> appParamsMap,
			final ResponseCallback<JSONObject> callback) {
		super(url, appParamsMap, callback);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.android.volley.Request#parseNetworkResponse(com.android.volley.NetworkResponse
	 * )
	 */
	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		Response<JSONObject> result = null;
		try {
			// Decodes the bytes with the charset named in the response headers, falling back to
			// UTF-8 when none is given.
			String jsonString = new String(response.data, HttpHeaderParser
					.parseCharset(response.headers, PROTOCOL_CHARSET));
			// Cache headers are attached to the result, though the base constructor turns caching
			// off for this request.
			result = Response.success(JSONObject.parseObject(jsonString),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// Both failure kinds are wrapped in ParseError so Volley routes them to the error
			// listener instead of the exception escaping parsing.
			result = Response.error(new ParseError(e));
		} catch (JSONException je) {
			result = Response.error(new ParseError(je));
		}
		return result;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.android.volley.Request#getBodyContentType()
	 */
	@Override
	public String getBodyContentType() {
		// Multipart content type only once getUploadParams has been called; otherwise Volley's
		// form-encoded default.
		return mMultiPartEntity != null ? mMultiPartEntity.getContentType()
				.getValue() : super.getBodyContentType();
	}

	/**
	 * Returns the same instance on every call, so parts added through several calls go into one
	 * body; they must be added before Volley writes the body.
	 */
	public UploadParams getUploadParams() {
		if (mMultiPartEntity == null) {
			mMultiPartEntity = new UploadParams();
		}
		return mMultiPartEntity;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// Without multipart parameters, the body is Volley's default one, built from
			// getParams.
			if (IsNullUtils.isNull(mMultiPartEntity)) {
				return super.getBody();
			}
			mMultiPartEntity.writeTo(bos);
		} catch (IOException e) {
			// A write failure is logged and reported as an error instead of sending a partial body.
			Log.e("", "IOException writing to ByteArrayOutputStream");
			throw new AuthFailureError("IOException writing multipart body", e);
		}
		return bos.toByteArray();
	}
}
