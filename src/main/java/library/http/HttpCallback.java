/*
 * Base for a request's outcome, with empty start and finish hooks and required success and failure
 * handlers.
 */
package library.http;

/**
 * 请求回调：onStart在发出前，onSuccess/onFailure和onFinish在主线程收到结果后
 */
public abstract class HttpCallback {

	public void onStart() {
	}

	public abstract void onSuccess(int statusCode, String content);

	public abstract void onFailure(int statusCode, String content, Throwable error);

	public void onFinish() {
	}
}
