/*
 * Receives the adapter position of a tapped album image.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

public interface ItemClickCallback {
    public void onItemClick(int pos);
}
