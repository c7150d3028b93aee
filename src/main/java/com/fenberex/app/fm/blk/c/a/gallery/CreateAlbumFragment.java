/*
 * Collects an album name and description, sends them as a create request, and on success stores
 * the new album locally and opens UploadPhotoFragment. A tap goes through CreateAlbumClickListener
 * to validateAndCreate, which calls requestCreateAlbum. The reply reaches CreateAlbumCallback,
 * which passes it to handleCreateResult only while requestCode is 18. The canSubmit flag, shared
 * with both helpers, keeps a single create in flight at a time.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.bean.AllMyPhoto;
import com.fenberex.app.fm.blk.c.income.MyPhotoFragment;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import library.http.HttpCallback;
import library.util.ActivityChecker;
import library.util.KeyboardUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import org.json.JSONObject;

public class CreateAlbumFragment extends LoadingFragment {
	private EditText nameInput;
	private EditText describeInput;
	private TextView createButton;
	/**
	 * 创建相册
	 * 参数：accountID 账户ID
	 * 		categoryName 相册名称
	 * 		 description 相册描述
	 */
	int requestCode = -1;
	/**
	 * Blocks a second submit. It is cleared once a request is sent, and initData, a failed create
	 * result or a failed request sets it back to true.
	 */
	boolean canSubmit = true;
	
	private ImageView backButton;
	private TextView titleView;

	private View.OnClickListener clickListener = new CreateAlbumClickListener(this);
	private HttpCallback requestCallback = new CreateAlbumCallback(this);
	
	private void bindViews(View v) {
		backButton = (ImageView) v.findViewById(R.id.action_back);
		titleView = (TextView) v.findViewById(R.id.action_title);
		titleView.setText("创建相册");
	}
	
	/**
	 * An error code of "0" means success; any other value re-enables submitting and shows a
	 * failure toast.
	 */
	void handleCreateResult(String errorCode, String result) {
		if ("0".equals(errorCode)) {
			try {
				// The new id is read from RESULT.albumID and becomes
				// MyPhotoFragment.currentAlbumId, which the album screens read to pick their
				// album. The local AllMyPhoto row takes the name and description still in the
				// inputs.
				JSONObject resultJson = new JSONObject(result).getJSONObject("RESULT");
				
				HomeActivity.setCityCode(resultJson.getString("albumID"));
				MyPhotoFragment.currentAlbumId = resultJson.getString("albumID");
				AllMyPhoto photo = new AllMyPhoto();
				photo.setAlbumID(resultJson.getString("albumID"));
				photo.setAlbumName(nameInput.getText().toString());
				photo.setDescription(describeInput.getText().toString());
				ApplicationController.database.save(photo);
			} catch(Exception e) {
				e.printStackTrace();
			}
			// goBack is called first, and then the upload screen replaces the content of
			// home_layout_contionFl.
			goBack();
			replaceFragment(R.id.home_layout_contionFl, new UploadPhotoFragment());
		} else {
			canSubmit = true;
			ToastUtil.showToast("创建相册失败");
		}
	}
	
	private void bindInputViews(View v) {
		nameInput = (EditText) v.findViewById(R.id.photo_name);
		describeInput = (EditText) v.findViewById(R.id.photo_describe);
		createButton = (TextView) v.findViewById(R.id.create_new_photo);
	}
	
	private void setListeners() {
		backButton.setOnClickListener(clickListener);
		createButton.setOnClickListener(clickListener);
	}
	
	/**
	 * Each field must be non-empty. The name is checked first, so when both are empty only the
	 * name prompt shows.
	 */
	final void validateAndCreate() {
		if (ActivityChecker.isEmpty(nameInput.getText().toString())) {
			ToastUtil.showToast("请输入相册名称");
		} else if (ActivityChecker.isEmpty(describeInput.getText().toString())) {
			ToastUtil.showToast("请输入相册描述");
		} else {
			requestCreateAlbum();
			// Until initData runs again or the create result fails, further taps on the create
			// button only show the in-progress toast.
			canSubmit = false;
		}
	}
	
	private void requestCreateAlbum() {
		String[] keys = new String[]{
				"accountID",
				"categoryName",
				"description"
		};
		String[] values = new String[]{
				ApplicationController.userEntity.getAccountID(),
				nameInput.getText().toString(),
				describeInput.getText().toString()
		};
		// This is set before sending because the callback dispatches on this value; a reply that
		// arrives while any other code is set is dropped.
		requestCode = 18;
		RequestSender.sendRequest(
				"http://beta.app.example/renrenplay/albumCategory/addCategory",
				keys,
				values,
				requestCallback);
	}
	
	@Override
	protected View createContentView() {
		View mView = LayoutInflater.from(context).inflate(R.layout.fragment_setting_gallery_createphotograph,null);
		// Hides the host's home_layout_functionLl and home_layout_bottom views while the form is
		// shown; nothing in this fragment shows them again.
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
		bindViews(mView);
		bindInputViews(mView);
		setListeners();
		return mView;
	}
	
	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}
	
	@Override
	protected void initData() {
		// initData also clears HomeActivity.canPlay and re-enables submit, so a form that is shown
		// again starts unlocked.
		HomeActivity.canPlay = false;
		canSubmit = true;
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Hides the soft keyboard left open by the inputs when the fragment stops.
		KeyboardUtils.hideKeyboard(context);
	}
}
