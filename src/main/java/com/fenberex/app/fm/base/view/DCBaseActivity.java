/*
 * Abstract activity base that fixes the setup order for subclasses and sends IBaseView feedback to
 * dialogs and toasts. onCreate registers the activity with ActivityStack and builds the content
 * view from setView. It then calls initView, initListener and initData in that order. onDestroy
 * cancels the activity's tagged requests and unregisters it from the stack. Resume and pause are
 * forwarded to JPush, and scheduleOnce runs one-shot delayed tasks.
 */
package com.fenberex.app.fm.base.view;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import cn.jpush.android.api.JPushInterface;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.features.IBaseView;
import com.fenberex.app.fm.utils.apputil.ActivityStack;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;

/**
 * 终极基类
 *
 */
public abstract class DCBaseActivity extends DCActivity implements IBaseView {

	protected boolean isUpdate = false;
	public View view;

	/**
	 * Looks up ids only inside the view returned by setView, so it returns null before onCreate
	 * assigns that view or when setView returned null.
	 */
	protected View findViewbyId(int resID) {
		return view != null ? view.findViewById(resID) : null;
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void hideLoading() {
		removeProgressDialog();

	}

	protected abstract void initData();

	protected abstract void initListener();

	protected abstract void initView(Bundle savedInstanceState);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().pushActivity(this);
		// view must be set before initView runs, because subclasses reach their widgets through
		// findViewbyId.
		view = setView();
		setAbContentView(view);
		initView(savedInstanceState);
		initListener();
		initData();
	}

	@Override
	protected void onDestroy() {
		// This activity's own requests, tagged with its simple class name, are cancelled before it
		// leaves the stack.
		ApplicationController.getInstance().cancelRequests(getClass().getSimpleName());
		ActivityStack.getInstance().removeActivity(this);
		// isUpdate is a one-shot flag; clearing it here means UiUtils.updateCurrentActivity runs
		// once for this destruction.
		if (isUpdate) {
			isUpdate = false;
			UiUtils.updateCurrentActivity();
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
	}

	protected abstract View setView();

	@Override
	public void showCheckError(String message) {
		DialogUtils.showMessage(message);
	}

	@Override
	public void showFailedError(String message) {
		ToastUtil.showToast(message);
	}

	@Override
	public void showLoading() {
		showProgressDialog();
	}

	@Override
	public void showSuccess(String message) {
		ToastUtil.showToast(message);
	}

	/**
	 * Runs the task once after delay ms on a new Timer, whose thread is cancelled once the task has
	 * run.
	 */
	protected void scheduleOnce(final TimerTask task, long delay) {
		// Each call creates its own Timer thread, and the cancel in finally stops that thread even
		// when the task throws.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					task.run();
				} finally {
					timer.cancel();
				}
			}
		}, delay);
	}
}
