/*
 * Builds a multipart/form-data body in memory. Each add call appends one file part to a byte
 * buffer under a boundary fixed when the object is created. getContentType gives the matching
 * header, and writeTo sends the buffered parts followed by the closing boundary. Add all parts
 * before calling writeTo, and take the header and the body from the same instance so their
 * boundaries agree.
 */
package com.fenberex.app.fm.utils.tools.upload;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 上传参数：以multipart/form-data格式写出的文件部分
 */
public class UploadParams {
	private static final String LINE_END = "\r\n";
	private final String boundary = "----FmUpload" + System.currentTimeMillis();
	private final ByteArrayOutputStream parts = new ByteArrayOutputStream();

	public void add(String name, File file) {
		try {
			// The whole file is read into memory before its part is appended; a read failure is
			// rethrown unchecked with the file in the message, and the stream is closed either
			// way.
			InputStream in = new FileInputStream(file);
			try {
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int len;
				while ((len = in.read(buffer)) > 0) {
					data.write(buffer, 0, len);
				}
				addPart(name, file.getName(), data.toByteArray());
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Failed to read upload file: " + file, e);
		}
	}

	public void add(String name, byte[] data) {
		// Raw bytes take the file name from the field name, so "avatar" is sent as avatar.jpg.
		addPart(name, name + ".jpg", data);
	}

	private void addPart(String name, String fileName, byte[] data) {
		String head = "--" + boundary + LINE_END
				+ "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"" + LINE_END
				+ "Content-Type: application/octet-stream" + LINE_END + LINE_END;
		parts.write(head.getBytes(), 0, head.getBytes().length);
		parts.write(data, 0, data.length);
		parts.write(LINE_END.getBytes(), 0, LINE_END.length());
	}

	public Header getContentType() {
		return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
	}

	public void writeTo(OutputStream out) throws IOException {
		parts.writeTo(out);
		out.write(("--" + boundary + "--" + LINE_END).getBytes());
	}
}
