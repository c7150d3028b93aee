/*
 * Caches the single content TextView of a NoticeAdapter row for reuse.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

class NoticeHolder {
	TextView contentText;
}
