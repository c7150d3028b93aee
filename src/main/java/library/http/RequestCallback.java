package library.http;

/**
 * 请求回调（同HttpCallback）
 */
public abstract class RequestCallback extends HttpCallback {
}
