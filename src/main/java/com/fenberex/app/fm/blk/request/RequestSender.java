/*
 * Sends form POST requests on a shared cached thread pool and reports back on the main thread.
 * onStart runs on the calling thread; then onSuccess or onFailure runs, followed by onFinish, all
 * posted to the main looper. Without files the body is URL-encoded; with a non-null file array it
 * is multipart form data with a random boundary. The whole body, file contents included, is built
 * in memory before it is written.
 */
package com.fenberex.app.fm.blk.request;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import library.http.HttpCallback;

/**
 * 主播端的网络请求：POST参数（有文件时multipart），在后台线程发送，结果回到主线程的回调
 */
public class RequestSender {

	/**
	 * Connect and read timeouts in milliseconds, applied separately.
	 */
	private static final int TIMEOUT = 11000;

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	public static void sendRequest(String url, String[] keys, String[] values, HttpCallback callback) {
		sendRequest(url, keys, values, null, null, callback);
	}

	public static void sendRequestWithFiles(String url, String[] keys, String[] values,
			String[] fileKeys, File[] files, HttpCallback callback) {
		sendRequest(url, keys, values, fileKeys, files, callback);
	}

	public static void sendRequest(final String url, final String[] keys, final String[] values,
			final String[] fileKeys, final File[] files, final HttpCallback callback) {
		// The handler is bound to the main looper, so callbacks reach the main thread even when
		// sendRequest is called from a worker thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		callback.onStart();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				int status = 0;
				String body = null;
				Throwable error = null;
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(TIMEOUT);
					conn.setReadTimeout(TIMEOUT);
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					write(conn, keys, values, fileKeys, files);
					status = conn.getResponseCode();
					// Statuses of 400 and above are read from the error stream. That stream can be
					// null, and then the body stays null.
					InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
					body = in == null ? null : new String(readAll(in), "UTF-8");
					// Any status other than 200 counts as a failure, so 201 fails too; the body
					// read so far is still passed to onFailure.
					if (status != HttpURLConnection.HTTP_OK) {
						error = new Exception("HTTP " + status);
					}
				} catch (Exception e) {
					// After an exception, status and body keep whatever was set before it, so
					// onFailure can receive status 0 and a null body.
					error = e;
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
				// Copied into final locals so the main-thread runnable can capture them.
				final int code = status;
				final String content = body;
				final Throwable failure = error;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (failure == null) {
							callback.onSuccess(code, content);
						} else {
							callback.onFailure(code, content, failure);
						}
						callback.onFinish();
					}
				});
			}
		});
	}

	private static void write(HttpURLConnection conn, String[] keys, String[] values,
			String[] fileKeys, File[] files) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (files == null) {
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			for (int i = 0; i < keys.length; i++) {
				// Pairs are joined with & and each key and value is URL-encoded in UTF-8; a null
				// value becomes empty. For example, keys a and b with values "x y" and null give
				// "a=x+y&b=". values must be at least as long as keys.
				out.write(((i == 0 ? "" : "&") + URLEncoder.encode(keys[i], "UTF-8") + "="
						+ URLEncoder.encode(values[i] == null ? "" : values[i], "UTF-8")).getBytes("UTF-8"));
			}
		} else {
			String boundary = UUID.randomUUID().toString();
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			for (int i = 0; i < keys.length; i++) {
				// Each text field becomes one part: its name goes in the Content-Disposition
				// header and its value in the part body, separated by CRLF.
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + keys[i]
						+ "\"\r\n\r\n" + (values[i] == null ? "" : values[i]) + "\r\n").getBytes("UTF-8"));
			}
			for (int i = 0; i < files.length; i++) {
				// Null or missing files are skipped. fileKeys is indexed in step with files, so it
				// must be at least as long.
				if (files[i] == null || !files[i].exists()) {
					continue;
				}
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileKeys[i]
						+ "\"; filename=\"" + files[i].getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				out.write(readAll(new FileInputStream(files[i])));
				out.write("\r\n".getBytes("UTF-8"));
			}
			// The closing delimiter is the boundary followed by two dashes.
			out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		}
		OutputStream os = conn.getOutputStream();
		try {
			os.write(out.toByteArray());
		} finally {
			os.close();
		}
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			// Copies 4096-byte chunks until read returns a non-positive count. The finally block
			// closes the stream even on error.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
		return out.toByteArray();
	}
}
