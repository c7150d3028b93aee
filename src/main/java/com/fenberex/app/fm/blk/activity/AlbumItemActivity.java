/*
 * Shows the images of one photo bucket in a grid so the user can pick some, starting from any
 * paths picked earlier. onCreate sets the layout and then runs three steps in order. setupGrid
 * reads the bucket and the prior selection from the launching Intent. initTitleBar builds the
 * title from the selection size. bindListeners attaches the back and confirm handlers. The grid
 * adapter and the title both use the same selectedPaths list, which is the list passed in by the
 * Intent when one is present.
 */
package com.fenberex.app.fm.blk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.ImageGridAdapter;
import com.fenberex.app.fm.blk.bean.PhotoUpImageBucket;
import com.fenberex.app.fm.blk.bean.PhotoUpImageItem;

import java.util.ArrayList;

/**
 * 照片列表
 * 
 */
public class AlbumItemActivity extends Activity{
	
	//相册内文件列表
	private GridView imageGrid;
	
	//完成或者是添加更多按钮的外部容器
	private LinearLayout confirmContainer;
	
	//标题文本
	TextView titleText;
	
	//返回按钮
	private ImageView backButton;
	
	//相册内的照片Bucket
	PhotoUpImageBucket imageBucket;
	
	//适配器
	ImageGridAdapter imageAdapter;
	
	//选中的图片们
	ArrayList<String> selectedPaths;
	
	//所有图片的路径
	private ArrayList<String> imagePaths;
	
	//构造 同时也初始化了数据对象
	public AlbumItemActivity() {
		
		// Both lists are created in the constructor so they are non-null before onCreate runs.
		// selectedPaths stays empty unless the Intent supplies a list.
		selectedPaths = new ArrayList<String>();
		imagePaths = new ArrayList<String>();
	}
	
	//初始化 网格
	private void setupGrid(){
		// The confirm label is built in code and appended to the layout's container. bindListeners
		// makes the whole container the click target, not just the label.
		TextView confirmView = new TextView(this);
		confirmView.setText("\u786e\u5b9a");
		confirmView.setTextColor(Color.WHITE);
		//底下按钮的容器部分
		confirmContainer = (LinearLayout)findViewById(R.id.add_other_view);
		confirmContainer.addView(confirmView);
		
		//网格视图的各种属性设置
		imageGrid = (GridView) findViewById(R.id.album_item_gridv);
		
		//获取到专辑Bucket
		Intent intent = getIntent();
		// Precondition: the launching screen must put a PhotoUpImageBucket under "imagelist",
		// because the loop below dereferences it.
		imageBucket = (PhotoUpImageBucket)intent.getSerializableExtra("imagelist");
		
		//把图片添加到图片网格中
		for(PhotoUpImageItem item:imageBucket.getImageList()){
			// Paths are copied in bucket order, so grid position i shows the bucket's i-th image.
			String path = item.getImagePath();
			imagePaths.add(path);
		}
		
		//获取原来选中的图片
		if(intent.getStringArrayListExtra("arrayList")!=null){
			// Replaces the empty default with the caller's list so earlier picks show as selected.
			// SelectedImagesActivity passes its selection back under this "arrayList" key.
			selectedPaths = intent.getStringArrayListExtra("arrayList");
		}
		//图片选择监听器
		ImageSelectListener listener = new ImageSelectListener(this);
		
		//设置图片的适配器
		imageAdapter = new ImageGridAdapter(imagePaths,this,selectedPaths,listener);
		// The adapter receives the listener and the shared selection list, so picks made in the
		// grid land in selectedPaths.
		imageGrid.setAdapter(imageAdapter);
	}
	
	//用户ui
	private void initTitleBar(){
		backButton = (ImageView) findViewById(R.id.action_back);
		titleText = (TextView) findViewById(R.id.action_title);
		// selectedPaths is set in the constructor and only ever replaced by a non-null list, so
		// the count branch is the one taken. For example, 3 prior picks put 3 into the title.
		if(selectedPaths!=null){
			titleText.setText("\u5df2\u9009\u62e9"+ selectedPaths.size()+"\u5f20\u7167\u7247");
		}else{
			titleText.setText("\u9009\u62e9\u7167\u7247");
		}
	}

	//给用户ui添加监听器
	private void bindListeners(){
		backButton.setOnClickListener(new BackToAlbumsClickListener(this));
		confirmContainer.setOnClickListener(new ToSelectedImagesClickListener(this));
	}
	//生命周期方法
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initTitleBar must follow setupGrid, because the title reads the selection that setupGrid
		// may replace. bindListeners comes last, because it needs backButton and confirmContainer
		// to be already found.
		super.onCreate(savedInstanceState);
		//移除标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置页面
		this.setContentView(R.layout.activity_setting_album_item_images);
		//初始化网格
		setupGrid();
		//初始化标题栏
		initTitleBar();
		//设置事件监听器
		bindListeners();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
