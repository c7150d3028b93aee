/*
 * Shows the chosen image paths and uploads them to the current album. initViews(Bundle) builds the
 * grid from the "selectIma" extra and keeps the "imagelist" bucket for the way back. Pressing
 * upload makes startUpload shrink each picture and send them all in one request with files. On
 * status "0", onUploadResponse saves the returned PhotoInfo rows under
 * MyPhotoFragment.currentAlbumId, adds their number to the album's photo count, clears the
 * selection and finishes. isIdle blocks the back button once an upload starts, and notUploading
 * blocks a second upload until a failure resets it.
 */
package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.adapter.LocalImageAdapter;
import com.fenberex.app.fm.blk.bean.AllMyPhoto;
import com.fenberex.app.fm.blk.bean.PhotoInfo;
import com.fenberex.app.fm.blk.bean.PhotoUpImageBucket;
import com.fenberex.app.fm.blk.c.income.MyPhotoFragment;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.request.RequestSender;
import library.db.sqlite.Selector;
import library.http.HttpCallback;
import library.util.ActivityChecker;
import library.util.ImageUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 选中过的图片
 * 
 */
public class SelectedImagesActivity extends BaseActivity implements View.OnClickListener{
	
	//相册ui
	private GridView imageGrid;
	
	//上传按钮的容器
	private LinearLayout confirmContainer;
	
	//标题
	private TextView titleText;
	
	private ImageView backButton;
	
	//pictureBucket
	private PhotoUpImageBucket imageBucket;
	
	//被选中的图片路径
	private ArrayList<String> selectedPaths;
	
	//适配器
	private LocalImageAdapter imageAdapter;
	
	//请求类型
	private int requestType = -1;
	
	//是闲置状态
	boolean isIdle = true;
	
	//非上传状态
	private boolean notUploading = true;

	
	//上传过程
	public Handler uploadHandler = new UploadHandler(this);

	//上传回调方法
	private HttpCallback uploadCallback =  new UploadPhotoCallback(this);
	
	//通过HTTP请求上传以后的照片
	final void onUploadResponse(String statusCode,String body){
		//如果状态码是0，插入专辑成功
		if(statusCode.equals("0")){
			//获取当前的专辑Id
			String albumId = MyPhotoFragment.currentAlbumId;
			//获取照片信息的实体
			ArrayList<PhotoInfo> list = ResponseParser.parsePhotoArray(body);
			//插入数据库
			try {
				// Saving is skipped when nothing was parsed. Any exception in this block,
				// including a missing album row, is printed and the success path continues.
				if(!ActivityChecker.isEmpty(list)){
					for(PhotoInfo entity:list){
						entity.setAlbumID(albumId);
						// Each returned photo is tagged with the current album id before it is
						// saved.
						ApplicationController.database.save(entity);
					}
					AllMyPhoto album = (AllMyPhoto) ApplicationController.database.findFirst(Selector.from(AllMyPhoto.class).where("albumID", "=", albumId));
					if(ActivityChecker.isEmpty(album.getPhotoNum())){
						album.setPhotoNum(String.valueOf(list.size()));
					}else{
						// The stored count is a string. For example, "5" plus 3 returned photos
						// gives "8", while an empty stored count gives "3".
						album.setPhotoNum(String.valueOf(Integer.valueOf(album.getPhotoNum())+list.size()));
					}
					ApplicationController.database.update(album);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			//将已选择的照片移除
			selectedPaths.clear();
			//  将更新后的部分数据进行通知添加进去
			imageAdapter.notifyDataSetChanged();
			// The toast is shown before finish(), so it is still visible after the screen closes.
			ToastUtil.showToast("\u4e0a\u4f20\u7167\u7247\u6210\u529f");
			finish();
		}else{
			// Re-enables the upload container so the user can try again.
			notUploading = true;
			ToastUtil.showToast("\u4e0a\u4f20\u7167\u7247\u5931\u8d25");
		}
	}
	
	//表格的视图模型
	private void initGrid(){
		TextView confirmView = new TextView(this);
		confirmView.setText("\u4e0a\u4f20");
		confirmView.setTextColor(Color.WHITE);
		confirmContainer = (LinearLayout)findViewById(R.id.add_other_view);
		confirmContainer.addView(confirmView);
		//设置网格视图的视图
		imageGrid = (GridView) findViewById(R.id.selected_images_gridv);
		
		//获取已选择的图片路径
		selectedPaths = getIntent().getStringArrayListExtra("selectIma");
		
		//获取到传进来的相册
		imageBucket = (PhotoUpImageBucket) getIntent().getSerializableExtra("imagelist");
		
		//显示所有的被选中路径
		imageAdapter = new LocalImageAdapter(this,selectedPaths);
		// The adapter holds the same list that onUploadResponse clears, so notifyDataSetChanged
		// there empties the grid.
		imageGrid.setAdapter(imageAdapter);
	}
	
	//配置标题栏目
	private void initTitleBar(){
		backButton = (ImageView) findViewById(R.id.action_back);
		titleText = (TextView) findViewById(R.id.action_title);
		titleText.setText("\u4e0a\u4f20\u7167\u7247");
	}
	
	//绑定事件监听器
	private void bindListeners(){
		//添加onclick类事件
		backButton.setOnClickListener(this);
		confirmContainer.setOnClickListener(this);
	}
	
	//图片页面的显示
	@Override
	public int getLayoutId() {
		return R.layout.activity_setting_selected_images_grid;
	}
	
	//初始化视图
	@Override
	public void initViews(Bundle savedInstanceState) {
		//图片网格视图
		initGrid();
		//标题栏
		initTitleBar();
		//点击监听事件
		bindListeners();
	}

	//开始上传数据
		public void startUpload(){
			//专辑置位忙碌状态
			isIdle = false;
			// Message 11 goes to uploadHandler before the files are prepared.
			uploadHandler.sendEmptyMessage(11);
			//获取当前专辑Id
			String albumId =MyPhotoFragment.currentAlbumId;
			//专辑Id 用户Id
			String[] parameterKeys = new String[]{"albumID","accountID"};
			// The album id is read from the static field at send time.
			String[] parameterValues = new String[]{albumId,ApplicationController.userEntity.getAccountID()}; 
					
			//图片
			String[] fileNames = new String[selectedPaths.size()];
				
			//存放上传的文件
			File[] files = new File[selectedPaths.size()];
			
			//生成上传的图片文件
			for(int i = 0;i<selectedPaths.size();i++){
				// The field names follow the index, such as "fileName0" and "fileName1", giving
				// one per selected path.
				fileNames[i] = "fileName"+i;
				//创建原图片文件
				File file = new File(selectedPaths.get(i));
				//对保存的图片进行处理，失败时上传原图片
				try {
					//传入原图片，返回处理后的图片，图片为路径加上名称，
					files[i] = new File(ImageUtils.saveBitmap(ImageUtils.loadCompressedBitmap(file.toString()), ImageUtils.getAppDirectory(), ImageUtils.generateFileName("smallimg", ".png")));		
				} catch (Exception e) {
					// If loading, compressing or saving fails, the original file is sent instead,
					// so no slot in files is left null.
					files[i] = file;
					e.printStackTrace();
				}
			}
			// Marks the last request as the photo upload before sending.
			requestType = 21;
			//发送请求
			RequestSender.sendRequestWithFiles("https://beta.app.example/renrenplay/albumDetail/addPhoto",
					parameterKeys, parameterValues, fileNames,
					files, uploadCallback);
		}

		
		@Override
		public void onClick(View v) {
			// One handler serves both views that bindListeners registered, told apart by view id.
			switch(v.getId()){
				case R.id.action_back:
					//跳转到AlbumItemActivity页面
					if(isIdle){
						// Reopens AlbumItemActivity with the current selection and bucket under
						// the keys that screen reads, then closes this one.
						Intent intent = new Intent(SelectedImagesActivity.this, AlbumItemActivity.class);
						intent.putExtra("arrayList", selectedPaths);
						intent.putExtra("imagelist", imageBucket);
						startActivity(intent);
						finish();
					}else{
						ToastUtil.showToast("\u7167\u7247\u6b63\u5728\u4e0a\u4f20\u4e2d");
					}
					break;
				case R.id.add_other_view:
					// notUploading is false from the moment an upload is pressed until a failure
					// reply, so repeated presses only show a toast.
					if(!notUploading){
						ToastUtil.showToast("\u6b63\u5728\u4e0a\u4f20\u4e2d...." );
					}
					else{
						notUploading = false;
						//上传选中的图片
						startUpload();
					}
					break;
			}
			
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
		}
}
