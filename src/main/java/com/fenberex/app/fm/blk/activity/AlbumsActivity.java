/*
 * Lists the local photo albums in a ListView. onCreate builds the list with an adapter created
 * from the activity alone, then starts PhotoBucketLoader with this activity as both context and
 * callback owner. After that it sets the title and attaches the item-click and back-button
 * handlers.
 */
package com.fenberex.app.fm.blk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.AlbumBucketAdapter;
import com.fenberex.app.fm.blk.bean.PhotoUpImageBucket;
import com.fenberex.app.fm.blk.data.PhotoBucketLoader;

import java.util.List;

/**
 * 选择专辑业务类视图
 */
public class AlbumsActivity extends Activity{
	
	
	//专辑文件夹列表
	private ListView albumList;
	
	//标题栏标题
	private TextView titleText;
	
	//返回按钮
	private ImageView backButton;
	
	//专辑加载任务
	private PhotoBucketLoader loadTask;
	
	//适配器
	AlbumBucketAdapter albumAdapter;
	
	//专辑集合数据对象
	List<PhotoUpImageBucket> albums;
	
	//专辑列表对象
	private void initList(){
		//专辑列表以及适配器配置
		albumList = (ListView) findViewById(R.id.album_listV);
		// The adapter is created without any album data. Filling it is left to the code reached
		// through the loader's callback.
		albumAdapter = new AlbumBucketAdapter(this);
		albumList.setAdapter(albumAdapter);
	}
	
	//标题栏配置
	private void initTitleBar(){
		backButton = (ImageView) findViewById(R.id.action_back);
		titleText = (TextView) findViewById(R.id.action_title);
		titleText.setText("\u9009\u62e9\u76f8\u518c");
	}
	
	//启动任务加载本地相册数据
	private void loadAlbums(){
		// The context and callback are set before execute so the task has both when it runs. The
		// argument false is passed straight to execute.
		loadTask = PhotoBucketLoader.newInstance();
		loadTask.setContext(this);
		loadTask.setCallback(new AlbumsLoadCallback(this));
		loadTask.execute(false);
	}
	
	//绑定监听器
	private void bindListeners(){
		//相册列表的点击事件监听器
		albumList.setOnItemClickListener(new AlbumItemClickListener(this));
		
		//返回按钮的点击事件监听器
		backButton.setOnClickListener(new CloseAlbumsClickListener(this));
	}
	
	//生命周期方法
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initList and initTitleBar run before bindListeners, which needs albumList and backButton
		// to be already found.
		super.onCreate(savedInstanceState);
		//移除标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置页面
		this.setContentView(R.layout.activity_setting_albums_listview);
		//配置专辑目录listView
		initList();
		//读取本地专辑列表
		loadAlbums();
		//配置标题
		initTitleBar();
		//绑定点击监听器
		bindListeners();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
