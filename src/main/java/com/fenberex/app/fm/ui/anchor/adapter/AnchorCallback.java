/*
 * AnchorAdapter's callbacks: an anchor tap, and a query whose result becomes the follow flag.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

public interface AnchorCallback {
    public void onAnchorClick(int isAttention, String nickName, String headPicUrl, String acountID, int onLine, String sex, int rankNum);

    public int queryRankIndex(int index, String acountID);

}
