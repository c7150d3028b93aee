/*
 * Handles the responses of PersonalInfoFragment's profile requests, choosing a branch by the
 * fragment's requestType when the response arrives. A name check either continues to updateProfile
 * or warns that the name is taken. Successful saves write the user entity to the app database,
 * update ApplicationController.userEntity, redraw the head icon and send message 10 to the home
 * handler. Label results go to handleLabelResult; onStart and onFinish wrap each request in the
 * loading dialog.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.data.ResponseParser;

import library.db.DbException;
import library.http.RequestCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.apputil.Logger;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存用户信息的请求的回调
 */
class ProfileSaveCallback extends RequestCallback {
    final PersonalInfoFragment fragment;

    ProfileSaveCallback(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.homeActivity.showDefaultLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        String errorCode = ResponseParser.parseErrorCode(content);
        Logger.getInstance().debug("statusCode:" + statusCode + "\n");
        Logger.getInstance().debug("result:" + content + "\n");

        // Request types not listed here are ignored.
        switch (fragment.requestType) {
            case 3:
                // Error code "0" lets the profile update request follow; any other code means the
                // name is taken.
                if ("0".equals(ResponseParser.parseErrorCode(content))) {
                    fragment.updateProfile();
                    return;
                }
                ToastUtil.showToast("这个名字太火了，已经被抢占，快赶紧想个更好的");
                return;
            case 101:
                if ("0".equals(ResponseParser.parseErrorCode(content))) {
                    ToastUtil.showToast("保存成功");
                    try {
                        // The parsed user replaces the fragment's copy and is saved. The global
                        // entity is then reread as the first stored UserInfoEntity, so both refer
                        // to saved data.
                        fragment.userInfo = ResponseParser.parseUserInfo(content);
                        ApplicationController.database.saveOrUpdate(fragment.userInfo);
                        ApplicationController.userEntity = ApplicationController.database.findFirst(UserInfoEntity.class);

                        // An empty head picture URL falls back to the built-in drawable.
                        if (!ActivityChecker.isEmpty(fragment.userInfo.getHeadPic())) {
                            fragment.imageLoader.displayImage(fragment.userInfo.getHeadPic(), fragment.headIcon);
                        } else {
                            fragment.headIcon.setImageResource(R.drawable.ic_rrb);
                        }
                        fragment.homeActivity.homeHandler.sendEmptyMessage(10);
                    } catch (DbException e) {
                        // A database error is only logged: no toast, and message 10 is not sent.
                        Logger.getInstance().info(e.toString());
                    }
                } else {
                    ToastUtil.showToast("保存失败");
                }
                break;
            case 103:
                if ("0".equals(ResponseParser.parseErrorCode(content))) {
                    ToastUtil.showToast("保存成功");
                    // Both start empty so that a JSON failure leaves status empty, and the check
                    // below then skips setting status and voice.
                    String isVoice = "";
                    String status = "";
                    try {
                        JSONObject resultJson = new JSONObject(content).getJSONObject("RESULT");
                        status = resultJson.getString("Status");
                        isVoice = resultJson.getString("isVoice");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Here the global entity is edited in place, not replaced; real name and ID
                    // card come straight from the fragment's inputs.
                    UserInfoEntity userInfoEntity = ApplicationController.userEntity;
                    if (!ActivityChecker.isEmpty(status)) {
                        userInfoEntity.setStatus(status);
                        userInfoEntity.setIsVoice(isVoice);
                    }
                    userInfoEntity.setRealName(fragment.realNameEdit.getText().toString());
                    userInfoEntity.setIdCard(fragment.idCardEdit.getText().toString());
                    try {
                        ApplicationController.database.saveOrUpdate(userInfoEntity);
                        // The head icon comes from fragment.userInfo, not from the entity just
                        // saved.
                        if (!ActivityChecker.isEmpty(fragment.userInfo.getHeadPic())) {
                            fragment.imageLoader.displayImage(fragment.userInfo.getHeadPic(), fragment.headIcon);
                        } else {
                            fragment.headIcon.setImageResource(R.drawable.ic_rrb);
                        }
                        fragment.homeActivity.homeHandler.sendEmptyMessage(10);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("保存失败");
                }
                break;
            case 26:
                fragment.handleLabelResult(errorCode, content);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // On failure the raw response content is the toast text.
        ToastUtil.showToast(content);
    }

    @Override
    public void onFinish() {
        fragment.homeActivity.dismissLoadingDialog();
    }
}
