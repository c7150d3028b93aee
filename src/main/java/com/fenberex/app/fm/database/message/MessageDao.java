/*
 * Stores MessageInfo records in message.db and reads back the records for the anchor account id
 * given to the constructor. queryMessages filters on anchorAccountID with the id escaped by
 * doubling its quotes. saveMessage and insertMessage both insert a row and skip null input.
 */
package com.fenberex.app.fm.database.message;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.anchor.query.message.MessageInfo;
import com.fenberex.app.fm.database.EntityDao;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * <p>
 * 消息数据类，存储于SQLite
 * </p>
 */
public class MessageDao implements EntityDao<MessageInfo> {
	/**
	 * 数据库实例
	 */
	private FinalDb database;
	/**
	 * 主播Id
	 */
	private String anchorAccountId = "";

	/**
	 * The anchor id is fixed for each instance, so reading another anchor's messages needs a new
	 * MessageDao.
	 */
	public MessageDao(String anchorAccountId) {
		super();

		this.anchorAccountId = anchorAccountId;
		database = FinalDb.create(UiUtils.getContext(), "message.db");
	}

	/**
	 * 转义双引号，避免SQL注入
	 */
	private static String escape(String value) {
		// Example: an id of x"y becomes x""y inside the double-quoted where literal.
		return value == null ? null : value.replace("\"", "\"\"");
	}

	/**
	 * 获取anchorId下当前存储的Message
	 * 
	 * @param params不适用    
	 */
	public List<MessageInfo> queryMessages(List<String> params) {

		List<MessageInfo> messageInfoList = database.findAllByWhere(MessageInfo.class,
				"anchorAccountID=\"" + escape(anchorAccountId) + "\"");

		// When StringUtils.isEmpty reports no messages, null is returned instead of the list, so
		// callers must check for null.
		if (StringUtils.isEmpty(messageInfoList)) {
			return null;
		}
		return messageInfoList;
	}

	/**
	 * 保存当前的Message
	 * 
	 */
	public void saveMessage(MessageInfo messageInfo) {

		if (messageInfo != null) {
			// No existing row is looked up before saving, unlike LoginInfoDao.saveLogin, so each
			// call adds a row.
			database.save(messageInfo);
		}
	}

	/**
	 * 插入message数据.
	 */
	public void insertMessage(MessageInfo message) {

		// Behaves the same as saveMessage, including ignoring a null message.
		saveMessage(message);
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}

}
