package com.fenberex.app.fm.features.update.view;

import android.view.View;

import com.fenberex.app.fm.bean.update.Updateinfo;
import com.fenberex.app.fm.features.IBaseView;

/**
 * 类描述：修改个人信息view
 */
public interface IUpdateView extends IBaseView{


    /**
     * 描述：获取手机号
     */
    public String getCarPhone();

    /**
     * 描述：获取型号
     */
    public int getModel();

    /**
     * 描述：获取性别
     */
    public String getSex();

    /**
     * 描述：获取昵称
     */
    public String getUserName();

    /**
     * 描述：获取ACCOUNTID
     */
    public String getAccountID();

    /**
     * 描述：获取弹出窗口所依附的View
     */
    public View getshowPopupID();

    /**
     * 描述：选择城市
     * @param cityname  城市名
     * @param provinceid 城市id
     */
    public void selectCity(String cityname, int provinceid);

    /**
     * 描述：更新成功
     */
    public void updateSuccess(Updateinfo info);


}
