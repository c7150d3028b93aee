package com.fenberex.app.fm.blk.activity;

import android.view.View;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * Gate for publishing: outside list mode it only shows a toast. Otherwise it copies reason, status
 * and isVoice from the shared user entity onto HomeActivity and branches on them. Only an isVoice
 * other than "0", with a status other than "0" or "4", reaches uploadVoice.
 */
class PublishStatusClickListener
    implements View.OnClickListener
{
    final HomeActivity activity;

    PublishStatusClickListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (!this.activity.isListMode)
        {
            ToastUtil.showToast("当前城市微密小伙伴没有上报路况");
            return;
        }

        this.activity.reason = ApplicationController.userEntity.getReason();
        this.activity.status = ApplicationController.userEntity.getStatus();
        this.activity.isVoice = ApplicationController.userEntity.getIsVoice();

        if ("0".equals(this.activity.isVoice))
        {
            // With isVoice "0": status 0 or 4 opens the auth dialog, 1 or 2 gets an under-review
            // toast, 5 a muted toast with the reason, and 3 a banned toast, while 6 or any other
            // value does nothing.
            if (!this.activity.status.equals("3") && !this.activity.status.equals("6"))
            {
                if (this.activity.status.equals("0"))
                    this.activity.showAuthDialog(this.activity);

                if ((this.activity.status.equals("1")) || (this.activity.status.equals("2")))
                    ToastUtil.showToast("您的信息正在审核中，请耐心等待");

                if (this.activity.status.equals("4"))
                    this.activity.showAuthDialog(this.activity);

                if (this.activity.status.equals("5"))
                {
                    ToastUtil.showToast("你已经被禁言，原因：" + this.activity.reason);
                    return;
                }
            }
            else if (this.activity.status.equals("3"))
            {
                ToastUtil.showToast("您的信息审核通过，但是被禁播");
            }
        }
        else
        {
            // With voice enabled, status 0 or 4 opens the auth dialog, and every other status,
            // including 5, goes straight to upload.
            if (this.activity.status.equals("0"))
            {
                this.activity.showAuthDialog(this.activity);
                return;
            }

            if (this.activity.status.equals("4"))
            {
                this.activity.showAuthDialog(this.activity);
                return;
            }

            this.activity.uploadVoice();
        }
    }
}
