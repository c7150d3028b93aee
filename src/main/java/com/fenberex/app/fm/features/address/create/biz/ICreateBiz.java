/*
 * Model contract for fetching recommended or default addresses and claiming a gift.
 */
package com.fenberex.app.fm.features.address.create.biz;

public interface ICreateBiz {
    void getCurrentlyAddress(String user_id);

    void getDefaultAddress(String user_id);

    void getDrawGift(int user_id, int prize_id);
}
