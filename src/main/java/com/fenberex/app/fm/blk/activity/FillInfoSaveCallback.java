/*
 * HTTP callback that drives the profile form's two-step save, switching on the activity's
 * requestType. With type 3, a success code of "0" moves on to submitProfile, and any other code
 * shows a name-taken toast. With type 4, a success code copies the server's headPic and the chosen
 * city onto the shared user entity, saves it to the database and opens HomeActivity. Loading is
 * shown on start and dismissed on finish whatever the outcome.
 */
package com.fenberex.app.fm.blk.activity;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import org.json.JSONObject;

class FillInfoSaveCallback extends HttpCallback
{
    final FillInfoActivity activity;

    FillInfoSaveCallback(FillInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        this.activity.showDefaultLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content)
    {
        // The code is parsed before the switch, so every request type reads the same field of the
        // response.
        String errorCode = ResponseParser.parseErrorCode(content);
        switch (this.activity.requestType)
        {
        default:
            return;
        case 3:
            if ("0".equals(errorCode))
            {
                this.activity.submitProfile();
                return;
            }

            ToastUtil.showToast("这个名字太火了，已经被抢占，快赶紧想个更好的");
            return;
        // Type 4 falls through to the profile result handling below.
        case 4:
        }

        if ("0".equals(errorCode))
        {
            try
            {
                UserInfoEntity userInfoEntity = ApplicationController.userEntity;

                if (ActivityChecker.isEmpty(userInfoEntity))
                {
                    ToastUtil.showToast("完善资料失败");
                    return;
                }

                // Only the first element of RESULT is read; an empty array throws and lands in the
                // catch.
                String firstResult = new JSONObject(content).getJSONArray("RESULT").get(0).toString();
                String headPic = new JSONObject(firstResult).getString("headPic");
                // The entity gets the server's headPic and the chosen city's name and code before it
                // is saved and Home opens.
                userInfoEntity.setHeadPic(headPic);
                userInfoEntity.setCityName(this.activity.cityName);
                userInfoEntity.setCityCode(this.activity.cityCode);
                ApplicationController.database.saveOrUpdate(userInfoEntity);
                UiUtils.startActivity(this.activity, HomeActivity.class, null, true);
            }
            catch (Exception e)
            {
                // A parse or save error is printed and reported to the user, who stays on the
                // form.
                e.printStackTrace();
                ToastUtil.showToast("完善资料失败");
            }
            return;
        }

        // Any non-zero code for type 4 ends here with a network toast.
        ToastUtil.showToast("网络君不给力啦");
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error)
    {
        ToastUtil.showToast(error.getMessage());
    }

    @Override
    public void onFinish()
    {
        this.activity.dismissLoadingDialog();
    }
}
