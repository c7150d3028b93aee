/*
 * Validates an address form, then adds or updates the address through ApiService. It also shows a
 * region picker popup and passes the chosen region straight to the listener. edit runs its checks
 * in a fixed order and reports only the first failure through checkFailed. Once every check passes
 * it calls start. onResponse reads the saved addressID from the reply and then always calls
 * finish.
 */
package com.fenberex.app.fm.features.address.edit.biz;

import android.util.DisplayMetrics;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.features.PopupDisplayMetrics;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtiles;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.picker.RegionSelectPopup;
import com.fenberex.app.fm.utils.tools.wheelview.listener.OnWheelSelectListener;

/**
 * 编辑地址公共方法实现类
 */
public class EditBiz extends BaseBiz implements IEditBiz, OnWheelSelectListener {
    private OnEditListener listener;

    public EditBiz(OnEditListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void onCitySelect(Provinceinfo provinceinfo, CityInfo cityInfo, AreaInfo areaInfo) {
        // The popup is built with this object as its OnWheelSelectListener, so the chosen
        // province, city and area arrive here and are forwarded unchanged.
        listener.onCitySelect(provinceinfo, cityInfo, areaInfo);
    }

    @Override
    public void onSelect(String s, int i) {
        // no use
    }

    @Override
    public void showPopupWindow(View parent) {
        DisplayMetrics metrics = PopupDisplayMetrics.getPoppupMetrics();
        // The popup is full screen width and half the screen height.
        RegionSelectPopup mRegionSelectPopup = new RegionSelectPopup(metrics.widthPixels, metrics.heightPixels / 2, this);
        mRegionSelectPopup.showAtLocation(parent, 0x51, 0, 0);
    }

    @Override
    public void edit(String accountID, String userName, String phone, String addressCode,
                     String detailAddress, Provinceinfo provinceinfo, CityInfo cityInfo,
                     AreaInfo areaInfo, int flag, String addressID) {
        // An empty account ID returns with no callback at all, not even checkFailed.
        if (!StringUtils.isEmpty(accountID)) {
            if (StringUtils.isEmpty(userName)) {
                // 回调数据不合法处理方法
                listener.checkFailed("用户名为空");
            } else if (StringUtils.isEmpty(phone)) {
                // 回调数据不合法的处理方法
                listener.checkFailed("手机号为空");
            } else if (!StringUtiles.IsAmount(phone)) {
                // 回调数据不合法的处理方法
                listener.checkFailed("手机号不合法");
            } else if (StringUtils.isEmpty(addressCode)) {
                // 回调数据不合法处理方法
                listener.checkFailed("邮编为空");
            } else if (provinceinfo == null || cityInfo == null || areaInfo == null) {
                // All three region levels must be selected; if any one is null, the check fails.
                listener.checkFailed("请选择区域");
            } else if (StringUtils.isEmpty(detailAddress)) {
                listener.checkFailed("请输入详细地址");
            } else if (flag != 0 && flag != 1) {
                // flag must be 0 or 1; any other value fails this check.
                listener.checkFailed("默认地址失效");
            } else if (StringUtils.isEmpty(addressID)) {
                listener.checkFailed("地址ID为空");
            } else {
                // 开始
                listener.start();
                // An addressID of -1 adds a new address; any other number updates that address. A
                // non-numeric ID throws NumberFormatException here, after start has already run.
                if (Integer.parseInt(addressID) == -1) {
                    ApiService.addShoppingAddress(accountID, userName, phone, addressCode, flag, provinceinfo.getName(),
                            provinceinfo.getCode(), cityInfo.getName(), cityInfo.getCode(),
                            areaInfo.getName(), areaInfo.getCode(), detailAddress, this);
                } else {
                    // 请求服务器
                    ApiService.updateShoppingAddress(accountID, userName, phone, addressCode, flag, provinceinfo.getName(),
                            provinceinfo.getCode(), cityInfo.getName(), cityInfo.getCode(),
                            areaInfo.getName(), areaInfo.getCode(), detailAddress, addressID, this);
                }
            }
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // Error code 0 is success. Every other code reports the same failure message for both adds
        // and updates.
        switch (JsonResultParser.getErrorCode(jsonObject)) {
            case 0:

                // json数据
                String result = jsonObject.getString("RESULT");
                // RESULT is a JSON string that is parsed again to reach addressID, which is then
                // converted to an int; for example, {"addressID":"12"} leads to editSucceed(12).
                JSONObject jsonObjectResult = JSONObject.parseObject(result);
                String addressID = jsonObjectResult.getString("addressID");
                listener.editSucceed(Integer.parseInt(addressID));
                // 成功的回调
                break;

            default:
                // 失败的回调
                listener.requestFailed("新增地址失败");
                break;
        }
        // finish runs for every response, after the success or failure callback.
        listener.finish();
    }
}
