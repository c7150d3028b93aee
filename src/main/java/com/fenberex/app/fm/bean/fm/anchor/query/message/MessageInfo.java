/*
 * Chat message record that the afinal @Table annotation maps to a table named MessageDB. It links
 * an anchor and a listener by account id and display name. It also carries the message text, the
 * listener's head picture, and a present name and icon. The record has an int id, with a getter
 * and setter for every field.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.message;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 听令：聊天消息；
 */
@Table(name = "MessageDB")
public class MessageInfo {
	private String anchorAccountID;
	private String anchorName;
	/**
	 * Message text, which stays null until setContent is called because nothing here sets a
	 * default.
	 */
	private String content;
	/**
	 * An unset id reads 0, the int default, until setId assigns one.
	 */
	private int id;
	private String listenerAccountID;
	/** 听众的头像 */
	private String listenerHeadPic;
	/** 听众的名称 */
	private String listenerName;
	/** 礼品的图标 */
	private String presentIcon;
	/** 礼品的名称 */
	private String presentName;

	/**
	 * Every accessor reads or writes its field directly, with no validation or copying.
	 */
	public String getAnchorAccountID() {
		return anchorAccountID;
	}

	public String getAnchorName() {
		return anchorName;
	}

	public String getContent() {
		return content;
	}

	public int getId() {
		return id;
	}

	public String getListenerAccountID() {
		return listenerAccountID;
	}

	public String getListenerHeadPic() {
		return listenerHeadPic;
	}

	public String getListenerName() {
		return listenerName;
	}

	public String getPresentIcon() {
		return presentIcon;
	}

	public String getPresentName() {
		return presentName;
	}

	public void setAnchorAccountID(String anchorAccountID) {
		this.anchorAccountID = anchorAccountID;
	}

	public void setAnchorName(String anchorName) {
		this.anchorName = anchorName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setListenerAccountID(String listenerAccountID) {
		this.listenerAccountID = listenerAccountID;
	}

	public void setListenerHeadPic(String listenerHeadPic) {
		this.listenerHeadPic = listenerHeadPic;
	}

	public void setListenerName(String listenerName) {
		this.listenerName = listenerName;
	}

	public void setPresentIcon(String presentIcon) {
		this.presentIcon = presentIcon;
	}

	public void setPresentName(String presentName) {
		this.presentName = presentName;
	}

}
