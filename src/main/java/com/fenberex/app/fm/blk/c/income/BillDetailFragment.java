/*
 * Shows the account's capital-detail history as a paged list with pull-to-refresh.
 * createContentView hides the home function and bottom bars, wires up the title, list and refresh
 * layout, and requests page 1. ListRequestCallback delivers each reply to handleResult, which
 * parses the rows and appends them to accountItems, the list the adapter displays. Pulling down
 * clears the rows and starts again at page 1; pulling up increments currentPage and asks for the
 * next page. requestType and isRefreshing are package-visible state shared with the callback.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.AccountListAdapter;
import com.fenberex.app.fm.blk.bean.AccountListInfo;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import library.http.RequestCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 账户明细
 */
public class BillDetailFragment extends LoadingFragment {
	//title
	private ImageView backButton;
	private TextView titleView;
		
	private ListView listView;
	private List<AccountListInfo> accountItems = new ArrayList<AccountListInfo>();
	private AccountListAdapter adapter;
	HomeActivity homeActivity;
	
	/**
	 * Page numbers start at 1. Load-more pre-increments this value, so after two pull-ups it is 3,
	 * and it is only reset by a pull-down refresh.
	 */
	int currentPage = 1;
	/**
	 * Rows asked for per page, sent as the size parameter.
	 */
	int pageSize = 20;

	PullToRefreshLayout refreshLayout;
	
	List<AccountListInfo> accountList;

	// 网络请求类型
	int requestType = -1;
	/**
	 * 初始化
	 * @param contentView
	 */
	@SuppressWarnings("deprecation")
	private void initListView(View contentView){
		listView = (ListView) contentView.findViewById(R.id.fragment_bill_detailLv);
		adapter = new AccountListAdapter(context, accountItems);
		listView.setAdapter(adapter);
		homeActivity = (HomeActivity)getActivity();
	}
	
	/**
	 * Set by a pull-down refresh. On an error reply, handleResult marks both the refresh and the
	 * load-more as failed and then clears this flag. A successful reply leaves it set.
	 */
	boolean isRefreshing;

	// 网络请求回调
	private RequestCallback requestCallback = new ListRequestCallback(this);
	private View.OnClickListener backClickListener = new BackClickListener(this);

	/**
	 * 配置请求参数
	 * @param page		当前页
	 */
	private void requestPage(String page) {
		String[] keys = { "accountID", "size", "currentPage" };
		String[] values = { ApplicationController.userEntity.getAccountID(),
				String.valueOf(pageSize), page };
		// Records which request is in flight before it is sent.
		requestType = 10;
		RequestSender.sendRequest("http://beta.api.example/service/myWallet/capitalDetail", keys, values,
				requestCallback);
	}
	
	void handleResult(String errorCode, String content) {
		// Only error code "0" counts as success. An empty result on page 1 shows the no-records
		// toast and leaves the list as it is. An empty result on a later page reaches the else
		// branch and appends nothing. Each page is appended and never replaces the rows before it,
		// so a refresh has to clear accountItems first, as onRefresh does.
		if (("0").equals(errorCode)) {
			accountList = new ArrayList<AccountListInfo>();
			accountList = ResponseParser.parseAccountList(content);
			if (ActivityChecker.isEmpty(accountList) && currentPage == 1) {
				ToastUtil.showToast("亲爱哒，你还没有任何提现记录哦");
			}else {
				if (accountItems == null) {
					accountItems = new ArrayList<>();
				}
				accountItems.addAll(accountList);
				adapter.notifyDataSetChanged();
			}

		} else {
			// The failure indicators are shown only while a pull-down refresh is active. A failed
			// load-more shows just the toast, and currentPage keeps its advanced value.
			if (isRefreshing) {
				refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
				refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
				isRefreshing = false;
			}
			ToastUtil.showToast("获取数据失败");
		}
	}

	/**
	 * 初始化title
	 * @param contentView
	 */
	private void initTitleBar(View contentView){
		backButton = (ImageView)contentView.findViewById(R.id.action_back);
		titleView = (TextView)contentView.findViewById(R.id.action_title);
		titleView.setText("账户明细");
	}
	
	/**
	 * 给需要点击的控件增加点击监听
	 */
	private void bindListeners() {
		backButton.setOnClickListener(backClickListener);
	}
	
	/**
	 * 下拉刷新监听
	 */
	OnRefreshListener refreshListener = new OnRefreshListener() {

		@Override
		public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

			// The loop runs for i = 0 and i = 1, but only the i = 0 pass does any work: it clears
			// the rows, marks a refresh as in progress and resets to page 1. The i = 1 pass does
			// nothing, whether it takes the continue branch or falls through.
			for (int i = 0; i < 2; i++) {
				if ((accountItems==null || accountItems.isEmpty()) && i > 0) {
					continue;
				}else if (i == 0) {
					accountItems.clear();
					adapter.notifyDataSetChanged();
					isRefreshing = true;
					currentPage = 1;
				}
			}

			try {
				// Blocks the calling thread for 500 ms before reporting the refresh as finished
				// and sending the request.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// The indicator is closed as succeeded before the request is even sent. The request's
			// result can only change it afterwards, through isRefreshing in handleResult.
			refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
			requestPage(String.valueOf(currentPage));
		}

		@Override
		public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
			// Pre-increment: once page 1 is shown, the first pull-up asks for page 2.
			requestPage(String.valueOf(++currentPage));
		}

	};

	@Override
	protected LoadResult getLoadResult() {
		// There is no separate loading state; content is always shown, and the data arrives later
		// through requestPage.
		return LoadResult.SUCCEED;
	}

	@Override
	protected View createContentView() {
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_bill_detail, null);
		// These bars stay hidden for the life of this screen.
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(LinearLayout.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(LinearLayout.GONE);
		initTitleBar(view);
		initListView(view);
		refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.bill_detail_refresh_view);
		refreshLayout.setOnRefreshListener(refreshListener);
		bindListeners();
		// Page 1 is requested as soon as the view is built, so the first reply arrives after the
		// adapter is already attached.
		requestPage(String.valueOf(currentPage));
		return view;
	}

	@Override
	protected void initData() {

	}

}
