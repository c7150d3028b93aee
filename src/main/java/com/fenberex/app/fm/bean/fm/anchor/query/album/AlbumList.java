package com.fenberex.app.fm.bean.fm.anchor.query.album;

import java.io.Serializable;

/**
 * 专辑中的一张照片。
 * Serializable because the album screen passes the list to the photo viewer in a Bundle.
 */
public class AlbumList implements Serializable {
	/** 照片地址 */
	private String photoImg;

	public String getPhotoImg() {
		return photoImg;
	}

	public void setPhotoImg(String photoImg) {
		this.photoImg = photoImg;
	}
}
