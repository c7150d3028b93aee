package com.fenberex.app.fm.ui.anchor.adapter;

/**
 * 类描述：空的holder
 */
class EmptyHolder {
}
