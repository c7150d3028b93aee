// Small replacement of the outside library afinal (not the library's code), written from the
// app's callers: the callback that FinalHttp.download reports to, always on the main thread.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

	/** Called before the request is sent. */
	public void onStart() {
	}

	/** Called with the result (for a download, the written File). */
	public void onSuccess(T t) {
	}

	/**
	 * Called when the request fails. errorNo is the HTTP status code, or 0 when no answer came
	 * (connection or file error).
	 */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
