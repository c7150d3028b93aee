/*
 * Handles profile editing: it shows a bottom car-type picker whose picks go to the listener,
 * validates and submits the user's details, and maps the server reply to success or failure
 * callbacks. showChooseCarWindow and dismissPopupWindow share the popup field.
 */
package com.fenberex.app.fm.features.update.biz;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.bean.update.Updateinfo;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.features.PopupDisplayMetrics;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.picker.CarSelectPopup;
import com.fenberex.app.fm.utils.tools.wheelview.listener.OnWheelSelectListener;

public class UpdateBiz extends BaseBiz implements IUpdateBiz,OnWheelSelectListener{

    private OnUpdateListener listener;
    /**
     * Holds the picker until dismissPopupWindow closes it and clears the reference, so a second
     * dismiss does nothing.
     */
    private CarSelectPopup mCarPopupwindow;

    public UpdateBiz(OnUpdateListener listener) {
        super(listener);
        this.listener=listener;
    }

    @Override
    public void dismissPopupWindow() {
        if(!StringUtils.isEmpty(mCarPopupwindow)) {
            mCarPopupwindow.dismiss();
            mCarPopupwindow = null;
        }
    }

    @Override
    public void onCitySelect(Provinceinfo province, CityInfo city, AreaInfo county) {

    }

    /**
     * 获得返回数据
     */
    @Override
    public void onResponse(JSONObject response) {

        int result = JsonResultParser.getErrorCode(response);
        // Code 0 parses the result into Updateinfo; otherwise the server's result string goes to
        // requestFailed.
        if (result == 0) {//用户名修改请求成功
            Updateinfo model = JsonResultParser.parseResultObject(response, Updateinfo.class);
            listener.updateSuccess(model);
        } else {
            //用户名修改请求失败
            listener.requestFailed(JsonResultParser.getResultString(response));
        }
        // finish runs after both branches, so each reply ends the listener's request cycle.
        listener.finish();

    }

    @Override
    public void onSelect(String car, int index) {
        listener.selectCity(car, index);
    }

    @Override
    public void showChooseCarWindow(View view) {
        DisplayMetrics metrics = PopupDisplayMetrics.getPoppupMetrics();
        // Full width and half height: with 1080 by 1920 metrics the picker is 1080 by 960 pixels,
        // and its picks come back through onSelect.
        mCarPopupwindow = new CarSelectPopup(metrics.widthPixels, metrics.heightPixels / 2, this);
        mCarPopupwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showChooseSexDialog() {
    }

    /**
     * 更新用户数据信息
     *
     * @param accountID   用户ID
     * @param userName    用户名
     * @param index      车型
     * @param numberPlate 车牌号
     * @param sex         性别
     */
    @Override
    public void updateUserInfo(String accountID, String userName, int index, String numberPlate, String sex) {
        listener.start();
        // Checks stop at the first failure, in this order: blank name, missing sex, car type index
        // -1, empty number plate. Only when all pass is the update sent. With no account ID,
        // finish is called and nothing is checked or sent.
        if (!StringUtils.isEmpty(accountID)) {
            // Only spaces are stripped for this test, so a name of three spaces becomes empty and
            // is rejected.
            if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(userName.replace(" ", ""))) {
                listener.checkFailed("请输入用户名");
            } else if (StringUtils.isEmpty(sex)) {
                listener.checkFailed("请选择性别");
            } else if (index == -1) {
                listener.checkFailed("请选择车型");
            } else if (StringUtils.isEmpty(numberPlate)) {
                listener.checkFailed("请输入车牌号");
            } else {
                ApiService.updateListenerAccount(accountID, userName, index, numberPlate, sex, this);
            }
        } else {
            listener.finish();
        }
    }
}
