package com.fenberex.app.fm.features.address.delete.biz;

/**
 * 删除地址公共方法接口
 */
public interface IDeleteBiz {

    /**
     * 查询用户所有地址信息
     *
     * @param accountID 用户账号
     */
    void getUserAddress(String accountID);

    /**
     * 删除地址信息
     *
     * @param addressID 地址ID
     */
    void deleteAddress(int addressID);

    /**
     * 设置为默认地址
     *
     * @param addressID 地址ID
     * @param accountID 用户账号
     */
    void setDefaultAddress(int addressID, String accountID);
}
