/*
 * Lets the user choose a head image. initData starts ImageScanTask on a new thread behind a
 * progress dialog, and showImages shows the folder list and the images of largestFolder. A camera
 * photo (request 1002) is cropped into head.jpg, and the crop result (request 1003) goes back to
 * the caller.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.photo.FolderAdapter;
import com.fenberex.app.fm.base.photo.PhotoGridAdapter;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.fm.headpic.ImageFloder;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 选择头像：按文件夹浏览本机图片，拍照或选择一张，裁剪后把图片返回
 */
public class PhotoActivity extends DCBaseActivity implements View.OnClickListener {
	private GridView gridView;
	View arrowView; // 文件夹箭头
	TextView folderNameText; // 当前文件夹名
	File currentDir; // 当前文件夹
	List<String> imageNames; // 当前文件夹的图片名
	List<ImageFloder> folders = new ArrayList<ImageFloder>(); // 扫描到的图片文件夹
	/**
	 * Both names refer to the same list object, so additions through folders show in folderList
	 * until either field is reassigned.
	 */
	List<ImageFloder> folderList = folders;
	FolderAdapter folderAdapter;
	PhotoGridAdapter imageAdapter;
	PopupWindow folderPopup;
	Set<String> folderPaths = new HashSet<String>(); // 扫描时已见过的文件夹
	int totalImageCount;
	int maxFolderCount;
	File largestFolder; // 图片最多的文件夹
	Handler photoHandler = new PhotoHandler(this);
	ProgressDialog progressDialog;
	String photoFileName; // 拍照的文件名
	Uri photoUri; // 拍照的文件

	@Override
	protected View setView() {
		return UiUtils.inflateView(this, R.layout.fm_act_photo);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		gridView = (GridView) findViewbyId(R.id.photo_grid);
		arrowView = findViewbyId(R.id.photo_folder_arrow);
		folderNameText = (TextView) findViewbyId(R.id.photo_folder_name);
		// The grid starts empty with no folder path; showImages later gives it names and a folder.
		imageAdapter = new PhotoGridAdapter(this, new ArrayList<String>(), null);
		imageAdapter.setCallback(new PhotoPickerCallback(this));
		gridView.setAdapter(imageAdapter);
		folderAdapter = new FolderAdapter(this, folderList);
		ListView folderListView = new ListView(this);
		folderListView.setAdapter(folderAdapter);
		folderListView.setOnItemClickListener(new ImageFolderClickListener(this));
		// Full width and 7/10 of the screen height, so 1344 pixels on a 1920 pixel screen; the
		// final true makes the popup focusable.
		folderPopup = new PopupWindow(folderListView, ViewGroup.LayoutParams.MATCH_PARENT,
				getResources().getDisplayMetrics().heightPixels * 7 / 10, true);
		folderPopup.setBackgroundDrawable(new ColorDrawable(-1));
		folderPopup.setOnDismissListener(new ArrowResetListener(this));
	}

	@Override
	protected void initListener() {
		findViewbyId(R.id.photo_folder_bar).setOnClickListener(this);
	}

	@Override
	protected void initData() {
		mTitleBar.setTitleText("选择头像");
		mTitleBar.setLogo(R.drawable.fm_com_back);
		mTitleBar.setLogoSize(17, 17);
		progressDialog = ProgressDialog.show(this, null, "正在加载...");
		new Thread(new ImageScanTask(this)).start();
	}

	/**
	 * 扫描完成：显示图片最多的文件夹
	 */
	void showImages() {
		folderAdapter.setFolders(folderList);
		// If no folder was found, largestFolder stays null and the grid stays empty, though the
		// folder list is still refreshed.
		if (largestFolder != null) {
			currentDir = largestFolder;
			// Only names ImageFileFilter accepts are kept; they are bare names, so the absolute
			// folder path goes to the adapter with them.
			imageNames = Arrays.asList(currentDir.list(new ImageFileFilter(this)));
			imageAdapter.updateData(imageNames, currentDir.getAbsolutePath());
			folderNameText.setText(currentDir.getName());
		}
	}

	@Override
	public void onClick(View v) {
		// The only view with this listener is the folder bar, so the popup opens below it.
		arrowView.setBackgroundResource(R.drawable.navigationbar_arrow_up);
		folderPopup.showAsDropDown(v);
	}

	/**
	 * 裁剪成正方形，写入out
	 */
	void cropImage(Uri src, Uri out) {
		// Asks for a 1:1 crop scaled to 300 by 300, written to out rather than returned in the
		// intent; the reply comes back as request 1003.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(src, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", false);
		intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, out);
		startActivityForResult(intent, 1003);
	}

	Uri getCropOutput() {
		return Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "head.jpg"));
	}

	static String formatTimestamp(long time) {
		return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(time));
	}

	/**
	 * 拍照后裁剪；裁剪后把图片返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 1002) {
			// photoUri must already point at the camera's photo when this result comes back.
			cropImage(photoUri, getCropOutput());
		} else if (requestCode == 1003) {
			setResult(RESULT_OK, new Intent().setData(getCropOutput()));
			finish();
		}
	}
}
