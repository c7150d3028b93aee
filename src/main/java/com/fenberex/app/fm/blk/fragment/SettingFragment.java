/*
 * Settings screen shown inside HomeActivity's content frame. initData reads the sidebarPosition
 * preference and keeps the host activity, and createContentView then looks up the activity's root,
 * function panel, content frame and bottom bar, which PositionToggleListener rearranges, and wires
 * every row to one SettingClickListener. The single dialog field holds whichever of the
 * clear-cache or certify dialogs was created last, and the cancel, clear-cache and certify
 * listeners dismiss through it. logout sets requestType before sending so that LogoutCallback can
 * tell which request finished.
 */
package com.fenberex.app.fm.blk.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.data.CacheUtils;
import com.fenberex.app.fm.blk.data.StoragePaths;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager;
import com.fenberex.app.fm.blk.widget.toggleButton.ToggleButton;

import java.io.File;

/**
 * 设置界面
 */
public class SettingFragment extends LoadingFragment {

    private ToggleButton personInfoToggle;
    /**
     * One instance serves all rows and tells them apart by view id, so a new row needs both a
     * registration here and a case there.
     */
    private View.OnClickListener clickListener = new SettingClickListener(this);
    /**
     * These four views belong to the host activity's layout, not to this fragment's view;
     * PositionToggleListener removes and re-adds them.
     */
    RelativeLayout rootLayout;
    LinearLayout functionLayout;
    FrameLayout contentLayout;
    LinearLayout bottomLayout;
    private boolean isRightPosition;
    SharedPreferences.Editor prefsEditor;
    TextView cacheText;
    /**
     * Stays -1 until logout sets it to 1 for LogoutCallback.
     */
    int requestType = -1;
    HomeActivity homeActivity;
    SharedPreferences sidebarPrefs;
    /**
     * Only the most recently created dialog is referenced; creating another overwrites the field,
     * so listeners dismiss the newer one.
     */
    AlertDialog dialog;
    /**
     * These three are copied from ApplicationController.userEntity by SettingClickListener right
     * before each gate check.
     */
    String reason;
    String status;
    String isVoice;

    private void setupViews(View rootView) {
        rootView.findViewById(R.id.setting_personinfoFl).setOnClickListener(clickListener);
        rootView.findViewById(R.id.setting_choseRoadFl).setOnClickListener(clickListener);
        rootView.findViewById(R.id.setting_broadCastCityFl).setOnClickListener(clickListener);
        rootView.findViewById(R.id.setting_myMoneyFl).setOnClickListener(clickListener);
        rootView.findViewById(R.id.setting_myPhotographFl).setOnClickListener(clickListener);
        rootView.findViewById(R.id.setting_broadCastDataFl).setOnClickListener(clickListener);
        rootView.findViewById(R.id.setting_isListenerFl).setOnClickListener(clickListener);
        rootView.findViewById(R.id.setting_helpFl).setOnClickListener(clickListener);
        rootView.findViewById(R.id.setting_clean_cacheFl).setOnClickListener(clickListener);
        cacheText = (TextView) rootView.findViewById(R.id.setting_cacheTv);
        try {
            // Shown size is the sum of the StoragePaths cache folder and the activity's cache dir;
            // if either lookup throws, the text keeps the value from the layout.
            long cacheSize = CacheUtils.getFolderSize(new File(StoragePaths.getCacheDirPath())) + CacheUtils.getFolderSize(getActivity().getCacheDir());
            cacheText.setText(CacheUtils.formatSize(cacheSize));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The toggle is set from the preference read in initData, so initData must have run before
        // this.
        personInfoToggle.setOnToggleChanged(new PositionToggleListener(this));
        if (isRightPosition) {
            personInfoToggle.toggleOn();
        } else {
            personInfoToggle.toggleOff();
        }
    }

    @Override
    protected View createContentView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_setting, null);
        // context must be the host activity here, since these ids are looked up in its window
        // rather than in fragment_setting.
        rootLayout = (RelativeLayout) context.findViewById(R.id.activity_layout_home);
        functionLayout = (LinearLayout) context.findViewById(R.id.home_layout_functionLl);
        contentLayout = (FrameLayout) context.findViewById(R.id.home_layout_contionFl);
        bottomLayout = (LinearLayout) context.findViewById(R.id.home_layout_bottom);
        personInfoToggle = (ToggleButton) rootView.findViewById(R.id.personInfo_changeUI);
        cacheText = (TextView) rootView.findViewById(R.id.setting_cacheTv);
        setupViews(rootView);
        return rootView;
    }

    /**
     * Always succeeds with no loading step; the screen needs no fetched data to show.
     */
    @Override
    protected LoadingPager.LoadResult getLoadResult() {
        return LoadingPager.LoadResult.SUCCEED;
    }

    @Override
    protected void initData() {
        sidebarPrefs = getActivity().getSharedPreferences("sidebarPosition", Context.MODE_PRIVATE);
        isRightPosition = sidebarPrefs.getBoolean("position", false);
        // The cast requires the host to be a HomeActivity, otherwise it throws ClassCastException;
        // the cache row reads its recordingActive flag.
        homeActivity = (HomeActivity) getActivity();
    }

    /**
     * Builds the confirm dialog from alter_dialog_layout with the current size in the message,
     * e.g. "是否清除12.34M缓存" for a shown size of 12.34M.
     */
    public void showClearCacheDialog() {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.alter_dialog_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogLayout);
        TextView info = (TextView) dialogLayout.findViewById(R.id.alter_dialog_message);
        info.setText("是否清除" + cacheText.getText().toString() + "缓存");
        TextView confirm = (TextView) dialogLayout.findViewById(R.id.alter_dialog_button_ensure);
        TextView cancel = (TextView) dialogLayout.findViewById(R.id.alter_dialog_button_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new CancelClickListener(this));
        confirm.setText("确认");
        confirm.setOnClickListener(new ClearCacheClickListener(this));
        dialog = builder.create();
        // Setting the view again with zero spacing makes the custom layout fill the dialog without
        // the default padding.
        dialog.setView(dialogLayout, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Sends the current account id as the only form field; requestType is set first so it is
     * already 1 when LogoutCallback handles the reply.
     */
    public void logout() {
        String[] keys = {"accountID"};
        String[] values = {ApplicationController.userEntity.getAccountID()};
        requestType = 1;
        RequestSender.sendRequest("http://beta.app.example/play/sys/logout", keys, values, new LogoutCallback(this));
    }

    /**
     * Blocks an action for users who have not been certified: the cancel button is hidden, leaving
     * only "去认证" (go certify), which leads to FillVerifiedActivity.
     */
    public void showCertifyDialog() {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.alter_dialog_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogLayout);
        TextView info = (TextView) dialogLayout.findViewById(R.id.alter_dialog_message);
        info.setText("亲爱哒,没有认证或者审核不能进行此操作,快去认证吧");
        TextView confirm = (TextView) dialogLayout.findViewById(R.id.alter_dialog_button_ensure);
        TextView cancel = (TextView) dialogLayout.findViewById(R.id.alter_dialog_button_cancel);
        cancel.setVisibility(View.GONE);
        confirm.setText("去认证");
        confirm.setOnClickListener(new CertifyClickListener(this));
        dialog = builder.create();
        dialog.setView(dialogLayout, 0, 0, 0, 0);
        dialog.show();
    }

    @Override
    public void onPause() {
        // defaultIndex is 1 only while this screen is resumed and -1 once it pauses.
        ApplicationController.defaultIndex = -1;
        super.onPause();
    }

    @Override
    public void onResume() {
        ApplicationController.defaultIndex = 1;
        super.onResume();
        // Re-shows the function panel and bottom bar that SettingClickListener hides when it opens
        // some subpages, so returning to settings restores them.
        getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.VISIBLE);
    }

}
