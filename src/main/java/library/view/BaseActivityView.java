/*
 * Base activity that sets the subclass's layout before calling onInitView, so onInitView can
 * already find views from that layout.
 */
package library.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 基础activity：布局由子类提供，创建后交给子类初始化视图
 */
public abstract class BaseActivityView extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContentViewId());
		onInitView(savedInstanceState);
	}

	public abstract int getContentViewId();

	public abstract void onInitView(Bundle savedInstanceState);
}
