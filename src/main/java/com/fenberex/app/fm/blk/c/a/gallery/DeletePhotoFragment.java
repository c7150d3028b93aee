/*
 * Shows the current album's photos from the local database in a multi-select grid and deletes the
 * chosen ones on the server and locally. selectedIds is shared: the adapter receives it to draw
 * marks, PhotoItemSelectListener and SelectAllClickListener edit it, and the title shows its
 * count. The delete button runs requestDelete, and DeletePhotoCallback hands the reply to
 * handleDeleteResult. That method removes the matching local rows, updates the album's photo count
 * and leaves the screen.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.adapter.SelectablePhotoAdapter;
import com.fenberex.app.fm.blk.bean.AllMyPhoto;
import com.fenberex.app.fm.blk.bean.PhotoInfo;
import com.fenberex.app.fm.blk.c.income.MyPhotoFragment;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import library.db.DbException;
import library.db.sqlite.Selector;

public class DeletePhotoFragment extends LoadingFragment{
	private GridView photoGrid;
	private ImageView backButton;
    TextView titleView;
	private LinearLayout selectContainer;
	/**
	 * 删除照片
	 * 参数：idList 照片id（以逗号分隔）
	 * 		accountID 账号ID
	 */
	List<PhotoInfo> photoList;
	SelectablePhotoAdapter photoAdapter;
	private String accountIdHolder;
	private String albumId;
	/**
	 * Set to 20 just before the delete request; DeletePhotoCallback ignores a reply unless the
	 * field still holds 20.
	 */
	int requestCode = -1;
	/**
	 * Toggle for SelectAllClickListener: false means the next tap selects every photo, and true
	 * means the next tap clears them.
	 */
	boolean allSelected = false;
	/**
	 * Detail ids of the chosen photos. The same list is edited in place by the selection listeners
	 * and is also passed to the adapter.
	 */
	List<String> selectedIds = new ArrayList<String>();
	
	private HttpCallback requestCallback = new DeletePhotoCallback(this);
	
	private void bindTitleViews(View v) {
		backButton = (ImageView) v.findViewById(R.id.action_back);
		titleView = (TextView) v.findViewById(R.id.action_title);
		titleView.setText("个人相册");
		backButton.setOnClickListener(new BackClickListener(this));
	}
	
	private void bindSelectViews(View v) {
		selectContainer = (LinearLayout) v.findViewById(R.id.add_other_view);
		
		// Adds the select-all and delete text buttons to the add_other_view container at runtime,
		// with a blank text view between them as a spacer.
		TextView tv = new TextView(context);
		tv.setText("全选");
		tv.setTextColor(0xFFFFFFFF);
		tv.setOnClickListener(new SelectAllClickListener(this));
		
		TextView tempView = new TextView(context);
		tempView.setText("    ");
		
		TextView tv2 = new TextView(context);
		tv2.setText("删除");
		tv2.setTextColor(0xFFFFFFFF);
		tv2.setOnClickListener(new DeletePhotoClickListener(this));
		
		
		selectContainer.addView(tv);
		selectContainer.addView(tempView);
		selectContainer.addView(tv2);
		photoGrid = (GridView) v.findViewById(R.id.delete_personal_photo_gridView);
		photoGrid.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
	}
	
	void handleDeleteResult(String errorCode, String result) {
		if (errorCode.equals("0")) {
			try {
				// The selected ids become the arguments of an "in" query on detailID, so only the
				// local rows for the deleted photos are removed.
				String[] whereArgs = new String[selectedIds.size()];
				selectedIds.toArray(whereArgs);
				List<PhotoInfo> photos = ApplicationController.database.findAll(
						Selector.from(PhotoInfo.class)
						.where("detailID", "in", whereArgs));
				
				for (PhotoInfo photo : photos) {
					ApplicationController.database.delete(photo);
				}
				
				AllMyPhoto photo = (AllMyPhoto) ApplicationController.database.findFirst(Selector.from(
						AllMyPhoto.class).where("albumID", "=", albumId));
				// The new count is the loaded photos minus the rows just deleted; for example, 10
				// loaded and 3 deleted stores "7".
				photo.setPhotoNum(String.valueOf(photoList.size() - photos.size()));
				ApplicationController.database.update(photo);
				
			} catch (DbException e) {
				e.printStackTrace();
			}
			// A database error is only printed, and the success toast, the selection reset and the
			// exit still follow.
			ToastUtil.showToast("照片删除成功");
			selectedIds.clear();
			titleView.setText("个人相册");
			photoAdapter.notifyDataSetChanged();
			goBack();
		} else {
			ToastUtil.showToast("照片删除失败");
		}
	}
	
	private void loadAlbumPhotos() {
		// Reads the album chosen elsewhere through MyPhotoFragment.currentAlbumId; the photos come
		// only from the local database, not from the server.
		albumId = MyPhotoFragment.currentAlbumId;
		try {
			AllMyPhoto album = (AllMyPhoto) ApplicationController.database.findFirst(
					Selector.from(AllMyPhoto.class).where("albumID", "=", albumId));
			photoList = ApplicationController.database.findAll(
					Selector.from(PhotoInfo.class)
					.where("albumID", "=", albumId)
					.orderBy("id", false));
			
			PhotoItemSelectListener listener = new PhotoItemSelectListener(this);
			photoAdapter = new SelectablePhotoAdapter(context, listener, selectedIds);
			photoAdapter.appendPhotos(photoList);
			photoGrid.setAdapter(photoAdapter);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	final void requestDelete() {
		// Joins the ids from the list's string form: [a1, b2] becomes a1,b2 once the brackets and
		// every space are stripped, so spaces inside an id are removed too.
		accountIdHolder  =  selectedIds.toString().
                substring(1, selectedIds.toString().length() - 1).
                replace(" ", "");
		String[] keys = new String[]{
				"idList",
				"accountID"
		};
		String[] values = new String[]{
				accountIdHolder,
				ApplicationController.userEntity.getAccountID()
		};
		requestCode = 20;
		RequestSender.sendRequest(
				"http://beta.app.example/renrenplay/albumDetail/deletePhoto",
				keys,
				values,
				requestCallback);
	}
	
	@Override
	protected View createContentView() {
		// Hides the host's function and bottom views. loadAlbumPhotos runs after bindSelectViews
		// because it needs photoGrid to be set.
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
		View mView = LayoutInflater.from(context).inflate(R.layout.fragment_setting_gallery_delete_personal_photo,null);
		bindTitleViews(mView);
		bindSelectViews(mView);
		loadAlbumPhotos();
		return mView;
	}
	
	@Override
	protected void initData() {}
	
	@Override
	protected LoadResult getLoadResult() {return LoadResult.SUCCEED;}
}
