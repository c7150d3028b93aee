// Plain stand-in for ShareSDK's one-key share sheet (not rebuilt): show() hands the text, link
// and image to Android's share chooser (ACTION_SEND).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class OnekeyShare {
	private String title;
	private String titleUrl;
	private String text;
	private String imagePath;
	private String url;
	private String site;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSite(String site) {
		this.site = site;
	}

	/** The share goes out without an editing step anyway. */
	public void setSilent(boolean silent) {
	}

	/**
	 * Unlike ShareSDK, whose sheet lists its own platforms and posts through them, this only
	 * starts the system chooser with one ACTION_SEND.
	 */
	public void show(Context context) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType(imagePath == null ? "text/plain" : "image/*");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		StringBuilder body = new StringBuilder();
		for (String part : new String[] {text, url != null ? url : titleUrl, site}) {
			if (part != null) {
				body.append(body.length() > 0 ? "\n" : "").append(part);
			}
		}
		send.putExtra(Intent.EXTRA_TEXT, body.toString());
		if (imagePath != null) {
			send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		}
		Intent chooser = Intent.createChooser(send, title);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
