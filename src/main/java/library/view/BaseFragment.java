/*
 * Base fragment that keeps its host activity from onAttach and navigates within its fragment
 * manager.
 */
package library.view;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * 基础fragment：保存宿主activity，提供返回上一页
 */
public abstract class BaseFragment extends Fragment {

	public FragmentActivity context;

	public FragmentActivity hostContext;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a FragmentActivity or this cast throws; both fields then refer to the
		// same activity.
		context = (FragmentActivity) activity;
		hostContext = context;
	}

	/**
	 * 返回上一页（弹出回退栈）
	 */
	public void goBack() {
		getFragmentManager().popBackStack();
	}

	/**
	 * 在containerId中显示fragment，并加入回退栈，goBack()可返回
	 */
	public void replaceFragment(int containerId, Fragment fragment) {
		// addToBackStack is what lets goBack's popBackStack bring back the replaced fragment.
		getFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
	}
}
