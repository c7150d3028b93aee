/*
 * Shows two paged lists, listener messages (messageType 1) and request messages (messageType 2),
 * and plays the voice clip attached to each row. Most state is static and shared with the helper
 * listener classes: the lists, adapters, page counters, selectedIndex and requestType, which tells
 * the one MessageResponseCallback what its response belongs to. Row taps download audio when
 * needed, DownloadCallback hands the file to onDownloadFinished, and playAudio drives one shared
 * MediaPlayer. createContentView wires views and callbacks before its first selectTab.
 */
package com.fenberex.app.fm.blk.fragment;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.adapter.ItemClickCallback;
import com.fenberex.app.fm.blk.adapter.MessageAdapter;
import com.fenberex.app.fm.blk.adapter.RequestClickCallback;
import com.fenberex.app.fm.blk.adapter.RequestMessageAdapter;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.bean.MessageInfo;
import com.fenberex.app.fm.blk.bean.PageInfo;
import com.fenberex.app.fm.blk.bean.RequestMessageInfo;
import com.fenberex.app.fm.blk.data.CacheUtils;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import library.http.ResponseHandler;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import net.tsz.afinal.FinalHttp;

public class MessageListFragment extends LoadingFragment {
	
	/**
	 * Local cache path of the last tapped request row's clip, set by MessageItemClickListener.
	 */
	String requestAudioPath;
	String replyAudioPath;
	/**
	 * Audio ID of the last tapped listener message; onDownloadFinished sends it to
	 * updateListenerMsgStatus.
	 */
	String replyAudioId;
	public boolean downloading = false;

	/**
	 * Host activity saved by initData; static so the tab listeners can build new adapters with it.
	 */
	public static FragmentActivity activity;
	/**
	 * True from setDataSource in playAudio until the player is prepared or reports an error;
	 * onDownloadFinished reads it right after playAudio.
	 */
	boolean playing;
	/**
	 * Set in createContentView; DownloadCallback and MessageResponseCallback use it to show and
	 * hide the loading dialog.
	 */
	static HomeActivity homeActivity;

	/**
	 * All listener rows loaded so far; each successful page response appends to it.
	 */
	static List<MessageInfo> messages;
	/**
	 * Rows of the latest listener page only, used to scroll to the first new row.
	 */
	static List<MessageInfo> newMessages;
	private ImageView backButton;
	private View rootView;
	/**
	 * All request rows loaded so far, appended to page by page.
	 */
	public static List<RequestMessageInfo> requestList;
	/**
	 * Rows of the latest request page only.
	 */
	static List<RequestMessageInfo> requests;

	private Timer refreshTimer;
	private TextView titleView;

	static PageInfo pageInfo;
	/**
	 * Rows asked for per page on each tab.
	 */
	static int pageSize = 20;
	static int requestPageSize = 20;

	static ListView listView;
	/**
	 * Type of the most recent request sent through responseCallback; MessageResponseCallback
	 * switches on it, so a response is handled as whatever type was sent last.
	 */
	static int requestType;
	private AdapterView.OnItemClickListener itemClickListener = new MessageItemClickListener(
			this);

	// Pull To Refresh
	static int messagePage = 0;
	/**
	 * Like messagePage, the last page number sent; the load methods pre-increment, so 0 makes the
	 * next load ask for page 1.
	 */
	static int requestPage = 0;
	/**
	 * While true, the next response or failure finishes the matching refreshLayout indicator and
	 * clears the flag.
	 */
	static boolean refreshing = false;
	static boolean loadingMore = false;
	/**
	 * Tapped row, or -1 for none; when not -1 a reloaded list scrolls to it, otherwise to the
	 * first newly added row.
	 */
	static int selectedIndex = -1;
	Handler handler = new MessageHandler(this);
	public static MediaPlayer player;
	static MessageAdapter messageAdapter;
	static RequestMessageAdapter requestAdapter;
	// 监听回复按钮点击
	static ItemClickCallback replyCallback;
	static RequestClickCallback requestItemCallback;
	static TextView listenerTab;
	static TextView requestTab;
	static PullToRefreshLayout refreshLayout;
	/**
	 * One handler for all requests, which is why each sender sets requestType before sending.
	 */
	private static ResponseHandler responseCallback = new MessageResponseCallback();

	private void initTitleBar(View rootView) {
		backButton = (ImageView) rootView.findViewById(R.id.action_back);
		titleView = (TextView) rootView.findViewById(R.id.action_title);
		backButton.setVisibility(View.GONE);
		titleView.setText("听众消息");
		titleView.setTextColor(Color.parseColor("#ff000000"));
		rootView.findViewById(R.id.layout_titlebar).setBackgroundColor(Color.parseColor("#FFFFFF"));
	}
	
	/**
	 * Reports a request message as handled; the type 28 response moves the selected row's status
	 * from 1 to 2.
	 */
	public static void updateAskRoadStatus(String askRoadID) {
		String keys[] = {
				"askRoadID", "accountID"
		};
		String values[] = {
				askRoadID, ApplicationController.userEntity.getAccountID()
		};
		requestType = 28;
		RequestSender.sendRequest("http://beta.app.example/renrenplay/answer/updateAskRoadStatus", keys, values, responseCallback);
	}
	private void initTabs(View rootView){
		listenerTab = (TextView) rootView.findViewById(R.id.result_listener);
		requestTab =  (TextView) rootView.findViewById(R.id.request_roadinfo);
		listenerTab.setOnClickListener(new ReplyTabClickListener(this));
		requestTab.setOnClickListener(new RequestTabClickListener(this));
	}

	/**
	 * Clears selection, then empties the chosen tab's list and loads page 1 with a new adapter.
	 * The load is skipped while activity or the tab's callback is still null.
	 */
	public static void selectTab(int type) {
		selectedIndex = -1;
		if (type == 1) {
			messages = new ArrayList<MessageInfo>();
			if (activity != null && replyCallback != null) {
				messageAdapter = new MessageAdapter(activity, replyCallback);
				messagePage = 0;
				loadListenerMessages();
			}
		} else if (type == 2) {
			requestList = new ArrayList<RequestMessageInfo>();
			if (activity != null && requestItemCallback != null) {
				requestAdapter = new RequestMessageAdapter(activity,
						requestItemCallback);
				requestPage = 0;
				loadRequestMessages();
			}
		}
	}

  
	/**
	 *  听众信息回复内容
	 */
	public void sendReplyListenerInfo(String accountID, String replyMsgID, String audioUrl) {
			// The type 32 response only shows a success or failure toast.
			String keys[] = {
			               "accountID", "replyMsgID", "audioUrl"};
            String values[] = {
				               accountID, replyMsgID, audioUrl};
            requestType = 32;
            RequestSender.sendRequest("http://beta.app.example/renrenplay/replayListenerInfo/sendReplayListenerInfo", keys, values, responseCallback);
	}

	// 请求路况信息
	static void onRequestListLoaded(String errorCode, String requestStr) {
		// Runs for a type 27 response; on error code 0 the request tab is highlighted and the
		// parsed page is appended to requestList.
		if (errorCode.equals("0")) {
			listenerTab.setTextSize(15.0f);
			requestTab.setTextSize(18.0f);
			requestTab.getPaint().setFakeBoldText(true);
			listenerTab.getPaint().setFakeBoldText(false);
			requests = new ArrayList<RequestMessageInfo>();
			requests = ResponseParser.parseRequestMessages(requestStr);
			if (!ActivityChecker.isEmpty(requests)) {
				requestList.addAll(requests);
				requestAdapter.setRequests(requestList);
				listView.setAdapter(requestAdapter);
				if (selectedIndex != -1) {
					listView.setSelection(selectedIndex);
				} else {
					// Scrolls to the first row of the new page, e.g. 40 rows after appending 20
					// gives position 20.
					listView.setSelection(requestAdapter.getCount()
							- requests.size());
				}
			} else {
				// requestPage is already 1 after the first load, so an empty first page still
				// attaches the empty adapter; an empty later page means the end was reached.
				if (requestPage == 1) {
					listView.setAdapter(requestAdapter);
					ToastUtil.showToast( "亲爱的，暂时没有求路况消息哟");
				} else {
					ToastUtil.showToast( "没有更多数据啦");
				}
			}
		} else {
			ToastUtil.showToast( "亲爱哒，网络出错啦");
		}
	}

	/**
	 * Stops any current clip and prepares the file asynchronously; playback starts in
	 * PlayerPreparedListener. Any exception during setup, e.g. from setDataSource on a bad path,
	 * clears playing and shows a failure toast.
	 */
	final void playAudio(String path) {
		if (playing) {
			Toast.makeText(getActivity(), path, Toast.LENGTH_SHORT).show();
		}
		try {
			if (player == null) {
				player = new MediaPlayer();
			}
			if (player.isPlaying()) {
				player.stop();
			}
			// reset puts the player back into the idle state that setDataSource needs, also after
			// a stop or an earlier error.
			player.reset();
			player.setDataSource(path);
			playing = true;
			player.prepareAsync();
			player.setOnPreparedListener(new PlayerPreparedListener(this));

			player.setOnCompletionListener(new PlayerCompletionListener(this));

			player.setOnErrorListener(new PlayerErrorListener(this));
		} catch (Exception e) {
			playing = false;
			Log.d("mediaplay", "play failed", e);
			ToastUtil.showToast( "播放失败");
		}

	}

	/**
	 * Creates the parent directory if needed. If the file already exists and is not empty, nothing is
	 * downloaded or played. The result arrives at DownloadCallback.
	 */
	final void downloadAudio(String fileUrl, String filePath) {
		Log.d("fileUrl", "fileUrl:" + fileUrl);
		File path = new File(filePath).getParentFile();
		// If the parent directory neither exists nor can be created, nothing happens and no
		// callback fires.
		if (path.exists() || path.mkdirs()) {
			File temp = new File(filePath);
			if (temp.exists() && !ActivityChecker.isEmpty(temp)) {
				// 已存在
			} else {
				// 不存在
				FinalHttp f = new FinalHttp();
				f.download(fileUrl, filePath, new DownloadCallback(this));
			}
		}
	}

	/**
	 * Called by DownloadCallback; the tab is chosen from messageType at completion time, so the
	 * result is applied to whichever tab is showing then.
	 */
	public void onDownloadFinished(boolean downloaded, String path) {
		if (HomeActivity.messageType == 1) {
			if (downloaded) {
				playAudio(path);
				// playing is false here only when playAudio's catch block ran; then nothing is
				// marked as played.
				if (!playing) {
					return;
				}
				homeActivity.isPlaying = true;
				updateListenerMsgStatus(replyAudioId);
				// The local row is marked as played (status 1) without waiting for the server
				// response.
				messages.get(selectedIndex).setAudioStatus("1");
				messageAdapter.notifyDataSetChanged();
			} else {
				ToastUtil.showToast( "下载失败");
				CacheUtils.reset(activity.getApplication());
				CacheUtils.setCached(path, false);
			}
		} else if (HomeActivity.messageType == 2) {
			if (downloaded) {
				playAudio(path);
				if (!playing) {
					return;
				}
				homeActivity.isPlaying = true;
				// Only rows with status 1 are reported; the type 28 response then sets the row to
				// 2.
				if (requestList.get(selectedIndex).getAudioStatus()
						.equals("1")) {
					updateAskRoadStatus(requestList.get(selectedIndex)
							.getAudioID());
				}
			} else {
				ToastUtil.showToast( "下载失败");
				CacheUtils.reset(activity.getApplication());
				CacheUtils.setCached(path, false);
			}
		}
	}

	/**
	 * 更新听众消息状态
	 */
	public void updateListenerMsgStatus(String voiceID) {
			String keys[] = {"voiceID"};
			String values[] = {voiceID};
			// Type 31 has no case in MessageResponseCallback, so its response only ends the
			// loading dialog.
			requestType = 31;
			RequestSender.sendRequest("http://beta.app.example/renrenplay/listenerMsg/updateListenerMsgStatus", keys,
					values, responseCallback);
	}

	public void markDownloadStart() {
		downloading = true;
	}

	public void markDownloadEnd() {
		downloading = false;
	}

	/**
	 * Builds the view, the adapters and their callbacks, starts the refresh timer and loads the
	 * tab named by HomeActivity.messageType; the callbacks must exist before selectTab runs, or it
	 * loads nothing.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected View createContentView() {
		rootView = LayoutInflater.from(activity).inflate(
				R.layout.fragment_message_list, null);
		homeActivity = (HomeActivity) getActivity();
		requestItemCallback = new RequestItemClickListener(this);
		requestAdapter = new RequestMessageAdapter(activity, requestItemCallback);
		replyCallback = new ReplyButtonClickListener(this);
		messageAdapter = new MessageAdapter(activity, replyCallback);
		listView = (ListView) rootView.findViewById(R.id.fragment_home_Lv);
		listView.setOnItemClickListener(itemClickListener);
		refreshLayout = (PullToRefreshLayout) rootView
				.findViewById(R.id.message_refresh_view);
		refreshLayout.setOnRefreshListener(new PagedRefreshListener(this));
		initTitleBar(rootView);
		initTabs(rootView);

		startRefreshTimer();
		selectTab(HomeActivity.messageType);
		return rootView;
	}

	public void startRefreshTimer() {
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
		refreshTimer = new Timer();
		// Fires every 61 seconds, with the first run 61 seconds after start. An earlier timer is
		// cancelled above, and the last one in onDestroy.
		refreshTimer.schedule(new TimeoutTask(this), 1000 * 61, 1000 * 61);
	}

	/**
	 * Pre-increment: messagePage 0 sends page 1 and leaves messagePage at 1, which the response
	 * handler uses to tell an empty first page from the end of the list.
	 */
	public static void loadListenerMessages() {
			String keys[] = {"accountID", "size", "currentPage"};
			String values[] = {ApplicationController.userEntity.getAccountID(), String.valueOf(pageSize), String.valueOf(++messagePage)};
			requestType = 30;
			RequestSender.sendRequest("http://beta.app.example/renrenplay/listenerMsg/getListenerReply", keys, values, responseCallback);
	}

	/**
	 * Same paging rule as loadListenerMessages, with requestPage and requestType 27.
	 */
	public static void loadRequestMessages() {
			String keys[] = {"accountID", "size", "currentPage"};
			String values[] = {ApplicationController.userEntity.getAccountID(), String.valueOf(requestPageSize), String.valueOf(++requestPage)};
			requestType = 27;
			RequestSender.sendRequest("http://beta.app.example/renrenplay/answer/askAndAnswerInfo", keys, values, responseCallback);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
		// Resets the shared type so the next instance opens on the listener tab.
		homeActivity.messageType = 1;
	}

	/**
	 * selectTab loads nothing while activity is null, so this must set it.
	 */
	@Override
	protected void initData() {
		messages = new ArrayList<MessageInfo>();
		requestList = new ArrayList<RequestMessageInfo>();
		requests = new ArrayList<RequestMessageInfo>();
		activity =  getActivity();
	}

	@Override
	protected LoadResult getLoadResult() {
		// Always reports SUCCEED; the lists themselves are fetched by selectTab.
		return LoadResult.SUCCEED;
	}
	@Override
	public void onPause() {
		ApplicationController.defaultIndex = -1;
		super.onPause();
	}
	@Override
	public void onResume() {
		ApplicationController.defaultIndex = 1;
		super.onResume();
	}
	@Override
	public void onStop() {
		super.onStop();
		// Releasing frees the shared player; nulling it makes the next playAudio create a new one.
		if (player != null) {
			player.release();
			player = null;
			homeActivity.isPlaying = false;
		}
	}




}
