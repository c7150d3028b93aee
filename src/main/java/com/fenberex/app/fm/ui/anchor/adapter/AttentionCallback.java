/*
 * Receives the position of a recommend item switched from 0 to 1.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

public interface AttentionCallback {
    public void onAttentionChanged(int tag);
}
