package com.fenberex.app.fm.bean.notice.message;

/**
 * 系统消息（/fm/sys/getSysMessage 的结果）。
 * No caller reads a value of it yet. Not the chat MessageInfo of bean.fm.anchor.query.message.
 */
public class MessageInfo {
}
