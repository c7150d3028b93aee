package com.fenberex.app.fm.blk.activity;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import org.json.JSONObject;

/**
 * Profile save callback for requestType 3 (name check) and 4 (profile submit).
 */
class FillInfoSaveCallback extends HttpCallback
{
    final FillInfoActivity activity;

    FillInfoSaveCallback(FillInfoActivity paramFillInfoActivity)
    {
        this.activity = paramFillInfoActivity;
    }

    @Override
    public void onStart()
    {
        this.activity.showDefaultLoading();
    }

    @Override
    public void onSuccess(int paramInt, String paramString)
    {
        String str = ResponseParser.parseErrorCode(paramString);
        switch (this.activity.requestType)
        {
        default:
            return;
        // A code of "0" means the name is free and the profile is submitted; any other code shows
        // that the name is taken.
        case 3:
            if ("0".equals(str))
            {
                this.activity.submitProfile();
                return;
            }

            ToastUtil.showToast("这个名字太火了，已经被抢占，快赶紧想个更好的");
            return;
        case 4:
        }

        // Type 4 reaches here after the switch; other types return early.
        if ("0".equals(str))
        {
            try
            {
                UserInfoEntity localUserInfoEntity = ApplicationController.userEntity;

                // Without a cached user entity nothing is saved and no navigation happens.
                if (ActivityChecker.isEmpty(localUserInfoEntity))
                {
                    ToastUtil.showToast("完善资料失败");
                    return;
                }

                // Expects a body like {"RESULT":[{"headPic":"x"}]}; the first RESULT element
                // carries the new headPic.
                String str2 = new JSONObject(paramString).getJSONArray("RESULT").get(0).toString();
                String str3 = new JSONObject(str2).getString("headPic");
                // The entity gets the server's headPic and the chosen city's name and code before it
                // is saved and Home opens.
                localUserInfoEntity.setHeadPic(str3);
                localUserInfoEntity.setCityName(this.activity.cityName);
                localUserInfoEntity.setCityCode(this.activity.cityCode);
                ApplicationController.database.saveOrUpdate(localUserInfoEntity);
                UiUtils.startActivity(this.activity, HomeActivity.class, null, true);
            }
            catch (Exception localException)
            {
                // A parse or save error is printed and reported to the user, who stays on the
                // form.
                localException.printStackTrace();
                ToastUtil.showToast("完善资料失败");
            }
            return;
        }

        ToastUtil.showToast("网络君不给力啦");
    }

    @Override
    public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
    {
        // Any failure toasts the throwable's message for both request types.
        ToastUtil.showToast(paramThrowable.getMessage());
    }

    @Override
    public void onFinish()
    {
        this.activity.dismissLoadingDialog();
    }
}
