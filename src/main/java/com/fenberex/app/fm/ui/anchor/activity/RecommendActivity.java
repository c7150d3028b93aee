/*
 * Shows recommended anchors in a two-column grid, starts with every shown anchor selected, and
 * lets the user drop some and follow the rest before moving on to AnchorActivity. Each successful
 * load through RecommendPresenter replaces the list in queryRecommend and rebuilds anchorAccountId
 * as a comma-terminated list of every item's id. onAttentionChanged removes ids from that string.
 * The confirm button sends the remaining ids through AddPresenter and opens AnchorActivity with
 * type 1. Cancel opens it with type 0, and both buttons finish this screen.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.fm.anchor.query.recommend.Recommend;
import com.fenberex.app.fm.features.anchor.add.attention.presenter.AddPresenter;
import com.fenberex.app.fm.features.anchor.add.attention.view.IAddView;
import com.fenberex.app.fm.features.anchor.query.recommend.presenter.RecommendPresenter;
import com.fenberex.app.fm.features.anchor.query.recommend.view.IRecommendView;
import com.fenberex.app.fm.ui.anchor.adapter.AttentionCallback;
import com.fenberex.app.fm.ui.anchor.adapter.RecommendAdapter;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.refresh.RecyclerRefreshHandler;
import com.fenberex.app.fm.utils.city.RecyclerRefreshCallback;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import android.support.v7.widget.DividerItemDecoration;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;
import com.rey.material.widget.Button;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：RecommendActivity
 * 类主要作用：主播推荐界面
 */
public class RecommendActivity extends DCBaseActivity implements View.OnClickListener,IAddView,IRecommendView,AttentionCallback,RecyclerRefreshCallback{

	private PtrFrameLayout refreshLayout;
	private RecyclerView recyclerView;
	private RecommendAdapter recommendAdapter;
	private RecyclerRefreshHandler refreshHandler;
	private GridLayoutManager layoutManager;
	private List<Recommend> recommends;
	private boolean loaded=false;
	private RecommendPresenter recommendPresenter;
	private AddPresenter addPresenter;
	private String listenerAccountId;
	private Bundle bundle;
	/**
	 * Selected anchor ids, each followed by a comma, as in "a,b,". An empty string means none are
	 * selected, which blocks confirming.
	 */
	private String anchorAccountId="";
	private Button commitButton;
	private Button cancelButton;
	/**
	 * Nothing in this class changes this value, so getIsAttention always returns 0.
	 */
	private int isAttention=0;
	
	/**
	 * 设置标题栏
	 */
	private void setupTitleBar() {
		mTitleBar.setTitleText("推荐关注");
		mTitleBar.setLogo(R.drawable.fm_com_back);
		mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
	}
	
	/**
	 * 点击哪个item加载对应的主播ID
	 */
	@Override
	public void onAttentionChanged(int position) {
		// Removes the item at position from the current selection: with a, b, c and position 1
		// the result is "a,c,". Earlier exclusions are kept.
		String excluded = "," + recommends.get(position).getAnchorAccountID() + ",";
		// The leading comma lets the first id match as well. An id that is not in the string
		// leaves the string unchanged, and an empty string stays empty.
		anchorAccountId = ("," + anchorAccountId).replace(excluded, ",").substring(1);
	}

	@Override
	public void onReachEnd(RecyclerView parent, int position) {
		
	}

	/**
	 * 当从新刷新的时候加载数据
	 */
	@Override
	public void onRefresh(PtrFrameLayout frame) {
		// Clearing first empties the grid while the new query runs; queryRecommend also clears the
		// list before adding.
		recommends.clear();
		recommendAdapter.notifyDataSetChanged();
		recommendPresenter.queryRecommend();
	}

	@Override
	public String getAnchorAccountID() {
		return anchorAccountId;
	}

	@Override
	public int getIsAttention() {
		return isAttention;
	}

	@Override
	public String getListenerAccountID() {
		return listenerAccountId;
	}

	@Override
	public int getSize() {
		// Size value exposed to the presenter: 10.
		return 10;
	}

	/**
	 * 初始化数据
	 */
	@Override
	protected void initData() {
		setupTitleBar();
		
		listenerAccountId = UserInfoUtil.getAccountId();
		recommendPresenter = new RecommendPresenter(this);
		recommends = new ArrayList<Recommend>();
		DisplayMetrics dm = new DisplayMetrics(); 
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		layoutManager = new GridLayoutManager(this,2);
		recyclerView.setLayoutManager(layoutManager);
		// The adapter gets the live list, the screen width in pixels and this activity.
		recommendAdapter = new RecommendAdapter(recommends, dm.widthPixels,this);
		recyclerView.setAdapter(recommendAdapter);
		recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
		
		refreshHandler = new RecyclerRefreshHandler(refreshLayout, recyclerView, this);
		refreshHandler.autoRefresh(false);
	}

	/**
	 * 初始化监听器
	 */
	@Override
	protected void initListener() {
		commitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	@Override
	protected void initView(Bundle arg0) {
		ExitActivity.getInstance().addActivity(this);
		refreshLayout = (PtrFrameLayout) findViewbyId(R.id.recommend_com_ptr);
		recyclerView = (RecyclerView) findViewbyId(R.id.recommend_com_recyclerView);
		commitButton = (Button) findViewById(R.id.recommend_com_commit);
		cancelButton = (Button) findViewById(R.id.recommend_com_cancel);
	}

	/**
	 * 点击确定按钮和取消按钮以后的响应方法
	 * 选择确定的话，会关注所选主播并跳转到主播界面
	 * 选择取消的话，就直接跳转到主播界面
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
			case R.id.recommend_com_commit:
				// Empty before any load has succeeded, or once every recommended id has been
				// removed.
				if (StringUtils.isEmpty(anchorAccountId)) {
					DialogUtils.showMessage("请选择关注的主播");
				}else {
					addPresenter = new AddPresenter(this);
					// addAnchor is started, and the screen finishes right after without waiting
					// for its result.
					addPresenter.addAnchor();
					
					bundle = new Bundle();
					// The two launches differ only in the type extra: 1 here, 0 on cancel.
					bundle.putInt("type", 1);
					UiUtils.startActivity(this, AnchorActivity.class, bundle);
					finish();
				}
				break;
			case R.id.recommend_com_cancel:
				bundle = new Bundle();
				bundle.putInt("type", 0);
				UiUtils.startActivity(this, AnchorActivity.class, bundle);
				finish();
			default:
				break;
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// autoRefresh runs on every start in addition to the call in initData, so the first start
		// triggers it twice.
		refreshHandler.autoRefresh(false);
	}
	
	/**
	 * 查询主播推荐成功以后需要处理数据
	 */
	@Override
	public void queryRecommend(List<Recommend> recommendMask) {
		// An empty response only stops the indicator and keeps the old list and selection.
		if (StringUtils.isEmpty(recommendMask)) {
			refreshLayout.refreshComplete();
		}else {
			if (!StringUtils.isEmpty(recommends)) {
				recommends.clear();
			}
			recommends.addAll(recommendMask);
			recommendAdapter.notifyDataSetChanged();
			refreshLayout.refreshComplete();
			// The selection is rebuilt from scratch, so earlier removals are lost on every
			// successful load. With ids a and b it becomes "a,b,".
			anchorAccountId="";
			for (int i = 0; i < recommends.size(); i++) {
				anchorAccountId =anchorAccountId+ recommends.get(i).getAnchorAccountID()+",";
			}
		}
	}

	/**
	 * 设置布局
	 */
	@Override
	protected View setView() {
		return UiUtils.inflateView(this, R.layout.anchor_act_recommend);
	}
	
	/*
	 * 成功以后改变状态
	 * @see com.fenberex.app.fm.base.view.DCBaseActivity#showSuccess(java.lang.String)
	 */
	@Override
	public void showSuccess(String arg0) {
		super.showSuccess(arg0);
		loaded=true;
	}

	
	
}
