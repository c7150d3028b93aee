/*
 * Declares an empty public interface with no methods to implement.
 */
package com.fenberex.app.fm.ui.anchor.horizontalscrollview;

public interface GiftCallback {
}
