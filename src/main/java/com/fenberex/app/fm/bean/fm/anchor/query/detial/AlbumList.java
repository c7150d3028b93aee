/*
 * Bean for one photo album listed in an anchor's detail. The ids and photo count are ints, and the
 * name, description and cover address are strings; each is stored and returned unchanged.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.detial;

/**
 * 主播详情中的相册集。
 */
public class AlbumList {
	/** 相册id */
	private int albumID;
	/** 相册名称 */
	private String albumName;
	/** 相册描述 */
	private String albumDescription;
	/** 照片数 */
	private int photoNum;
	/** 封面图片地址 */
	private String firstPic;

	public int getAlbumID() {
		return albumID;
	}

	public String getAlbumName() {
		return albumName;
	}

	public String getAlbumDescription() {
		return albumDescription;
	}

	/**
	 * photoNum is stored as given and is not worked out from any photo list.
	 */
	public int getPhotoNum() {
		return photoNum;
	}

	public String getFirstPic() {
		return firstPic;
	}

	public void setAlbumID(int albumID) {
		this.albumID = albumID;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

	public void setAlbumDescription(String albumDescription) {
		this.albumDescription = albumDescription;
	}

	public void setPhotoNum(int photoNum) {
		this.photoNum = photoNum;
	}

	public void setFirstPic(String firstPic) {
		this.firstPic = firstPic;
	}
}
