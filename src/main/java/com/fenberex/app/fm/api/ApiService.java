/*
 * Wraps each server call the app makes in a static method that turns its arguments into two string
 * arrays, field names and field values, and passes them to RequestHelper with a fixed endpoint and
 * the caller's callback. The class keeps no state, so the methods can be called in any order.
 * Every method returns void, so results reach the caller only through the callback. Integer
 * arguments become decimal text through string concatenation, and most String arguments go into
 * the value array unchanged. Only saveVoiceFile uses the file-upload variant, which passes a local
 * path alongside the fields.
 */
package com.fenberex.app.fm.api;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.base.callback.ResponseCallback;
import com.fenberex.app.fm.utils.apputil.RequestHelper;

public class ApiService {

  /**
   * 获取主播拥有的专辑信息
   * 
   * @param albumID 专辑ID
   * @param size 每页的记录数
   * @param currentPage 当前页
   * @param callback
   */
  public static void getAnchorDetailByAlbum(int albumID, int size, int currentPage,
      ResponseCallback<JSONObject> callback) {
    // The two arrays match by position: params[i] names values[i]. A new field must go in at the
    // same index in both arrays, or the server receives values under the wrong names.
    String[] params = {"albumID", "size", "currentPage"};
    // Appending an empty string turns each int into its decimal text. For example, albumID 12,
    // size 20 and currentPage 1 give "12", "20" and "1", and a negative number keeps its minus
    // sign.
    String[] values = {albumID + "", size + "", currentPage + ""};
    // Hands the endpoint, both arrays and the callback to RequestHelper. Nothing is returned, so
    // the caller sees the response only through the callback.
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/getDetailByAlbumIDOfFM",
        params, values, callback);
  }

  /**
   * 领奖
   * 
   * @param orderID 订单ID
   * @param shoppingAddressID 收货地址ID
   * @param callback
   */
  public static void collectPrize(int orderID, int shoppingAddressID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"orderID", "shoppingAddressID"};
    // A zero ID is still sent, as the text "0"; nothing here checks that the IDs are positive.
    String[] values = {orderID + "", shoppingAddressID + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/order/collectPrize", params,
        values, callback);
  }

  /**
   * 加载礼物列表
   * 
   * @param size 每页的记录数
   * @param currentPage 当前页
   * @param accountID 账户ID
   * @param callback
   */
  public static void getPresentList(int size, int currentPage, String accountID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"size", "currentPage", "accountID"};
    // accountID is a String and goes into the array as given, so a null account ID is passed on as
    // a null element rather than as text.
    String[] values = {size + "", currentPage + "", accountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/present/presentList", params,
        values, callback);
  }

  /**
   * 发放奖品
   * 
   * @param orderID 订单ID
   * @param callback
   */
  public static void sendPrizeToAnchor(int orderID, ResponseCallback<JSONObject> callback) {
    String[] params = {"orderID"};
    // A single field still goes into one-element arrays, because RequestHelper takes names and
    // values only as arrays.
    String[] values = {orderID + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/order/sendPrizeToAnchor",
        params, values, callback);
  }

  /**
   * 修改默认收货地址
   * 
   * @param addressID 收货地址ID
   * @param listenerAccountID 听众账户ID
   * @param callback
   */
  public static void setDefaultAddress(int addressID, String listenerAccountID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"addressID", "listenerAccountID"};
    // The int addressID is converted to text, while listenerAccountID goes in unchanged.
    String[] values = {addressID + "", listenerAccountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/shoppingAddress/setDefault", params, values, callback);
  }

  /**
   * 听众送礼物
   * 
   * @param presentID 礼物ID
   * @param listenerAccountID 听众账户ID
   * @param anchorAccountID 主播账户ID
   * @param callback
   */
  public static void givePresent(int presentID, String listenerAccountID, String anchorAccountID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"presentID", "listenerAccountID", "anchorAccountID"};
    // presentID is converted to text, and both account IDs pass unchanged. Both IDs are Strings,
    // so swapping them at a call site compiles but sends each ID under the other's field name.
    String[] values = {presentID + "", listenerAccountID, anchorAccountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/present/givePresent", params,
        values, callback);
  }

  /**
   * 获取订单列表
   * 
   * @param listenerAccountID 听众ID
   * @param size 每页的记录数
   * @param currentPage 当前页
   * @param type 订单类型
   * @param callback
   */
  public static void getOrderList(String listenerAccountID, int size, int currentPage, int type,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"listenerAccountID", "size", "currentPage", "type"};
    // type is sent as its decimal text; no range of accepted values is checked here.
    String[] values = {listenerAccountID, size + "", currentPage + "", type + ""};
    RequestHelper
        .postRequest(
            "http://beta.app.example/fm/order/getOrderList",
            params, values, callback);
  }

  /**
   * 加载在线主播的数据
   * 
   * @param accountID 听众ID
   * @param size 每页的记录数
   * @param cityCode 城市代码
   * @param currentPage 当前页
   * @param sex 性别
   * @param keyWords 关键字
   * @param callback
   */
  public static void getOnlineAnchorList(String accountID, int size, int cityCode, int currentPage,
      String sex, String keyWords, ResponseCallback<JSONObject> callback) {
    // This field order puts keyWords before sex, while the method takes sex before keyWords. The
    // next line follows this field order rather than the parameter order, so each value still
    // lands under its own name.
    String[] params = {"accountID", "size", "cityCode", "currentPage", "keyWords", "sex"};
    // Keep this array in step with the names above if either order changes. keyWords and sex go in
    // as given, null included.
    String[] values = {accountID, size + "", cityCode + "", currentPage + "", keyWords, sex};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/onlineAnchorList",
        params, values, callback);
  }

  /**
   * 加载人气、推荐主播
   * 
   * @param listenerAccountID 听众ID
   * @param size 每页的记录数
   * @param cityCode 城市代码
   * @param keyWords 关键字，同时作为nickIsName发送
   * @param sex 性别
   * @param callback
   */
  public static void getHotAnchorList(String listenerAccountID, int size, int cityCode,
      String keyWords, String sex, ResponseCallback<JSONObject> callback) {
    // Both nickIsName and keyWords are listed, and the next line fills both from the single
    // keyWords argument.
    String[] params = {"listenerAccountID", "size", "cityCode", "nickIsName", "keyWords", "sex"};
    // Example: keyWords "lin" gives nickIsName=lin and keyWords=lin, and cityCode 310100 is sent
    // as "310100".
    String[] values = {listenerAccountID, size + "", cityCode + "", keyWords, keyWords, sex};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/hotAnchorList", params,
        values, callback);
  }

  /**
   * 根据关注，在线数，获取对应的主播信息
   * 
   * @param listenerAccountID 听众ID
   * @param cityCode 城市代码
   * @param callback
   */
  public static void getOnlineAndAttentionAnchor(String listenerAccountID, int cityCode,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"listenerAccountID", "cityCode"};
    // cityCode is an int here and is sent as its decimal text; some other methods take the city
    // code as a String.
    String[] values = {listenerAccountID, cityCode + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/getOnlineAndAttentionAnchor",
        params, values, callback);
  }

  /**
   * 获取验证码
   * 
   * @param mobile 手机号
   * @param callback
   */
  public static void judgeMobileAndGetVerifyCode(String mobile,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"mobile"};
    // The mobile number is sent exactly as passed; no format or length check happens before the
    // request.
    String[] values = {mobile};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/verifyCode/judgeMobileAndGetVerifyCode", params, values,
        callback);
  }

  /**
   * 获取领取的礼物列表
   * 
   * @param callback
   */
  public static void queryGetPresentList(String accountID, String presentID, int currentPage,
      int size, ResponseCallback<JSONObject> callback) {
    String[] params = {"accountID", "presentID", "currentPage", "size"};
    // String.valueOf on an int gives the same text as appending an empty string, so paging is
    // encoded as in the other methods. presentID arrives already as a String.
    String[] values = {accountID, presentID, String.valueOf(currentPage), String.valueOf(size)};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/getPresentRecord/queryGetPresentList", params, values,
        callback);
  }

  /**
   * 领取宝箱
   * 
   * @param callback
   */
  public static void openTreasureBox(String listenerAccountID, String anchorAccountID, int boxID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"listenerAccountID", "anchorAccountID", "boxID"};
    // boxID is the only number and is converted to text; both account IDs go in unchanged.
    String[] values = {listenerAccountID, anchorAccountID, boxID + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/order/openTreasureBox",
        params, values, callback);
  }

  /**
   * Posts the editable profile fields keyed by listenerAccountID. carType is the only int and is
   * sent as its decimal text; nickName, carNo and sex go in unchanged.
   */
  public static void updateListenerAccount(String listenerAccountID, String nickName, int carType,
      String carNo, String sex, ResponseCallback<JSONObject> callback) {
    String[] params = {"listenerAccountID", "nickName", "carType", "carNo", "sex"};
    String[] values = {listenerAccountID, nickName, carType + "", carNo, sex};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/listenerAccount/updateListenerAccount", params, values,
        callback);
  }

  /**
   * Posts every registration field in one request, with password and headPic placed in the value
   * array exactly as supplied. The endpoint uses the https scheme, as do login, updatePassword and
   * resetPasswordByVerifyCode; every other method here uses http.
   */
  public static void registerAccount(String mobile, String nickName, int carType, String carNo,
      String sex, String password, String headPic, ResponseCallback<JSONObject> callback) {
    String[] params = {"mobile", "nickName", "carType", "carNo", "sex", "password", "headPic"};
    String[] values = {mobile, nickName, carType + "", carNo, sex, password, headPic};
    RequestHelper.postRequest(
        "https://beta.app.example/fm/sys/register", params, values,
        callback);
  }

  /**
   * 登录
   * 
   * @param loginName 用户名，由用户输入
   * @param password
   * @param callback
   */
  public static void login(String loginName, String password, ResponseCallback<JSONObject> callback) {
    String[] params = {"loginName", "password"};
    // loginName and password pass through untouched, in the same order as their names.
    String[] values = {loginName, password};
    RequestHelper.postRequest(
        "https://beta.app.example/fm/sys/login", params, values,
        callback);
  }

  /**
   * accountID sits between the two passwords in the parameter list. All three are Strings, so
   * passing them in the wrong order still compiles.
   */
  public static void updatePassword(String oldPassword, String accountID, String newPassword,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"oldPassword", "accountID", "newPassword"};
    String[] values = {oldPassword, accountID, newPassword};
    RequestHelper.postRequest(
        "https://beta.app.example/fm/sys/updatePassword", params,
        values, callback);
  }

  /**
   * Takes twelve fields. isDefault is the only int. Unlike the int city codes in the anchor calls,
   * cityCode here is a String and is sent unchanged.
   */
  public static void addShoppingAddress(String listenerAccountID, String recipientsName,
      String recipientsMobile, String postcode, int isDefault, String provinceName,
      String provinceCode, String cityName, String cityCode, String countyName, String countyCode,
      String detailAddress, ResponseCallback<JSONObject> callback) {
    String[] params = {"listenerAccountID", "recipientsName", "recipientsMobile", "postcode",
        "isDefault", "provinceName", "provinceCode", "cityName", "cityCode", "countyName",
        "countyCode", "detailAddress"};
    // These twelve values line up one-to-one with the twelve names above; isDefault 1 becomes "1"
    // and 0 becomes "0".
    String[] values = {listenerAccountID, recipientsName, recipientsMobile, postcode,
        isDefault + "", provinceName, provinceCode, cityName, cityCode, countyName, countyCode,
        detailAddress};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/shoppingAddress/add", params,
        values, callback);
  }

  /**
   * Sends the same twelve fields as addShoppingAddress plus addressID as a thirteenth. Here
   * addressID is a String, while deleteShoppingAddress and setDefaultAddress take it as an int.
   */
  public static void updateShoppingAddress(String listenerAccountID, String recipientsName,
      String recipientsMobile, String postcode, int isDefault, String provinceName,
      String provinceCode, String cityName, String cityCode, String countyName, String countyCode,
      String detailAddress, String addressID, ResponseCallback<JSONObject> callback) {
    String[] params = {"listenerAccountID", "recipientsName", "recipientsMobile", "postcode",
        "isDefault", "provinceName", "provinceCode", "cityName", "cityCode", "countyName",
        "countyCode", "detailAddress", "addressID"};
    // addressID is the last value, matching its place as the last name above.
    String[] values = {listenerAccountID, recipientsName, recipientsMobile, postcode,
        isDefault + "", provinceName, provinceCode, cityName, cityCode, countyName, countyCode,
        detailAddress, addressID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/shoppingAddress/update", params,
        values, callback);
  }

  /**
   * All four values, totalMoney included, are Strings passed through as given, so nothing here
   * formats the amount or checks it is numeric.
   */
  public static void addRechargeOrder(String listenerAccountID, String totalMoney,
      String denseNum, String type, ResponseCallback<JSONObject> callback) {
    String[] params = {"listenerAccountID", "totalMoney", "denseNum", "type"};
    String[] values = {listenerAccountID, totalMoney, denseNum, type};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/recharge/addOrder",
        params, values, callback);
  }

  /**
   * 通过经纬度和方向获取该方向信息
   */
  public static void getRoadConditionByLBS(final String accountID, String longitude,
      String latitude, String direction, String interval, String length,
      final ResponseCallback<JSONObject> callback) {

    // Position, direction, interval and length all arrive as text and are sent without parsing or
    // range checks.
    String[] params = {"accountID", "longitude", "latitude", "direction", "interval", "length"};
    String[] values = {accountID, longitude, latitude, direction, interval, length};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/roadCondition2/getRoadConditionByLBS", params,
        values, callback);
  }

  public static void deleteShoppingAddress(int addressID, ResponseCallback<JSONObject> callback) {
    // The int addressID is converted, so addressID 7 is posted as "7".
    String[] params = {"addressID"};
    String[] values = {addressID + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/shoppingAddress/delete", params,
        values, callback);
  }

  public static void getAttentionAnchorList(String listenerAccountID, int size, int currentPage,
      int cityCode, ResponseCallback<JSONObject> callback) {
    // Both arrays keep the same order, size, currentPage, cityCode, so the three numbers cannot
    // trade places.
    String[] params = {"listenerAccountID", "size", "currentPage", "cityCode"};
    String[] values = {listenerAccountID, size + "", currentPage + "", cityCode + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/getAttentionAnchorList",
        params, values, callback);
  }

  /**
   * 推荐的专属主播
   * 
   * @param listenerAccountID 听众ID
   * @param size 每页的记录数
   * @param callback
   */
  public static void recommendAnchor(String listenerAccountID, int size,
      ResponseCallback<JSONObject> callback) {
    // Only a page size is sent; no currentPage field is included.
    String[] params = {"listenerAccountID", "size"};
    String[] values = {listenerAccountID, size + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/recommendAnchor", params,
        values, callback);
  }

  /**
   * Sends the same single mobile field as judgeMobileAndGetVerifyCode, but to a different
   * endpoint.
   */
  public static void getVerifyCodeForResetPassword(String mobile,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"mobile"};
    String[] values = {mobile};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/verifyCode/getVerifyCodeForResetPassword", params, values,
        callback);
  }

  public static void getAnnouncementAndAlbumDetail(String listenerAccountID,
      String anchorAccountID, int size, ResponseCallback<JSONObject> callback) {
    // size is the only int here; both account IDs are sent unchanged.
    String[] params = {"listenerAccountID", "anchorAccountID", "size"};
    String[] values = {listenerAccountID, anchorAccountID, size + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/getAnnouncementAndAlbumDetail", params, values,
        callback);
  }

  public static void judgeVerifyCode(String mobile, String validCode,
      ResponseCallback<JSONObject> callback) {
    // The code goes under the field name validCode, while resetPasswordByVerifyCode sends its code
    // as verifyCode.
    String[] params = {"mobile", "validCode"};
    String[] values = {mobile, validCode};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/verifyCode/judgeVerifyCode", params,
        values, callback);
  }

  public static void saveAccusation(String accusationReason, String beInformantsAccountID,
      String informantsAccountID, ResponseCallback<JSONObject> callback) {
    // The reason text and both account IDs go out unchanged; the reported account comes before the
    // reporting one.
    String[] params = {"accusationReason", "beInformantsAccountID", "informantsAccountID"};
    String[] values = {accusationReason, beInformantsAccountID, informantsAccountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/accusation/saveAccusation",
        params, values, callback);
  }

  public static void getRechargeOrderList(String listenerAccountID, String size,
      String currentPage, String orderStatus, ResponseCallback<JSONObject> callback) {
    // Here size and currentPage are Strings passed without conversion, unlike the int paging in
    // the other list calls, so the caller must supply the decimal text.
    String[] params = {"listenerAccountID", "size", "currentPage", "orderStatus"};
    String[] values = {listenerAccountID, size, currentPage, orderStatus};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/recharge/rechargeOrderList",
        params, values, callback);
  }

  /**
   * 获取全部主播
   * 
   * @param listenerAccountID 听众ID
   * @param size 每页的记录数
   * @param currentPage 当前页
   * @param cityCode 城市代码
   * @param callback
   */
  public static void getAllAnchor(String listenerAccountID, int size, int currentPage, int cityCode,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"listenerAccountID", "size", "currentPage", "cityCode"};
    // Converts size, currentPage and cityCode to text; listenerAccountID goes in unchanged.
    String[] values = {listenerAccountID, size + "", currentPage + "", cityCode + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/getAllAnchor", params,
        values, callback);
  }

  public static void recommendAddress(String accountID, int type,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"accountID", "type"};
    // type is an int sent as its decimal text next to the unchanged accountID.
    String[] values = {accountID, type + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/shoppingAddress/recommendAddress", params, values, callback);
  }

  /**
   * 主播详情
   * 
   * @param anchorAccountID 主播ID
   * @param callback
   */
  public static void getAnchorDetail(String anchorAccountID, ResponseCallback<JSONObject> callback) {
    String[] params = {"anchorAccountID"};
    // Sends one field, the anchor's account ID, unchanged.
    String[] values = {anchorAccountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/anchorDetail", params,
        values, callback);
  }

  public static void addAttentionAnchor(String anchorAccountIDs, String listenerAccountID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"anchorAccountIDs", "listenerAccountID"};
    // Appending an empty string leaves a non-null String as it is, but turns null into the text
    // "null", so a null argument is sent as that word rather than as a null element.
    String[] values = {anchorAccountIDs + "", listenerAccountID + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/attentionAnchor/addAttentionAnchor",
        params, values, callback);
  }

  public static void resetPasswordByVerifyCode(String mobile, String verifyCode,
      String newPassword, ResponseCallback<JSONObject> callback) {
    String[] params = {"mobile", "verifyCode", "newPassword"};
    String[] values = {mobile, verifyCode, newPassword};
    RequestHelper.postRequest(
        "https://beta.app.example/fm/sys/resetPasswordByVerifyCode", params, values, callback);
  }

  public static void addAttentionRoad(String cityCode, String roadID, String roadName,
      String accountID, ResponseCallback<JSONObject> callback) {
    String[] params = {"cityCode", "roadID", "roadName", "accountID"};
    // All four values are Strings passed through, roadName included, so any trimming or encoding
    // is left to RequestHelper or the caller.
    String[] values = {cityCode, roadID, roadName, accountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/listenerAttentionRoad/addAttentionRoad", params, values,
        callback);
  }

  public static void getDefaultAddress(String accountID, ResponseCallback<JSONObject> callback) {
    // The request needs only the account ID; the address to return is chosen on the server side.
    String[] params = {"accountID"};
    String[] values = {accountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/shoppingAddress/getDefaultAddress",
        params, values, callback);
  }

  public static void deleteAttentionAnchor(String anchorAccountIDs, String listenerAccountID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"anchorAccountIDs", "listenerAccountID"};
    // As in addAttentionAnchor, concatenation turns a null argument into the text "null".
    String[] values = {anchorAccountIDs + "", listenerAccountID + ""};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/attentionAnchor/deleteAttentionAnchor",
        params, values, callback);
  }

  public static void saveVoiceFile(String listenerAccountID, String anchorAccountID,
      String filePath, ResponseCallback<JSONObject> callback) {
    // filePath is not one of the fields. It goes to postRequestWithFile as a separate argument,
    // and only this method does that.
    String[] params = {"listenerAccountID", "anchorAccountID"};
    String[] values = {listenerAccountID, anchorAccountID};
    RequestHelper.postRequestWithFile(
        "http://beta.app.example/fm/listenerSend/saveVoiceFile", params,
        values, filePath, callback);
  }

  public static void getAddressList(String accountID, ResponseCallback<JSONObject> callback) {
    String[] params = {"accountID"};
    String[] values = {accountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/shoppingAddress/getAddressList",
        params, values, callback);
  }

  public static void updateOrderStatusByApp(String listenerAccountID, String orderNo,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"listenerAccountID", "orderNo"};
    // orderNo is a String, unlike the int orderID used by the prize and order calls above.
    String[] values = {listenerAccountID, orderNo};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/recharge/updateOrderStatusByApp",
        params, values, callback);
  }

  public static void getAllRoadOfCity(String cityCode, String roadName, String accountID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"cityCode", "roadName", "accountID"};
    // roadName is sent as given, and cityCode is a String here.
    String[] values = {cityCode, roadName, accountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/listenerAttentionRoad/getAllRoadOfCity", params, values,
        callback);
  }

  public static void getAddressByID(String addressID, ResponseCallback<JSONObject> callback) {
    String[] params = {"addressID"};
    // addressID is already a String here and is sent without conversion.
    String[] values = {addressID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/shoppingAddress/getAddressByID",
        params, values, callback);
  }

  public static void getPresent(String accountID, String presentID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"accountID", "presentID"};
    String[] values = {accountID, presentID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/getPresentRecord/getPresent",
        params, values, callback);
  }

  public static void getHotRoadByCity(String cityCode, String size, String accountID,
      ResponseCallback<JSONObject> callback) {
    // size is a String here and goes out unchanged, so the caller must supply the decimal text.
    String[] params = {"cityCode", "size", "accountID"};
    String[] values = {cityCode, size, accountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/listenerAttentionRoad/getHotRoadByCity", params, values,
        callback);
  }

  public static void getAnchorDetailOfLivingRoom(String anchorAccountID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"anchorAccountID"};
    // Sends the same single anchorAccountID field as getAnchorDetail, but to a different endpoint.
    String[] values = {anchorAccountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/anchor/getAnchorDetailOfLivingRoom", params, values,
        callback);
  }

  /**
   * 请求经纬度对应的行政区域编码 .
   * @param longitude 当前经度
   * @param latitude 当前纬度
   * @param callback
   */
  public static void getDivision(String longitude, String latitude,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"longitude", "latitude"};
    // Longitude and latitude travel as caller-formatted text; their precision is whatever the
    // caller built.
    String[] values = {longitude, latitude};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/location/getDevision", params,
        values, callback);
  }

  public static void getListenerDenseNum(String listenerAccountID,
      ResponseCallback<JSONObject> callback) {
    // Sends one field, the listener's account ID.
    String[] params = {"listenerAccountID"};
    String[] values = {listenerAccountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/listenerAccount/getListenerDenseNum", params, values,
        callback);
  }

  public static void getAttentionRoad(String cityCode, String accountID,
      ResponseCallback<JSONObject> callback) {
    String[] params = {"cityCode", "accountID"};
    // cityCode is a String here, as in the other road calls.
    String[] values = {cityCode, accountID};
    RequestHelper.postRequest("http://beta.app.example/fm/listenerAttentionRoad/getAttentionRoad",
        params, values, callback);
  }

  public static void getSysMessage(String accountID, ResponseCallback<JSONObject> callback) {
    // Sends only the account ID; no paging fields are included.
    String[] params = {"accountID"};
    String[] values = {accountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/sys/getSysMessage", params,
        values, callback);
  }

  public static void deleteAttentionRoad(String attentionRoadID, String accountID,
      ResponseCallback<JSONObject> callback) {
    // The road is identified by attentionRoadID, not by roadID, which is the field
    // addAttentionRoad uses.
    String[] params = {"attentionRoadID", "accountID"};
    String[] values = {attentionRoadID, accountID};
    RequestHelper.postRequest(
        "http://beta.app.example/fm/listenerAttentionRoad/deleteAttentionRoadByID",
        params, values, callback);
  }
}
