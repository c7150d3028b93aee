package com.fenberex.app.fm.bean.fm.anchor.query.detial;

/**
 * 主播详情中的礼物盒。
 * boxId is text; the detail screen parses it to an int before opening the box.
 */
public class BoxList {
	/** 礼物盒id */
	private String boxId;
	/** 礼物盒图片地址 */
	private String boxImg;
	/** 开盒需要的金币数 */
	private int boxDenseNum;

	public String getBoxId() {
		return boxId;
	}

	public String getBoxImg() {
		return boxImg;
	}

	public int getBoxDenseNum() {
		return boxDenseNum;
	}

	public void setBoxId(String boxId) {
		this.boxId = boxId;
	}

	public void setBoxImg(String boxImg) {
		this.boxImg = boxImg;
	}

	public void setBoxDenseNum(int boxDenseNum) {
		this.boxDenseNum = boxDenseNum;
	}
}
