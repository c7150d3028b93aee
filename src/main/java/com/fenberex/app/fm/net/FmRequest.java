/*
 * Sends form-style POST requests for the radio app's account, car catalogue, anchor, address,
 * gift, recharge, location and road-condition endpoints. Every method is static and keeps no
 * state. Each one fixes an endpoint URL and builds a key array and a value array of equal length,
 * with each value at the same index as its key. It turns int arguments into decimal text and
 * passes everything, with the caller's callback, to NetUtils.doPost. No method returns a value, so
 * the server's reply can only reach the caller through that callback. No fields are shared, and
 * IDs, codes and order numbers all come from the caller's arguments.
 */
package com.fenberex.app.fm.net;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.base.callback.ResponseCallback;
import com.fenberex.app.fm.daokeroad.bean.FMLatLng;
import com.fenberex.app.fm.utils.apputil.NetUtils;

/**
 * 手机FM的请求功能
 */
public class FmRequest {

    /**
     * 登录功能
     */
    public static void login(String loginName,
                             String password, ResponseCallback<JSONObject> callback) {
        // Both credentials go into the value array as given; nothing here trims, checks or hashes
        // them, so an empty or null argument reaches NetUtils.doPost unchanged.
        String url = "https://beta.radio-app.example/fm/sys/login";
        String[] key = {"loginName", "password"};
        String[] value = {loginName, password};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 修改密码 参数：oldPassword 旧的密码 accountID 用户ID newPassword 新的密码
     */
    public static void updatePassword(String oldPassword, String accountID,
                                      String newPassword, ResponseCallback<JSONObject> callback) {

        String url = "https://beta.radio-app.example/fm/sys/updatePassword";
        // The key order follows the parameter order, so value[i] is always the argument that
        // key[i] names; reordering one array without the other would send values under the wrong
        // names.
        String[] key = {"oldPassword", "accountID", "newPassword"};
        String[] value = {oldPassword, accountID, newPassword};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 注册时，判断手机号码是否能用 传参 mobile 手机号码
     */
    public static void RegisPhone(String mobile,
                                  ResponseCallback<JSONObject> callback) {
        // Only the mobile number is sent, and the method returns nothing, so any answer about
        // whether the number can be used comes back only through callback.
        String url = "http://beta.radio-app.example/fm/sys/isRegister";
        String[] key = {"mobile"};
        String[] value = {mobile};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 注册功能 传参mobile手机号码nickName昵称carType 车型 carNo 车牌号
     * sex性别 password密码 headPic头像
     */

    public static void register(String mobile, String nickName, int carType,
                                String carNo, String sex, String password, String headPic,
                                ResponseCallback<JSONObject> callback) {

        String url = "https://beta.radio-app.example/fm/sys/register";
        String[] key = {"mobile", "nickName", "carType", "carNo", "sex",
                "password", "headPic"};
        // carType is the only int and becomes its decimal text by concatenation with an empty
        // string, so carType 3 is sent as "3"; the other six values are strings passed as given.
        String[] value = {mobile, nickName, carType + "", carNo, sex, password,
                headPic};
        NetUtils.doPost(url, key, value, callback);

    }

    /**
     * 获取验证码 传参mobile 手机号码
     */
    public static void getCode(String mobile, ResponseCallback<JSONObject> callback) {
        // This sends the same single mobile key as getReSetCode and RegisPhone; only the endpoint
        // path tells the three requests apart.
        String url = "http://beta.radio-app.example/fm/verifyCode/judgeMobileAndGetVerifyCode";
        String[] key = {"mobile"};
        String[] value = {mobile};
        NetUtils.doPost(url, key, value, callback);

    }

    /**
     * 获取重置密码用的验证码 传参 mobile 手机号码
     */
    public static void getReSetCode(String mobile,
                                    ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/verifyCode/getVerifyCodeForResetPassword";
        String[] key = {"mobile"};
        String[] value = {mobile};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 验证手机号和验证码是否一致 传参 mobile 手机号码 validCode 验证码
     */
    public static void isCode(String mobile, String validCode,
                              ResponseCallback<JSONObject> callback) {
        // Here the code goes out under the key validCode, while resetPwd sends its code under
        // verifyCode; each endpoint expects its own name, so the keys can't be unified.
        String url = "http://beta.radio-app.example/fm/verifyCode/judgeVerifyCode";
        String[] key = {"mobile", "validCode"};
        String[] value = {mobile, validCode};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取车品牌名字信息 传参 size 一次获取显示的条数 currentpagen 当前页数
     */
    public static void getCarNameinfo(int size, int currentpagen,
                                      ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/car/getBrand";
        // The parameter currentpagen is sent under the key currentPage; with size 20 and
        // currentpagen 1 the values become "20" and "1".
        String[] key = {"size", "currentPage"};
        String[] value = {size + "", currentpagen + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 根据品牌获取汽车系列信息 传参 size 一次获取显示的条数 currentpagen 当前页数 brandId 品牌编号
     */
    public static void getCarSeries(int size, int currentpagen, int brandId,
                                    ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/car/getSeries";
        // The server sees the key string brandID, not the parameter name brandId; the three ints
        // are converted in the same order as their keys.
        String[] key = {"size", "currentPage", "brandID"};
        String[] value = {size + "", currentpagen + "", brandId + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 根据系列获取型号信息 传参 size 一次获取显示的条数 currentPage 当前页数
     * seriesID 系列编号
     */
    public static void getCarModel(int size, int currentPage, int seriesID,
                                   ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/car/getModel";
        String[] key = {"size", "currentPage", "seriesID"};
        // All three numbers are converted with + "" and no range check, so a page of 0 or a
        // negative size goes out as "0" or "-5" exactly.
        String[] value = {size + "", currentPage + "", seriesID + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 修改用户信息 传参 accountID 用户ID nickName 用户昵称 carType 汽车类型 carNo 车牌号 sex
     * 性别
     */
    public static void updateUserInformation(String accountID,
                                             String nickName, int carType, String carNo, String sex,
                                             ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/listenerAccount/updateListenerAccount";
        // The accountID parameter is sent under the key listenerAccountID, which is the name every
        // listener-scoped request in this class uses.
        String[] key = {"listenerAccountID", "nickName", "carType", "carNo",
                "sex"};
        // carType is an int, so it can't be null and is always sent, e.g. 0 becomes "0"; the
        // string fields nickName, carNo and sex are passed through as given.
        String[] value = {accountID, nickName, carType + "", carNo, sex};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 订单列表 传参 listenerAccountID 用户ID size 一次获取显示的条数 currentPage 当前页数
     * type 订单状态
     */

    public static void updateOrderInfo(String listenerAccountID, int size,
                                       int currentPage, int type, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/order/getOrderList";
        String[] key = {"listenerAccountID", "size", "currentPage", "type"};
        // Four values line up with four keys: with size 10, currentPage 2 and type 1 the request
        // carries listenerAccountID, "10", "2", "1".
        String[] value = {listenerAccountID, size + "", currentPage + "", type + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取关注的主播基础信息 传参 listenerAccountID 用户ID size 一次获取显示的条数
     * currentPage 当前页数 cityCode 城市编码
     */

    public static void queryAttentionAnchor(String listenerAccountID, int size,
                                            int currentPage, int cityCode,
                                            ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/anchor/getAttentionAnchorList";
        String[] key = {"listenerAccountID", "size", "currentPage", "cityCode"};
        // cityCode is an int, so a code written with leading zeros can't keep them; only its
        // decimal digits are sent, e.g. 110100 as "110100".
        String[] value = {listenerAccountID, size + "", currentPage + "",
                cityCode + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取在线主播和已收藏的主播信息 传参 listenerAccountID 用户ID cityCode 城市编码
     */

    public static void queryOnlineAndAttentionAnchor(String listenerAccountID,
                                                     int cityCode, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/anchor/getOnlineAndAttentionAnchor";
        String[] key = {"listenerAccountID", "cityCode"};
        // Unlike queryAttentionAnchor there is no size or currentPage here, so the request carries
        // no paging values at all.
        String[] value = {listenerAccountID, cityCode + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 热门主播列表 传参 listenerAccountID 用户ID size 一次获取显示的条数 cityCode 城市编码
     * nickIsName 同时作为 nickIsName 与 keyWords（模糊查询）发送 sex 性别
     */

    public static void queryHot(String listenerAccountID, int size,
                                int cityCode, String nickIsName, String sex,
                                ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/anchor/hotAnchorList";
        // The trailing comma after "sex" is legal Java and adds no element, so the array has six
        // keys to match the six values.
        String[] key = {"listenerAccountID", "size", "cityCode", "nickIsName",
                "keyWords", "sex",};
        // nickIsName fills two slots, under nickIsName and keyWords; the first copy is
        // concatenated with an empty string, so a null argument becomes the text "null" there
        // while the keyWords slot holds null itself.
        String[] value = {listenerAccountID, size + "", cityCode + "",
                nickIsName + "", nickIsName, sex};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 推荐主播列表 传参 listenerAccountID 用户ID size 一次获取显示的条数
     */

    public static void queryRecommend(String listenerAccountID, int size,
                                      ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/anchor/recommendAnchor";
        // The trailing comma adds no element, leaving two keys for two values; this request has no
        // currentPage or cityCode, only a count.
        String[] key = {"listenerAccountID", "size",};
        String[] value = {listenerAccountID, size + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 排行榜的主播列表 传参 listenerAccountID 用户ID size 一次获取显示的条数
     * currentPage 当前页 cityCode 城市编码
     */

    public static void queryRanking(String listenerAccountID, int size,
                                    int currentPage, int cityCode,
                                    ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/anchor/getAllAnchor";
        String[] key = {"listenerAccountID", "size", "currentPage", "cityCode"};
        // The paging and city arguments are all ints, so with size 10, currentPage 1 and cityCode
        // 310100 the values are "10", "1" and "310100".
        String[] value = {listenerAccountID, size + "", currentPage + "", cityCode + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 主播的基础资料 传参 anchorAccountID 主播ID
     */

    public static void queryDetial(String anchorAccountID,
                                   ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/anchor/anchorDetail";
        // queryAnchor sends the same single anchorAccountID key; only the endpoint path differs
        // between the two detail requests.
        String[] key = {"anchorAccountID"};
        String[] value = {anchorAccountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取播主的音频集内容 传参 albumID 专辑编号 size 一次获取显示的条数 currentPage
     * 当前页
     */

    public static void queryAlbum(int albumID, int size, int currentPage,
                                  ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/anchor/getDetailByAlbumIDOfFM";
        String[] key = {"albumID", "size", "currentPage"};
        // albumID is an int here, so it is sent as decimal text, e.g. 42 as "42", ahead of the
        // paging values.
        String[] value = {albumID + "", size + "", currentPage + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 添加收藏的主播 传参 anchorAccountIDs 主播ID listenerAccountID 用户ID
     */

    public static void addAnchor(String anchorAccountIDs,
                                 String listenerAccountID, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/attentionAnchor/addAttentionAnchor";
        String[] key = {"anchorAccountIDs", "listenerAccountID"};
        // Both arguments are already strings, so + "" leaves a non-null value unchanged and only
        // turns null into the text "null".
        String[] value = {anchorAccountIDs + "", listenerAccountID + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 删除收藏的主播 传参 anchorAccountIDs 收藏的主播编号 listenerAccountID 用户ID
     */

    public static void deleteAnchor(String anchorAccountIDs,
                                    String listenerAccountID, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/attentionAnchor/deleteAttentionAnchor";
        String[] key = {"anchorAccountIDs", "listenerAccountID"};
        // The payload is built exactly as in addAnchor; only the endpoint path decides whether the
        // anchors are added or removed.
        String[] value = {anchorAccountIDs + "", listenerAccountID + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 举报操作 传参 accusationReason 举报原因 beInformantsAccountID 被举报人ID
     * informantsAccountID 举报人ID
     */

    public static void reportAnchor(String accusationReason,
                                    String beInformantsAccountID,
                                    String informantsAccountID,
                                    ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/accusation/saveAccusation";
        // The trailing comma adds no element; the order is reason, then the reported account, then
        // the reporting account, and the value array below follows the same order.
        String[] key = {"accusationReason", "beInformantsAccountID",
                "informantsAccountID",};
        String[] value = {accusationReason, beInformantsAccountID,
                informantsAccountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 赠送礼物的详细信息 传参 orderID 打赏订单ID
     */

    public static void giftDetial(int orderID, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/order/sendPrizeToAnchor";
        String[] key = {"orderID"};
        // orderID is an int, so it is always present and is sent as decimal text, e.g. 1001 as
        // "1001".
        String[] value = {orderID + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取默认的收货地址 传参 accountID 用户ID
     */

    public static void getDefaultAddress(String accountID,
                                         ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/shoppingAddress/getDefaultAddress";
        // This request names the user accountID, while defaultAddress sends the user under
        // listenerAccountID; each endpoint reads its own key.
        String[] key = {"accountID"};
        String[] value = {accountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取推荐地址 传参 accountID 用户ID type 类型
     */

    public static void getCurrentAddress(String accountID, int type,
                                         ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/shoppingAddress/recommendAddress";
        String[] key = {"accountID", "type"};
        // type is an int converted to decimal text; nothing here limits it to any set of values.
        String[] value = {accountID, type + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取用户的所有地址 传参 accountID 用户ID
     */

    public static void getUserAllAddress(String accountID,
                                         ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/shoppingAddress/getAddressList";
        String[] key = {"accountID"};
        String[] value = {accountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 根据地址编号获取地址详细 传参 addressID 地址编号
     */

    public static void queryAddress(String addressID,
                                    ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/shoppingAddress/getAddressByID";
        String[] key = {"addressID"};
        // addressID is a String here and is sent as given, while deleteAddress and defaultAddress
        // take it as an int, so callers holding one form must convert it for the other.
        String[] value = {addressID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 删除用户的地址 传参 addressID 地址编号
     */

    public static void deleteAddress(int addressID,
                                     ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/shoppingAddress/delete";
        String[] key = {"addressID"};
        // The int addressID is converted to text, so 7 is sent as "7"; this request has no account
        // key and carries only the address number.
        String[] value = {addressID + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 设为默认收货地址 传参 addressID 地址编号 listenerAccountID 用户id
     */

    public static void defaultAddress(int addressID, String listenerAccountID,
                                      ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/shoppingAddress/setDefault";
        String[] key = {"addressID", "listenerAccountID"};
        // The address number is converted from int, while the account ID is a string and is passed
        // unchanged.
        String[] value = {addressID + "", listenerAccountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 添加用户的地址 传参 listenerAccountID 用户ID recipientsName 收件人
     * recipientsMobile 收件人电话 postcode 邮编 isDefault 是否为默认地址 provinceName 省份名称
     * provinceCode 省份编码 cityName 城市名称 cityCode 城市编码 countyName 区名称 countyCode
     * 区编码 detailAddres 详细地址
     */

    public static void editAddress(String listenerAccountID,
                                   String recipientsName, String recipientsMobile, String postcode,
                                   int isDefault, String provinceName, String provinceCode,
                                   String cityName, String cityCode, String countyName,
                                   String countyCode, String detailAddres,
                                   ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/shoppingAddress/add";
        String[] key = {"listenerAccountID", "recipientsName",
                "recipientsMobile", "postcode", "isDefault", "provinceName",
                "provinceCode", "cityName", "cityCode", "countyName",
                "countyCode", "detailAddress"};
        String[] value = {listenerAccountID, recipientsName, recipientsMobile,
                postcode, isDefault + "", provinceName, provinceCode, cityName,
                cityCode, countyName, countyCode, detailAddres};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 修改用户的地址 传参 listenerAccountID 用户ID recipientsName 收件人
     * recipientsMobile 收件人电话 postcode 邮编 isDefault 是否为默认地址 provinceName 省份名称
     * provinceCode 省份编码 cityName 城市名称 cityCode 城市编码 countyName 区名称 countyCode
     * 区编码 detailAddres 详细地址 addressID 地址编号
     */

    public static void updateAddress(String listenerAccountID,
                                     String recipientsName, String recipientsMobile, String postcode,
                                     int isDefault, String provinceName, String provinceCode,
                                     String cityName, String cityCode, String countyName,
                                     String countyCode, String detailAddres, String addressID,
                                     ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/shoppingAddress/update";
        String[] key = {"listenerAccountID", "recipientsName",
                "recipientsMobile", "postcode", "isDefault", "provinceName",
                "provinceCode", "cityName", "cityCode", "countyName",
                "countyCode", "detailAddress", "addressID"};
        String[] value = {listenerAccountID, recipientsName, recipientsMobile,
                postcode, isDefault + "", provinceName, provinceCode, cityName,
                cityCode, countyName, countyCode, detailAddres, addressID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 重置密码 传参 mobile 手机号码 verifyCode 验证码 newPassword 新密码
     */

    public static void resetPwd(String mobile, String verifyCode,
                                String newPassword, ResponseCallback<JSONObject> callback) {
        String url = "https://beta.radio-app.example/fm/sys/resetPasswordByVerifyCode";
        // The code goes out under verifyCode, the name this endpoint reads; isCode sends its code
        // under validCode instead.
        String[] key = {"mobile", "verifyCode", "newPassword"};
        String[] value = {mobile, verifyCode, newPassword};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 用户领取礼物 orderID 打赏订单ID shoppingAddressID 用户收货地址编号
     */

    public static void userGetGift(int orderID, int shoppingAddressID,
                                   ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/order/collectPrize";
        String[] key = {"orderID", "shoppingAddressID"};
        // Both ids are ints, so orderID 15 and shoppingAddressID 3 are sent as "15" and "3".
        String[] value = {orderID + "", shoppingAddressID + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 打开宝箱 传参 listenerAccountID 听众用户编号 anchorAccountID 主播用户编号 boxID
     * 宝箱编号
     */

    public static void openBox(String listenerAccountID,
                               String anchorAccountID, int boxID,
                               ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/order/openTreasureBox";
        String[] key = {"listenerAccountID", "anchorAccountID", "boxID"};
        // Only boxID is numeric and converted; the listener and anchor ids are strings passed in
        // the same order as their keys.
        String[] value = {listenerAccountID, anchorAccountID, boxID + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取直播间中主播的资料 传参 anchorAccountID 主播编号
     */

    public static void queryAnchor(String anchorAccountID,
                                   ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/anchor/getAnchorDetailOfLivingRoom";
        String[] key = {"anchorAccountID"};
        // The payload matches queryDetial's single anchorAccountID key; only the endpoint path
        // differs.
        String[] value = {anchorAccountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取听众的宝石数量 传参 listenerAccountID 听众用户编号
     */

    public static void queryDense(String listenerAccountID,
                                  ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/listenerAccount/getListenerDenseNum";
        String[] key = {"listenerAccountID"};
        // One key, one value: the listener id is passed unchanged, and the count asked for can
        // only come back through callback.
        String[] value = {listenerAccountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取礼物列表 传参 size 条数 currentPage page数 accountID 用户id
     */

    public static void queryPresent(int size, int currentPage, String accountID,
                                    ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/present/presentList";
        String[] key = {"size", "currentPage", "accountID"};
        // The paging ints come first and are converted, e.g. size 8 and currentPage 1 give "8" and
        // "1", followed by the account id as given.
        String[] value = {size + "", currentPage + "", accountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 赠送礼物 传参 presentID 赠送礼物id listenerAccountID 听众用户编号
     * anchorAccountID 主播用户编号
     */

    public static void givePresent(int presentID, String listenerAccountID,
                                   String anchorAccountID, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/present/givePresent";
        String[] key = {"presentID", "listenerAccountID", "anchorAccountID"};
        // presentID is an int converted to text; the listener and anchor ids follow in the same
        // order as their keys.
        String[] value = {presentID + "", listenerAccountID, anchorAccountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取贡献榜 传参 size 条数 listenerAccountID 听众用户编号 anchorAccountID 主播用户编号
     */

    public static void queryRank(int size, String listenerAccountID,
                                 String anchorAccountID, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/rewardRecord/rewardAnchorRank";
        String[] key = {"size", "listenerAccountID", "anchorAccountID"};
        // size is the only int and leads the array, e.g. 10 becomes "10", before the two account
        // ids.
        String[] value = {size + "", listenerAccountID, anchorAccountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 发送自定义语音 传参 listenerAccountID 听众用户编号 anchorAccountID 主播用户编号 path 语音文件路径
     */

    public static void sendVoice(String listenerAccountID,
                                 String anchorAccountID, String path,
                                 ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/listenerSend/saveVoiceFile";
        // The trailing comma adds no element, so just two text fields are built; the voice file is
        // not part of these arrays.
        String[] key = {"listenerAccountID", "anchorAccountID",};
        String[] value = {listenerAccountID, anchorAccountID};
        // The file path goes to the five-argument overload of NetUtils.doPost as a separate
        // argument instead of a form value, so the two arrays stay at two entries each.
        NetUtils.doPost(url, key, value, path, callback);
    }

    /**
     * 获取播主的公告和专辑信息 传参 anchorAccountID 主播用户编号 size集目数量
     * listenerAccountID 用户id
     */

    public static void queryAnnouncement(String listenerAccountID,
                                         String anchorAccountID, int size, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/anchor/getAnnouncementAndAlbumDetail";
        String[] key = {"listenerAccountID", "anchorAccountID", "size"};
        // The parameter order matches the key order: listener id, anchor id, then size as decimal
        // text, e.g. 5 as "5".
        String[] value = {listenerAccountID, anchorAccountID, size + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 创建充值订单 传参 listenerAccountID 用户ID totalMoney 总金额 denseNum
     * 宝石数量 type 支付方式
     */
    public static void addOrder(String listenerAccountID, String totalMoney,
                                String denseNum, String type, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/recharge/addOrder";
        String[] key = {"listenerAccountID", "totalMoney", "denseNum", "type"};
        // All four values arrive as strings and are sent unchanged, so an amount such as "6.00" or
        // "6" goes out in whatever form the caller supplies; nothing here relates totalMoney to
        // denseNum.
        String[] value = {listenerAccountID, totalMoney, denseNum, type};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 路况（两个坐标点）
     */

    public static void getBoadInfo(FMLatLng firstParemter, FMLatLng secondParemter, String coorStr, ResponseCallback<JSONObject> callback) {
        // This URL uses a different host from the one most other methods in this class call; the
        // overload below posts to the same address.
        String url = "http://radio-app.example/fm/getRoadCondition";
        // The first point fills the plain keys and the second the keys ending in 1; coorStr goes
        // under coor, and the trailing comma adds no element, leaving seven keys.
        String[] key = {"longitude", "latitude", "direction", "longitude1", "latitude1", "direction1", "coor",};
        // Both points are dereferenced while the array is built, so a null point throws
        // NullPointerException before NetUtils.doPost is reached; each field becomes text through
        // + "", whatever its type.
        String[] value = {firstParemter.longitude + "", firstParemter.latitude + "", firstParemter.direction + "", secondParemter.longitude + "", secondParemter.latitude + "", secondParemter.direction + "", coorStr,};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 路况（单个坐标点）
     */
    public static void getBoadInfo(FMLatLng paremter, String type, ResponseCallback<JSONObject> callback) {
        String url = "http://radio-app.example/fm/getRoadCondition";
        // With one point only four keys go out and none of the suffixed ones; the type argument is
        // sent under coor, the key the two-point overload fills from coorStr.
        String[] key = {"longitude", "latitude", "direction", "coor",};
        // paremter is dereferenced here, so passing null throws NullPointerException and no
        // request is made.
        String[] value = {paremter.longitude + "", paremter.latitude + "", paremter.direction + "", type,};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 更新充值订单状态
     */
    public static void updateOrderStatus(String listenerAccountID, String orderNo, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/recharge/updateOrderStatusByApp";
        // The trailing comma in each array adds no element, so two keys pair with the two values.
        String[] key = {"listenerAccountID", "orderNo",};
        // orderNo is a string the caller must already hold; nothing in this class reads it from
        // addOrder's reply, since every method here returns void.
        String[] value = {listenerAccountID, orderNo,};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 充值订单状态查询
     */
    public static void selectOrderByOrderNu(String listenerAccountID, String orderNo, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/recharge/queryConfirmRechargeOrder";
        // The payload matches updateOrderStatus's two keys; only the endpoint path tells the
        // status query from the status update.
        String[] key = {"listenerAccountID", "orderNo"};
        String[] value = {listenerAccountID, orderNo};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 充值订单列表查询
     */
    public static void selectOrderList(String listenerAccountID, String size, String currentPage, String orderStatus, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/recharge/rechargeOrderList";
        String[] key = {"listenerAccountID", "size", "currentPage", "orderStatus"};
        // Unlike the other paged requests, size and currentPage are strings here and are passed
        // unchanged, with no int conversion.
        String[] value = {listenerAccountID, size, currentPage, orderStatus};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取系统消息
     */
    public static void getSysMessage(String accountID, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/sys/getSysMessage";
        String[] key = {"accountID"};
        // One account id is the whole payload; it goes under accountID, not listenerAccountID.
        String[] value = {accountID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 领取礼物
     */
    public static void getPresent(String accountID, String presentID, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/getPresentRecord/getPresent";
        String[] key = {"accountID", "presentID"};
        // presentID is a String here and passed unchanged, while givePresent takes its presentID
        // as an int.
        String[] value = {accountID, presentID};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 领取礼物列表
     */
    public static void queryGetPresents(String accountID, String presentID, int currentPage, int size, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/getPresentRecord/queryGetPresentList";
        String[] key = {"accountID", "presentID", "currentPage", "size"};
        // The arrays put currentPage before size, the reverse of most paged requests here; the
        // values follow the same order, so with currentPage 1 and size 20 they are "1" then "20".
        String[] value = {accountID, presentID, currentPage + "", size + ""};
        NetUtils.doPost(url, key, value, callback);
    }

    /**
     * 获取城市编号
     */
    public static void getDevision(String longitude, String latitude, ResponseCallback<JSONObject> callback) {
        String url = "http://beta.radio-app.example/fm/location/getDevision";
        String[] key = {"longitude", "latitude"};
        // The coordinates are strings passed unchanged, so whatever precision and format the
        // caller gives is what the endpoint receives.
        String[] value = {longitude, latitude};
        NetUtils.doPost(url, key, value, callback);
    }
}
