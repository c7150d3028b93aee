/*
 * Routes every click on the settings screen's rows by view id. The profile and photo rows first
 * copy reason, status and isVoice from ApplicationController.userEntity into the fragment and gate
 * entry on them; the other navigation rows replace the home activity's content frame with the
 * matching fragment, some also hiding the function panel and bottom bar, which
 * SettingFragment.onResume shows again. The logout row clears the stored credentials, sends the
 * logout request and exits the app, and the cache row opens the clear-cache dialog only when
 * something is left to clear.
 */
package com.fenberex.app.fm.blk.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.c.income.AttentionRoadFragment;
import com.fenberex.app.fm.blk.c.income.ChooseCityFragment;
import com.fenberex.app.fm.blk.c.income.DataStatisticsFragment;
import com.fenberex.app.fm.blk.c.income.HelpFragment;
import com.fenberex.app.fm.blk.c.income.MyPhotoFragment;
import com.fenberex.app.fm.blk.c.income.PersonalInfoFragment;
import com.fenberex.app.fm.blk.c.income.WalletFragment;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.umeng.analytics.MobclickAgent;
import com.fenberex.app.fm.utils.apputil.ActivityStack;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class SettingClickListener implements View.OnClickListener {
    final SettingFragment outerFragment;

    SettingClickListener(SettingFragment settingFragment) {
        this.outerFragment = settingFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_personinfoFl:// 个人信息
                // The values are refreshed on every click, so the check below always sees the
                // current user entity; status is the receiver of equals and so must not be null.
                outerFragment.reason = ApplicationController.userEntity.getReason();
                outerFragment.status = ApplicationController.userEntity
                        .getStatus();
                outerFragment.isVoice = ApplicationController.userEntity
                        .getIsVoice();
                // With isVoice "0" every status ends here and PersonalInfoFragment never opens:
                // "3" toasts that review passed but broadcasting is banned, "6" does nothing, "0"
                // and "4" show the certify dialog, "1" and "2" toast that review is pending, "5"
                // toasts the mute reason, and any other value does nothing.
                if ("0".equals(outerFragment.isVoice)) {
                    if (outerFragment.status.equals("3") || outerFragment.status.equals("6")) {
                        if (outerFragment.status.equals("3")) {
                            ToastUtil.showToast("您的信息审核通过，但是被禁播");
                        }
                        break;
                    }
                    if (outerFragment.status.equals("0")) {
                        outerFragment.showCertifyDialog();
                    }
                    if (outerFragment.status.equals("1")
                            || outerFragment.status.equals("2")) {
                        ToastUtil.showToast("您的信息正在审核中，请耐心等待");
                    }
                    if (outerFragment.status.equals("4")) {
                        outerFragment.showCertifyDialog();
                    }
                    if (outerFragment.status.equals("5")) {
                        ToastUtil.showToast("你已经被禁言，原因："
                                + outerFragment.reason);
                    }
                    break;
                } else {
                    // Otherwise only "0" and "4" are stopped with the certify dialog; every other
                    // status, "3" and "5" included, falls through and opens PersonalInfoFragment.
                    if (outerFragment.status.equals("0")) {
                        outerFragment.showCertifyDialog();
                        break;
                    }
                    if (outerFragment.status.equals("4")) {
                        outerFragment.showCertifyDialog();
                        break;
                    }
                }
                outerFragment.replaceFragment(R.id.home_layout_contionFl,
                        new PersonalInfoFragment()); // 个人信息
                break;
            // Unlike the profile row, this and the city row hide the function panel and bottom bar
            // after replacing the content; SettingFragment.onResume makes them visible again when
            // settings comes back.
            case R.id.setting_choseRoadFl:// 关注路况
                outerFragment.replaceFragment(R.id.home_layout_contionFl,
                        new AttentionRoadFragment());
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_functionLl)
                        .setVisibility(View.GONE);
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_bottom)
                        .setVisibility(View.GONE);
                break;

            case R.id.setting_broadCastCityFl:// 播报城市
                outerFragment.replaceFragment(R.id.home_layout_contionFl,
                        new ChooseCityFragment());
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_functionLl)
                        .setVisibility(View.GONE);
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_bottom)
                        .setVisibility(View.GONE);

                break;
            // Same gate as the profile row, but MyPhotoFragment opens only when isVoice is not "0"
            // and status is neither "0" nor "4", e.g. isVoice "1" with status "2" opens it, while
            // isVoice "0" with status "2" only shows the pending-review toast.
            case R.id.setting_myPhotographFl:
                outerFragment.reason = ApplicationController.userEntity
                        .getReason();
                outerFragment.status = ApplicationController.userEntity
                        .getStatus();
                outerFragment.isVoice = ApplicationController.userEntity
                        .getIsVoice();
                if ("0".equals(outerFragment.isVoice)) {
                    if (outerFragment.status.equals("3")
                            || outerFragment.status.equals("6")) {
                        if (outerFragment.status.equals("3")) {
                            ToastUtil.showToast("您的信息审核通过，但是被禁播");
                        }
                        break;
                    }
                    if (outerFragment.status.equals("0")) {
                        outerFragment.showCertifyDialog();
                    }
                    if (outerFragment.status.equals("1")
                            || outerFragment.status.equals("2")) {
                        ToastUtil.showToast("您的信息正在审核中，请耐心等待");
                    }
                    if (outerFragment.status.equals("4")) {
                        outerFragment.showCertifyDialog();
                    }
                    if (outerFragment.status.equals("5")) {
                        ToastUtil.showToast("你已经被禁言，原因："
                                + outerFragment.reason);
                    }

                } else {
                    if (outerFragment.status.equals("0")) {
                        outerFragment.showCertifyDialog();
                        break;
                    }
                    if (outerFragment.status.equals("4")) {
                        outerFragment.showCertifyDialog();
                        break;
                    }
                    outerFragment.replaceFragment(R.id.home_layout_contionFl,
                            new MyPhotoFragment()); // 添加个人头像跳转
                }
                break;
            // Wallet, statistics and help hide the panel and bottom bar before replacing; the
            // order has no effect, as both happen in the same click.
            case R.id.setting_myMoneyFl:// 我的钱包
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_functionLl)
                        .setVisibility(View.GONE);
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_bottom)
                        .setVisibility(View.GONE);
                outerFragment.replaceFragment(R.id.home_layout_contionFl,
                        new WalletFragment());

                break;

            case R.id.setting_broadCastDataFl:// 广播数据
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_functionLl)
                        .setVisibility(View.GONE);
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_bottom)
                        .setVisibility(View.GONE);
                outerFragment.replaceFragment(R.id.home_layout_contionFl,
                        new DataStatisticsFragment());
                break;

            case R.id.setting_helpFl:// 帮助
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_functionLl)
                        .setVisibility(View.GONE);
                outerFragment.getActivity()
                        .findViewById(R.id.home_layout_bottom)
                        .setVisibility(View.GONE);
                outerFragment.replaceFragment(R.id.home_layout_contionFl,
                        new HelpFragment());
                break;

            // Blanks rather than removes the saved name and password in the "login" preferences;
            // commit() writes synchronously, so the values are stored before the activities are
            // finished and the app exits below.
            case R.id.setting_isListenerFl:// 清空用户名和密码
                SharedPreferences preferences = outerFragment.getActivity()
                        .getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("name", "");
                editor.putString("password", "");
                editor.commit();
                // The request is sent while the fragment still exists, because logout reads the
                // account id from the user entity and passes this fragment to LogoutCallback.
                outerFragment.logout();
                // The analytics agent is told the process is ending before every activity on
                // ActivityStack is finished and ExitActivity exits.
                MobclickAgent.onKillProcess(outerFragment.context);
                ActivityStack.getInstance().finishAllActivities();
                ExitActivity.getInstance().exit();
                break;

            case R.id.setting_clean_cacheFl:
                // Clearing is refused with a toast while HomeActivity reports an active recording.
                if (outerFragment.homeActivity.recordingActive) {
                    ToastUtil.showToast("正在录音，请稍后清理");
                } else {
                    // The displayed size text doubles as state: only the exact text "0.00M", which
                    // ClearCacheClickListener writes after clearing, counts as empty; any other
                    // text opens the dialog.
                    if (!outerFragment.cacheText.getText().toString().equals("0.00M")) {
                        outerFragment.showClearCacheDialog();
                    } else {
                        ToastUtil.showToast("当前没有缓存可以清理");
                    }
                }
                break;
        }

    }
}
