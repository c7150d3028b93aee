/*
 * City picker screen built on BaseActivity, which supplies the layout id through getLayoutId and
 * calls initViews(Bundle) during setup. That method finds the search box, back button, title and
 * list, then attaches the search text watcher. The pending city name and code fields are
 * package-visible and are not set in this file.
 */
package com.fenberex.app.fm.blk.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.CityListAdapter;

/**
 * 选择城市的业务类视图
 * 
 */
public class ChoseCityActivity extends BaseActivity{
	
	//搜索框文本
	AutoCompleteTextView searchInput;
	
	//返回按钮
	private ImageView backButton;
	
	//标题文本
	private TextView titleText;

	//城市列表
	ListView cityList;
	
	//城市列表适配器
	CityListAdapter cityAdapter;
	
	//准备发送的城市名称
	String pendingCityName;
	
	//准备发送的城市编码
	String pendingCityCode;
	
	//搜索监听器(textChange)
	private TextWatcher searchWatcher = new CitySearchWatcher(this);
	
	//点击事件监听器
	private View.OnClickListener clickListener = new CityBackClickListener(this);
	
	//初始化 View控件
	private void initViews(){
		// This no-argument overload is separate from the initViews(Bundle) override below, which
		// calls it.
		searchInput = (AutoCompleteTextView) findViewById(R.id.search_city_select);
		backButton =  (ImageView) findViewById(R.id.action_back);
		titleText =  (TextView) findViewById(R.id.action_title);
		cityList =  (ListView) findViewById(R.id.search_city_listview);
		
		//标题名字
		titleText.setText("\u57ce\u5e02");
		
		//返回按钮点击事件监听器
		backButton.setOnClickListener(new CloseCityClickListener(this));
	}
	
	//绑定搜索监听器
	private void bindSearch(){
		// The watcher was created when the field was initialised, so it already exists here. This
		// call must follow initViews(), because searchInput is null until then.
		searchInput.addTextChangedListener(searchWatcher);
	}
	
	@Override
	public int getLayoutId() {
		// BaseActivity.getContentViewId returns this id, so it decides which layout the screen
		// inflates.
		return R.layout.fragment_setting_searchcity;
	}
	
	@Override
	public void initViews(Bundle savedInstanceState) {
		initViews();
		// The search watcher is bound only after all the views are found.
		bindSearch();
	}


}
