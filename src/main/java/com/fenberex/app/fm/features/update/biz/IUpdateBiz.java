/*
 * Operations for the profile-edit screen: picking a car type in a popup, choosing sex, and
 * submitting the user's details.
 */
package com.fenberex.app.fm.features.update.biz;

import android.view.View;

public interface IUpdateBiz {

    void showChooseCarWindow(View view);

    void updateUserInfo(String accountID, String userName, int carType, String numberPlate, String sex);

    void dismissPopupWindow();

    void showChooseSexDialog();
}
