// Small replacement of the outside library afinal (not the library's code), written from the
// app's callers: file downloads over HttpURLConnection on a background thread.
package net.tsz.afinal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

public class FinalHttp {

	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 30000;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Downloads url into the file target. The callback's onStart, then onSuccess(File) or
	 * onFailure run on the main thread. The body is written to "target.tmp" first and renamed
	 * when complete, so a failed download leaves no partial file at target.
	 */
	public void download(final String url, final String target, final AjaxCallBack<File> callBack) {
		Runnable start = new Runnable() {
			@Override
			public void run() {
				if (callBack != null) {
					callBack.onStart();
				}
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			start.run();
		} else {
			mainHandler.post(start);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				fetch(url, new File(target), callBack);
			}
		}, "FinalHttp-download").start();
	}

	private void fetch(String url, File target, AjaxCallBack<File> callBack) {
		File temp = new File(target.getPath() + ".tmp");
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setInstanceFollowRedirects(true);
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				String msg = conn.getResponseMessage();
				fail(callBack, new IOException("HTTP " + code + " " + msg), code,
						msg != null ? msg : "HTTP " + code);
				return;
			}
			File dir = target.getAbsoluteFile().getParentFile();
			if (dir != null && !dir.exists() && !dir.mkdirs()) {
				throw new IOException("cannot create folder " + dir);
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(temp);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			if (target.exists() && !target.delete()) {
				throw new IOException("cannot replace " + target);
			}
			if (!temp.renameTo(target)) {
				throw new IOException("cannot write " + target);
			}
			succeed(callBack, target);
		} catch (Exception e) {
			temp.delete();
			fail(callBack, e, 0, e.getMessage() != null ? e.getMessage() : e.toString());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private void succeed(final AjaxCallBack<File> callBack, final File file) {
		if (callBack == null) {
			return;
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onSuccess(file);
			}
		});
	}

	private void fail(final AjaxCallBack<File> callBack, final Throwable t, final int errorNo,
			final String msg) {
		if (callBack == null) {
			return;
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(t, errorNo, msg);
			}
		});
	}
}
