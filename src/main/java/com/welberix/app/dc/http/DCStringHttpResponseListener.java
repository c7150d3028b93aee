package com.welberix.app.dc.http;

public class DCStringHttpResponseListener extends DCHttpResponseListener {

	private static final String TAG = "DCStringHttpResponseListener";

	/**
	 * Called when request succeeds
	 * 
	 * @param statusCode
	 *            the status code of the response
	 * @param content
	 *            the body of the HTTP response from the server
	 */
	public void onSuccess(int statusCode, String content) {
	}

	/**
	 * Message what 0 marks success. obj holds the boxed status code at index 0 and the body at
	 * index 1.
	 */
	public void sendSuccessMessage(int statusCode, String responseBody) {
		// what 0: success message
		sendMessage(obtainMessage(0, new Object[] { statusCode, responseBody }));
	}
}
