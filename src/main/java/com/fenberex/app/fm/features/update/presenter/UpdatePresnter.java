/*
 * Connects the personal-info edit screen to UpdateBiz. It reads form values from IUpdateView,
 * hands them to the business object, and relays that object's callbacks back to the view. The
 * presenter is itself the OnUpdateListener passed to UpdateBiz, so city selection and save results
 * flow back through selectCity and updateSuccess.
 */
package com.fenberex.app.fm.features.update.presenter;

import com.fenberex.app.fm.bean.update.Updateinfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.update.biz.OnUpdateListener;
import com.fenberex.app.fm.features.update.biz.UpdateBiz;
import com.fenberex.app.fm.features.update.view.IUpdateView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 类描述：修改个人信息Presneter
 */
public class UpdatePresnter extends BasePresenter implements OnUpdateListener {
    IUpdateView mUpdateView;
    private UpdateBiz mUpdateBiz;

    public UpdatePresnter(IUpdateView baseView) {
        super(baseView);
        mUpdateView = baseView;
        // Passing this as the listener is what routes UpdateBiz results back into this presenter.
        mUpdateBiz = new UpdateBiz(this);
    }

    /**
     * 描述：显示popuwindow窗口
     */
    public void showPopupWIndow() {
        mUpdateBiz.showChooseCarWindow(mUpdateView.getshowPopupID());
    }

    /**
     * 描述：选择城市
     *
     * @param cityname  城市名
     * @param provinceid 城市id
     */
    @Override
    public void selectCity(String cityname, int provinceid) {
        mUpdateView.selectCity(cityname, provinceid);
    }

    /**
     * 描述：修改信息
     * 带上accountid,昵称，
     */
    public void saveUserInfo() {
        // Values are read from the view at call time and passed in the order account id, name,
        // model, phone, sex.
        mUpdateBiz.updateUserInfo(mUpdateView.getAccountID(), mUpdateView.getUserName(), mUpdateView.getModel(), mUpdateView.getCarPhone(), mUpdateView.getSex());
    }

    @Override
    public void updateSuccess(final Updateinfo info) {
        // The view calls run inside a Runnable posted through UiUtils.runOnUiThread, so they
        // happen on the UI thread.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mUpdateView.updateSuccess(info);
                mUpdateView.showLoading();
            }
        });

    }

    /**
     * 描述：dismissPupwindow
     */
    public void dismissPopupWindow() {
        mUpdateBiz.dismissPopupWindow();
    }
}
