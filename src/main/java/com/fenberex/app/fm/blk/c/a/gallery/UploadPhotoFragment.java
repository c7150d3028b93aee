/*
 * Shows the upload screen that CreateAlbumFragment opens after a create succeeds, with a back
 * button and an upload button that both go through UploadPhotoClickListener. createContentView
 * inflates the layout, hides the host's function and bottom views, binds the title and upload
 * views, and then attaches the listener. The views must be bound before setListeners runs.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;

public class UploadPhotoFragment extends LoadingFragment{
	
	private ImageView backButton;
	private TextView titleView;
	private TextView uploadButton;
	
	private View.OnClickListener clickListener = new UploadPhotoClickListener(this);
	
	private void bindTitleViews(View v) {
		backButton = (ImageView) v.findViewById(R.id.action_back);
		titleView = (TextView) v.findViewById(R.id.action_title);
		titleView.setText("上传照片");
	}
	
	private void bindUploadView(View v) {
		uploadButton = (TextView) v.findViewById(R.id.uploading_photo);
	}
	
	private void setListeners() {
		backButton.setOnClickListener(clickListener);
		uploadButton.setOnClickListener(clickListener);
	}
	@Override
	protected View createContentView() {
		View mView = LayoutInflater.from(context).inflate(R.layout.fragment_setting_gallery_addphoto,null);
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
		bindTitleViews(mView);
		bindUploadView(mView);
		setListeners();
		return mView;
	}
	@Override
	protected void initData() {
		// HomeActivity.canPlay is cleared while this screen is shown, as CreateAlbumFragment and
		// PersonalPhotoFragment also do.
		HomeActivity.canPlay = false;
	}
	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}
}
