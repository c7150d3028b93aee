/*
 * Shows a two-column, paged ranking of anchors for the user's city and lets the user follow or
 * unfollow one from the list. RankingPresenter is queried from initData, on pull-to-refresh and on
 * reaching the end, using the page, size, city and account that the getters expose. Pages come
 * back to queryRankingSuccess, and the total page count comes back to queryPageInfoSuccess. Taps
 * in the list arrive through the RankingCallback methods: queryRankIndex for following and
 * showRanking for opening the anchor detail screen. currentPage and rankingList are shared across
 * these callbacks, so a page-1 response replaces the list and later pages append to it.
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
import com.fenberex.app.fm.bean.fm.anchor.query.ranking.PageInfoEntity;
import com.fenberex.app.fm.bean.fm.anchor.query.ranking.RankingList;
import com.fenberex.app.fm.features.anchor.add.attention.presenter.AddPresenter;
import com.fenberex.app.fm.features.anchor.add.attention.view.IAddView;
import com.fenberex.app.fm.features.anchor.query.ranking.presenter.RankingPresenter;
import com.fenberex.app.fm.features.anchor.query.ranking.view.IRankingView;
import com.fenberex.app.fm.ui.anchor.adapter.RankingCallback;
import com.fenberex.app.fm.ui.anchor.adapter.RankingListAdapter;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.refresh.RecyclerRefreshHandler;
import com.fenberex.app.fm.utils.city.RecyclerRefreshCallback;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import android.support.v7.widget.DividerItemDecoration;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

	/**
	 * 类名：RankingActivity
	 * 类主要作用：查询主播排行的活动类
	 */
	public class RankingActivity extends DCBaseActivity implements IAddView,IRankingView,RankingCallback,RecyclerRefreshCallback{
		
		private RankingPresenter rankingPresenter;
		private AddPresenter addPresenter;
		private PtrFrameLayout refreshLayout;
		private RecyclerView recyclerView;
		private RecyclerRefreshHandler refreshHandler;
		private GridLayoutManager layoutManager;
		private RankingListAdapter rankingAdapter;
		private List<RankingList> rankingList;
		/**
		 * 1-based page to request next. onReachEnd advances it before querying, and onRefresh
		 * resets it to 1.
		 */
		private int currentPage=1;
		/**
		 * Total page count reported by the server. It stays 0 until queryPageInfoSuccess runs, and
		 * while it is 0, onReachEnd requests nothing.
		 */
		private int totalPage;
		private int cityCode;
		private String listenerAccountId;
		private String anchorAccountId;
		private boolean loaded=false;
		private int isAttention;

		/**
		 * 设置标题栏
		 */
		private void setupTitleBar() {
			mTitleBar.setTitleText("主播排名");
			mTitleBar.setLogo(R.drawable.fm_com_back);
			mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
		}
		
		/**
		 * 点击关注的监听方法，每次点击切换关注状态
		 */
		@Override	
		public int queryRankIndex(int isAttention,String anchorAccountID) {
			// The anchor and the state passed in are stored first, so the getters return them. A
			// new AddPresenter is created for each tap, and addAnchor is called while isAttention
			// still holds the old state. The state is then flipped (0 becomes 1, anything else
			// becomes 0) and the new value is returned to the caller.
			this.anchorAccountId = anchorAccountID;
			this.isAttention = isAttention;
			addPresenter = new AddPresenter(this);
			addPresenter.addAnchor();
			loaded=true;
			if (this.isAttention==0) {
				this.isAttention=1;
			}else {
				this.isAttention=0;
			}
			return this.isAttention;
		}

		/**
		 * 当滚动到底部以后加载新的数据
		 */
		@Override
		public void onReachEnd(RecyclerView parent, int position) {
			//初始化的时候已经加载了一次数据，滑动刷新的时候需要自加
			currentPage++;
			// currentPage was already incremented above, even when no query follows. With
			// totalPage 3, a reach-end after page 3 moves it to 4 and sends nothing. Later
			// reach-ends keep raising it until onRefresh resets it.
			int currentPage2 = currentPage;
			if (currentPage>0&&currentPage2<=totalPage) {
				rankingPresenter.queryRanking();	
			}
		}
		
		/**
		 * 显示主播信息
		 */
		@Override
		public void showRanking(RankingList ranking) {
			// Copies the tapped item's fields into extras for AnchorDetialActivity; the city name
			// goes under the key "city".
			Bundle bundle=new Bundle();
			bundle.putInt("isAttention", ranking.getIsAttention());
			bundle.putString("nickName", ranking.getNickName());
			bundle.putString("headPic", ranking.getHeadPic());
			bundle.putString("anchorAccountID", ranking.getAnchorAccountID());
			bundle.putInt("onLine",ranking.getOnLine());
			bundle.putString("sex", ranking.getSex());
			bundle.putInt("rankNum",ranking.getRankNum());
			bundle.putString("city", ranking.getCityName());
			UiUtils.startActivity(RankingActivity.this, AnchorDetialActivity.class, bundle);
		}
		
		/**
		 * 当刷新的时候，需要加载新的数据
		 */
		@Override
		public void onRefresh(PtrFrameLayout frame) {
			// Resetting to 1 makes queryRankingSuccess replace the list rather than append to it.
			currentPage=1;
			// The list is emptied at once, so the old rows go before page 1 is fetched again.
			rankingList.clear();
			rankingAdapter.notifyDataSetChanged();
			rankingPresenter.queryRanking();
		}
		
		/**
		 * 主播账户
		 */
		@Override
		public String getAnchorAccountID() {
			return anchorAccountId;
		}
		
		/**
		 * 所处城市代码
		 */
		@Override
		public int getCityCode() {
			return cityCode;
		}
		
		/**
		 *当前页数 
		 */
		@Override
		public int getCurrentPage() {
			return currentPage;
		}

		/**
		 * 状态的修改
		 */
		@Override
		public int getIsAttention() {
			return isAttention;
		}

		@Override
		public String getListenerAccountID() {
			return listenerAccountId;
		}

		/**
		 * 存放数据集合的大小
		 */
		@Override
		public int getSize() {
			// Page size exposed to the presenter: ten items per query.
			return 10;
		}

		/**
		 * 隐藏加载框架
		 */
		@Override
		public void hideLoading() {
			removeProgressDialog();
		}

		/**
		 * 初始化数据
		 */
		@Override
		protected void initData() {
			listenerAccountId = UserInfoUtil.getAccountId();
			// City code and listener account are read once here, so a change made elsewhere only
			// shows after the screen is recreated.
			cityCode = LoginConfig.getCityCode();
			setupTitleBar();
			rankingList=new ArrayList<RankingList>();
			DisplayMetrics dm = new DisplayMetrics(); 
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			// The adapter gets the live rankingList and the screen width in pixels, so later
			// clears and additions only need notifyDataSetChanged.
			rankingAdapter=new RankingListAdapter(rankingList, this,dm.widthPixels);
			//网格布局，2代表列数
			layoutManager=new GridLayoutManager(this,2);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(rankingAdapter);
			// Orientation 1 is DividerItemDecoration.VERTICAL, which draws dividers between rows.
			recyclerView.addItemDecoration(new DividerItemDecoration(this,1));
			
			
			refreshHandler=new RecyclerRefreshHandler(refreshLayout, recyclerView, this);
			refreshHandler.autoRefresh(false);
			//发起请求
			rankingPresenter=new RankingPresenter(this);
			// The first page is queried directly rather than through onRefresh, with currentPage
			// already at 1.
			rankingPresenter.queryRanking();
			
		}

		/**
		 * 初始化监听器
		 */
		@Override
		protected void initListener() {
			
		}

		/**
		 * 初始化控件
		 */
		@Override
		protected void initView(Bundle arg0) {
			ExitActivity.getInstance().addActivity(this);
			refreshLayout=(PtrFrameLayout) findViewbyId(R.id.ranking_one_ptr);
			recyclerView=(RecyclerView) findViewbyId(R.id.ranking_one_recyclerView);
		}

		/**
		 * 获取页码信息
		 */
		@Override
		public void queryPageInfoSuccess(PageInfoEntity pageInfoEntity) {
			// Only the total page count is kept, and it gates onReachEnd.
			totalPage = pageInfoEntity.getTotalPage();
		}

		/**
		 * 如果主播排行列表数据请求成功
		 */
		@Override
		public void queryRankingSuccess(List<RankingList> rankingListMask) {
			// Appends the page; a page-1 response replaces the list instead.
			if (currentPage==1) {
				rankingList.clear();
			}
			rankingList.addAll(rankingListMask);
			rankingAdapter.notifyDataSetChanged();
			// refreshComplete is called on every success and also in showFailedError, so the pull
			// indicator stops whether or not the request worked.
			refreshLayout.refreshComplete();
		}
		
		@Override
		protected View setView() {
			return UiUtils.inflateView(this, R.layout.anchor_act_ranking);
		}

		@Override
		public void showFailedError(String arg0) {
			DialogUtils.showMessage(arg0);
			refreshLayout.refreshComplete();
		}

		@Override
		public void showLoading() {
			showProgressDialog();
		}

		@Override
		public void showSuccess(String arg0) {
			super.showSuccess(arg0);
			loaded=true;
		}

	}
