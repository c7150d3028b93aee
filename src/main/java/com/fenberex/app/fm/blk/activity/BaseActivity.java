package com.fenberex.app.fm.blk.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import android.text.TextUtils;
import com.welberix.app.dc.global.GlobalState;
import com.welberix.app.dc.view.floating.FloatingTipView;
import com.umeng.analytics.MobclickAgent;

import library.view.BaseActivityView;

/**
 * 通过实现了BaseActivityView,
 * 提供基础activity的封装
 *
 */
public abstract class BaseActivity extends BaseActivityView {

	//对话框
	public ProgressDialog progressDialog;
	
	//加载对话框的文本
	private String loadingMessage = "\u8bf7\u7a0d\u5019...";
	
	// 显示Floating视图的VIEW
	private WindowManager windowManager = null;
	
	//浮动图标视图
	private FloatingTipView floatingView = null;
	
	// 全局句柄
    private Handler handler = new Handler();
    
    // Runable 用于关闭视图
    private Runnable hideRunnable = null;

    /**
     * 页面布局，交给子类提供
     */
	@Override
	public int getContentViewId() {
		// Connects BaseActivityView's layout hook to the abstract getLayoutId.
		return getLayoutId();
	}

	/**
	 * 初始化视图，交给子类实现
	 */
	@Override
	public void onInitView(Bundle savedInstanceState) {
		initViews(savedInstanceState);
	}

	/**
	 * 页面布局的资源id
	 * @return
	 */
	public abstract int getLayoutId();

	/**
	 * 初始化试图
	 * @param savedInstanceState
	 */
	public abstract void initViews(Bundle savedInstanceState);

	/**
	 * 显示加载对话框，使用传入的提示文字
	 */
	public void showLoadingDialog(String message) {
		// The argument is passed on. A null or empty message leaves the dialog showing whatever
		// loadingMessage holds: either the default or the last non-empty text given to showDialogWithMessage.
		showDialogWithMessage(message);
	}

	/**
	 * 显示默认的加载对话框
	 */
	public void showDefaultLoading() {
		showLoadingDialog(null);
	}

	/**
	 * 关闭加载对话框
	 */
	public void dismissLoadingDialog() {
		// Id 0 matches showDialog(0). Removing it drops the cached dialog, so the next show goes
		// through onCreateDialog again.
		removeDialog(0);
	}
	
	
	/**
	 *  删除Floating视图
	 */
	public void removeFloatingView() {
        if (GlobalState.floatingShown) {
            if (floatingView != null) {
                windowManager.removeView(floatingView);
            }
            // The flag is cleared even when floatingView is null, so a repeated call does nothing.
            GlobalState.floatingShown = false;
            if (handler != null && hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
            }
        }
    }
	
	/**
	 * 显示加载对话框的真正方法	
	 * @param message 需要提示文字
	 */
	public void showDialogWithMessage(String message) {
		// 判断消息字符串是否不为空
		if (!TextUtils.isEmpty(message)) {
			// A null or empty message keeps the previous text, so a custom message carries over
			// into later calls.
			loadingMessage = message;
		}

		if (progressDialog == null) {
			progressDialog = new ProgressDialog(BaseActivity.this);
			//点击其他地方不能取消加载对话框
			progressDialog.setCanceledOnTouchOutside(false);
		}

		progressDialog.setMessage(loadingMessage);
		//对返回键进行设置
		progressDialog.setOnKeyListener(new BaseKeyListener(this));
		// Only the first showDialog(0) after creation or after removeDialog(0) calls
		// onCreateDialog. Later calls reuse the cached dialog.
		showDialog(0);
	}
	
	/**
	 * 重写Dialog()
	 * 0号对话框的配置
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		//在进度条弹出的时候移除掉floating视图。
		removeFloatingView();
		// Any id other than 0 yields no dialog.
		Dialog result = null;
		//根据不同的id生成不同的对话框
		switch (id) {
		case 0:
			if (progressDialog == null) {
				Log.i("123", "Dialog\u65b9\u6cd5\u8c03\u7528\u9519\u8bef,\u8bf7\u8c03\u7528showProgressDialog()!");
			}
			result = progressDialog;
			break;
		}
		return result;
	}
	
	/**
	 * 页面暂停时，钩子方法
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);//Umeng统计
	}
	
	/**
	 * 页面活动，启动时的钩子方法
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);//Umeng统计
	}
}
