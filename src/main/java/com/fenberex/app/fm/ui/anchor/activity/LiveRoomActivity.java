/*
 * Screen for one anchor's live room. initListener creates the presenters, timers and push receiver
 * that initData then uses, and initData picks the anchor by flag. Flag 0 reads the header fields
 * from the intent and enters at once; flags 1 and 2 first learn the anchor ID and enter when
 * queryAnchorSuccess arrives. enterRoom loads the cover, saved messages and the fan ranking and
 * starts the heartbeat and prompt timers. Gift giving chains onGiftSelected, queryDenseSuccess and
 * givePresentSuccess, and onDestroy stops the timers, recording, location updates, receiver and
 * player.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.JPushReceiver;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.bean.fm.anchor.query.message.MessageInfo;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.bean.present.PageInfoEntity;
import com.fenberex.app.fm.bean.present.PresentInfo;
import com.fenberex.app.fm.database.message.MessageDao;
import com.fenberex.app.fm.features.anchor.add.attention.presenter.AddPresenter;
import com.fenberex.app.fm.features.anchor.add.attention.view.IAddView;
import com.fenberex.app.fm.features.anchor.query.dense.presenter.DensePresenter;
import com.fenberex.app.fm.features.anchor.query.dense.view.IDenseView;
import com.fenberex.app.fm.features.anchor.query.liveroom.presenter.LiveroomPresenter;
import com.fenberex.app.fm.features.anchor.query.liveroom.view.ILiveroomView;
import com.fenberex.app.fm.features.anchor.query.onlineAndAttention.presenter.OnlineAndAttentionPresenter;
import com.fenberex.app.fm.features.anchor.query.onlineAndAttention.view.IOnlineAndAttentionView;
import com.fenberex.app.fm.features.present.give.presenter.GivePresentPresenter;
import com.fenberex.app.fm.features.present.give.view.IGivePresentView;
import com.fenberex.app.fm.features.present.query.present.presenter.QueryPresentPresenter;
import com.fenberex.app.fm.features.present.query.present.view.IQueryPresentView;
import com.fenberex.app.fm.features.present.query.rank.presenter.RankPresenter;
import com.fenberex.app.fm.features.present.query.rank.view.IRankView;
import com.fenberex.app.fm.ui.anchor.adapter.LiveRoomAdapter;
import com.fenberex.app.fm.ui.anchor.adapter.MessageAdapter;
import com.fenberex.app.fm.ui.anchor.horizontalscrollview.GiftAdapter;
import com.fenberex.app.fm.ui.anchor.horizontalscrollview.OnGiftSelectListener;
import com.fenberex.app.fm.ui.anchor.horizontalscrollview.ScrollLayout;
import com.fenberex.app.fm.ui.anchor.liveroom.AnchorPhotoSlideFragment;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.StorageUtil;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;
import com.fenberex.app.fm.utils.tools.picker.RankingsPopup;
import com.loopj.android.http.RequestParams;
import com.fenberex.app.fm.utils.apputil.HttpHelper;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import net.tsz.afinal.FinalHttp;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间：主播封面、主播信息、粉丝榜、礼物面板、捎话和问路况的语音、主播的推送语音、关注
 * flag 0 从主播详情进入（带主播信息），1 听众自己的主播，2 在线的关注主播
 */
public class LiveRoomActivity extends DCBaseActivity implements View.OnClickListener, ILiveroomView, IRankView,
        IQueryPresentView, IAddView, IGivePresentView, IDenseView, IOnlineAndAttentionView, OnGiftSelectListener,
        LiveRoomAdapter.LiveRoomListener
{
    /**
     * Reassigned by every prompt (ask, back, not enough coins), so it always refers to the latest
     * one.
     */
    MaterialDialogBuilder dialog;//提示对话框
    Chronometer speechTimer;//录音计时
    /**
     * Set only after recorder.start succeeds, and checked so a second press of the speak button
     * cannot start another recording.
     */
    boolean recording;//是否正在录音
    MediaRecorder recorder;
    String voicePath;//录音文件路径
    View messageTab;//消息标签
    private View giftTab;//礼物标签
    DrawerLayout drawerLayout;
    View slideMenu;//在线关注主播的侧滑菜单
    Handler handler = new LiveRoomHandler(this);
    RankPresenter rankPresenter;//粉丝榜
    LiveroomPresenter liveroomPresenter;//主播信息
    LiveRoomScrollHelper popupHelper = new LiveRoomScrollHelper(this);
    ScrollLayout rankUsers;//礼物面板
    QueryPresentPresenter queryPresentPresenter;//礼物列表
    /**
     * currentPage starts at 1 and is returned by getCurrentPage; the gift adapter receives
     * currentPage - 1 as a zero-based page index. totalPages comes from queryPageInfoSuccess.
     */
    int currentPage = 1, totalPages = 1, giftMode;//礼物页
    boolean flagActive = true;
    String anchorAccountID;//主播ID
    String listenerHeadPic;//听众头像
    View messageEmptyLayout;//没有消息时的提示
    AddPresenter addPresenter;//关注主播
    /**
     * Stays empty until enterRoom adds the cover fragment; queryAnchorSuccess uses that emptiness
     * so the room is entered only once.
     */
    List<Fragment> anchorFragments = new ArrayList<Fragment>();//主播封面
    /**
     * attentionState 0 makes enterRoom start the follow prompt timer, and flags 1 and 2 set it to
     * 1; getIsAttention returns it.
     */
    private int flag, attentionState;
    private String headPic;
    private TextView nameView, cityView, onlineView, popularityView, fansView, rankView;
    private ImageView fanHeadView;//粉丝榜第一名
    private ViewPager photoPager;
    private ListView messageList;
    private ViewFlipper anchorFlipper;
    private MessageAdapter messageAdapter;
    private List<MessageInfo> messages = new ArrayList<MessageInfo>();
    private List<PresentInfo> presents = new ArrayList<PresentInfo>();
    private List<UserInfo> rankList = new ArrayList<UserInfo>();
    private PresentInfo present;//选中的礼物
    private GivePresentPresenter givePresentPresenter;
    private DensePresenter densePresenter;
    private OnlineAndAttentionPresenter onlineAndAttentionPresenter;
    private RankingsPopup rankingsPopup;
    /**
     * Once true, every later ranking result is also pushed into the popup.
     */
    private boolean rankingsShown;
    private Chronometer followTimer, autoClickTimer;
    private Chronometer.OnChronometerTickListener recordTickListener;//录音结束后上传
    /**
     * Created with the activity and cancelled in onDestroy; a java.util.Timer accepts no new tasks
     * after cancel.
     */
    private Timer heartbeatTimer = new Timer();
    private MessageReceiver messageReceiver;
    private MediaPlayer mediaPlayer;
    private LocationManager locationManager;
    /**
     * Registered for GPS updates in initData and removed in onDestroy.
     */
    private LiveRoomLocationListener locationListener = new LiveRoomLocationListener(this);

    @Override
    protected View setView()
    {
        return UiUtils.inflateView(this, R.layout.anchor_act_liveroom);
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        ExitActivity.getInstance().addActivity(this);
        drawerLayout = (DrawerLayout) findViewbyId(R.id.liveroom_drawer);
        slideMenu = findViewbyId(R.id.liveroom_slide_menu);
        photoPager = (ViewPager) findViewbyId(R.id.liveroom_pager);
        nameView = (TextView) findViewbyId(R.id.liveroom_name);
        cityView = (TextView) findViewbyId(R.id.liveroom_city);
        onlineView = (TextView) findViewbyId(R.id.liveroom_online);
        popularityView = (TextView) findViewbyId(R.id.liveroom_popularity);
        fansView = (TextView) findViewbyId(R.id.liveroom_fans);
        rankView = (TextView) findViewbyId(R.id.liveroom_rank);
        fanHeadView = (ImageView) findViewbyId(R.id.liveroom_fan_head);
        messageTab = findViewbyId(R.id.liveroom_message_tab);
        giftTab = findViewbyId(R.id.liveroom_gift_tab);
        messageList = (ListView) findViewbyId(R.id.liveroom_message_list);
        messageEmptyLayout = findViewbyId(R.id.liveroom_message_empty);
        rankUsers = (ScrollLayout) findViewbyId(R.id.liveroom_gifts);
        speechTimer = (Chronometer) findViewbyId(R.id.liveroom_speech_timer);
        followTimer = (Chronometer) findViewbyId(R.id.liveroom_follow_timer);
        autoClickTimer = (Chronometer) findViewbyId(R.id.liveroom_auto_timer);
        anchorFlipper = (ViewFlipper) findViewbyId(R.id.liveroom_anchor_flipper);
    }

    @Override
    protected void initListener()
    {
        messageTab.setOnClickListener(this);
        giftTab.setOnClickListener(this);
        fanHeadView.setOnClickListener(this);
        findViewbyId(R.id.liveroom_back).setOnClickListener(this);
        findViewbyId(R.id.liveroom_ask).setOnClickListener(this);
        findViewbyId(R.id.liveroom_follow).setOnClickListener(new LiveRoomFollowClickListener(this));
        findViewbyId(R.id.liveroom_exit).setOnClickListener(new LiveRoomExitClickListener(this));
        // Returning true consumes the whole gesture and the finger-up does nothing, so the
        // recording length is set by the speech timer's tick listener, not by how long the button
        // is held.
        findViewbyId(R.id.liveroom_speak).setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                /**按住录音，5秒后自动结束并上传*/
                if (event.getAction() == MotionEvent.ACTION_DOWN && !recording)
                {
                    // The tick listener must be chosen before startSpeechRecording, which installs
                    // recordTickListener on speechTimer. The ask flow installs a different
                    // listener, so the same recording code can end in a different action.
                    recordTickListener = new LiveRoomAudioTickListener(LiveRoomActivity.this);
                    startSpeechRecording();
                }
                return true;
            }
        });
        followTimer.setOnChronometerTickListener(new FollowPromptTickListener(this, followTimer));
        autoClickTimer.setOnChronometerTickListener(new AutoClickTickListener(this, autoClickTimer));
        // Each presenter gets this activity through its view interface. They are created here
        // because initData calls liveroomPresenter, onlineAndAttentionPresenter and
        // queryPresentPresenter.
        rankPresenter = new RankPresenter(this);
        liveroomPresenter = new LiveroomPresenter(this);
        queryPresentPresenter = new QueryPresentPresenter(this);
        addPresenter = new AddPresenter(this);
        givePresentPresenter = new GivePresentPresenter(this);
        densePresenter = new DensePresenter(this);
        onlineAndAttentionPresenter = new OnlineAndAttentionPresenter(this);
        rankingsPopup = new RankingsPopup(this);
        messageReceiver = new MessageReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(JPushReceiver.MESSAGE_RECEIVED_ACTION);
        // The receiver is local, so only broadcasts sent through LocalBroadcastManager in this
        // process reach it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    @Override
    protected void initData()
    {
        mTitleBar.setVisibility(View.GONE);
        listenerHeadPic = UserInfoUtil.getHeadPic();
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 for a missing key, so an intent without flag is handled like an entry
        // from the anchor details.
        flag = bundle.getInt("flag");
        if (flag == 0)
        {
            anchorAccountID = bundle.getString("anchorAccountID");
            headPic = bundle.getString("headPic");
            attentionState = bundle.getInt("attentionState");
            nameView.setText(bundle.getString("nickName"));
            cityView.setText(bundle.getString("city"));
            rankView.setText(bundle.getString("rankNum"));
            popularityView.setText(bundle.getString("popularity"));
            onlineView.setText(bundle.getString("onLine"));
            fansView.setText(bundle.getString("fansNum"));
            // Flag 0 can enter at once because every header field came in the intent; the other
            // flags wait for queryAnchorSuccess.
            enterRoom();
        }
        else if (flag == 1)
        {
            // 听众自己的主播
            anchorAccountID = LoginConfig.getAnchorAccountId();
            attentionState = 1;
            // anchorAccountID is set before the query, so getAnchorAccountID already returns it
            // from here on.
            liveroomPresenter.queryAnchor();
        }
        // flag 2：在线的关注主播由侧滑菜单的列表选出
        onlineAndAttentionPresenter.queryOnlineAndAttentionAnchor();
        queryPresentPresenter.queryPresent();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try
        {
            // Asks for GPS updates every 1000 ms with no minimum distance. A missing provider or
            // missing permission throws a RuntimeException, which is caught so the room still
            // opens.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 主播已知：封面、保存的消息、粉丝榜、心跳、关注提示
     */
    private void enterRoom()
    {
        Bundle args = new Bundle();
        args.putString("anchorAccountID", anchorAccountID);
        args.putString("headPic", headPic);
        args.putInt("attentionState", attentionState);
        anchorFragments.add(AnchorPhotoSlideFragment.newInstance(args));
        photoPager.setAdapter(new AnchorPagerAdapter(this, getSupportFragmentManager()));
        // Any non-null result, even an empty list, hides the empty hint.
        List<MessageInfo> saved = new MessageDao(anchorAccountID).queryMessages(null);
        if (saved != null)
        {
            messages.addAll(saved);
            messageEmptyLayout.setVisibility(View.GONE);
        }
        // The adapter is only created here, so addMessage cannot run before enterRoom.
        messageAdapter = new MessageAdapter(messages, this);
        messageList.setAdapter(messageAdapter);
        rankPresenter.queryPresent();
        // The first heartbeat runs after 60 s and then every 60 s, on the Timer's own thread
        // rather than the main thread.
        heartbeatTimer.schedule(new HeartbeatTask(this), 60000, 60000);
        // setBase to the current time makes the chronometer count from zero; its tick listener
        // works from the elapsed time.
        autoClickTimer.setBase(SystemClock.elapsedRealtime());
        autoClickTimer.start();
        if (attentionState == 0)
        {
            followTimer.setBase(SystemClock.elapsedRealtime());
            followTimer.start();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.liveroom_message_tab:
                messageList.setVisibility(View.VISIBLE);
                rankUsers.setVisibility(View.GONE);
                break;
            case R.id.liveroom_gift_tab:
                messageList.setVisibility(View.GONE);
                // The gift tab also hides the empty hint so it does not sit over the gift panel.
                messageEmptyLayout.setVisibility(View.GONE);
                rankUsers.setVisibility(View.VISIBLE);
                break;
            /**粉丝榜，打开时每5秒刷新一次*/
            case R.id.liveroom_fan_head:
                // Each opening creates a fresh Timer that first fires 5 s later and is handed to
                // the popup along with the list.
                Timer pollTimer = new Timer();
                pollTimer.schedule(new LiveRoomPollTask(this), 5000, 5000);
                rankingsPopup.show(v, rankList, UiUtils.dipToPx(320), pollTimer);
                rankingsShown = true;
                // Fills the popup with the ranking already held, before the first poll returns.
                rankingsPopup.updateRankings(rankList);
                break;
            /**向主播询问路况*/
            case R.id.liveroom_ask:
                // Chosen before the dialog opens, so a recording started afterwards ends through
                // the ask flow's tick listener.
                recordTickListener = new LiveRoomRecordTickListener(this);
                dialog = new MaterialDialogBuilder(UiUtils.getCurrentActivity());
                dialog.setTitle("提示").setMessage("向主播询问路况，录音5秒")
                        .setPositiveButton("开始录音", new LiveRoomStopClickListener(this))
                        .setNegativeButton("取消", new LiveRoomPanelClickListener(this));
                dialog.show();
                break;
            case R.id.liveroom_back:
                showBackDialog();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The back key always goes through the confirmation dialog; returning true stops the
            // default finish.
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBackDialog()
    {
        dialog = new MaterialDialogBuilder(UiUtils.getCurrentActivity());
        dialog.setTitle("提示").setMessage("离开直播间，回到主播列表？")
                .setPositiveButton("确定", new LiveRoomBackToAnchorClickListener(this))
                .setNegativeButton("取消", new LiveRoomHideClickListener(this));
        dialog.show();
    }

    /**
     * 开始录音，speechTimer的监听在5秒后结束录音并上传
     */
    void startSpeechRecording()
    {
        // The same file path is used each time, so a new recording overwrites the previous one.
        voicePath = StorageUtil.ensureDataDir() + File.separatorChar + "liveroom_voice.amr";
        try
        {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start. Any other order throws IllegalStateException.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voicePath);
            recorder.prepare();
            recorder.start();
        }
        catch (Exception e)
        {
            ToastUtil.showToast(getResources().getString(R.string.record_faile));
            // Releases a recorder that failed part-way. recording stays false, so the next press
            // can try again.
            if (recorder != null)
            {
                recorder.release();
            }
            recorder = null;
            return;
        }
        // setBase ticks once with the last recording's text, so it comes before recording is set
        speechTimer.setBase(SystemClock.elapsedRealtime());
        recording = true;
        // The listener installed here decides when the recording is stopped and what is done with
        // the file.
        speechTimer.setOnChronometerTickListener(recordTickListener);
        speechTimer.start();
    }

    /**
     * 上传给主播捎的话
     */
    void uploadVoiceFile(File file)
    {
        // Same endpoint as uploadAskVoice; only the type value and the response handler differ.
        HttpHelper.sendRequestWithContext(this, "http://beta.app.example/fm/listenerSend/saveVoiceFile",
                voiceParams(file, "1"), new SendMessageResponseHandler(this));
    }

    /**
     * 上传向主播询问路况的语音
     */
    void uploadAskVoice(File file)
    {
        HttpHelper.sendRequestWithContext(this, "http://beta.app.example/fm/listenerSend/saveVoiceFile",
                voiceParams(file, "100"), new RoadConditionResponseHandler(this));
    }

    private RequestParams voiceParams(File file, String type)
    {
        RequestParams params = new RequestParams();
        params.put("listenerAccountID", UserInfoUtil.getAccountId());
        params.put("anchorAccountID", anchorAccountID);
        params.put("type", type);
        try
        {
            // If the file does not exist, the request still goes out with the account IDs and type
            // but without a file.
            params.put("file", file);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 下载并播放主播的语音
     */
    void playRemoteVoice(String url, String filePath)
    {
        // The download callback is given the same local path that the download writes to.
        new FinalHttp().download(url, filePath, new LiveRoomVoiceDownloadCallback(this, filePath));
    }

    void playVoice(String path)
    {
        try
        {
            // One MediaPlayer is reused. reset returns it to the idle state, so setDataSource is
            // allowed even while an earlier clip is playing or has finished.
            if (mediaPlayer == null)
            {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setOnPreparedListener(new LiveRoomPreparedListener(this));
            mediaPlayer.setOnCompletionListener(new LiveRoomCompletionListener(this));
            mediaPlayer.setOnErrorListener(new LiveRoomErrorListener(this));
            mediaPlayer.setDataSource(path);
            // prepareAsync returns at once, and the prepared listener is called when the source is
            // ready; failures such as a bad path are only logged.
            mediaPlayer.prepareAsync();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows a message in memory only. The text goes into listenerName and the type into
     * presentIcon, the same mapping saveMessage uses, so live and stored messages render alike.
     */
    void addMessage(String headPic, String text, String type)
    {
        MessageInfo info = new MessageInfo();
        info.setListenerHeadPic(headPic);
        info.setListenerName(text);
        info.setPresentIcon(type);
        messages.add(info);
        messageEmptyLayout.setVisibility(View.GONE);
        messageAdapter.notifyDataSetChanged();
    }

    void saveMessage(String anchorAccountID, String text, String type, String headPic)
    {
        MessageInfo info = new MessageInfo();
        info.setAnchorAccountID(anchorAccountID);
        info.setListenerAccountID(UserInfoUtil.getAccountId());
        info.setListenerHeadPic(headPic);
        info.setListenerName(text);
        info.setPresentIcon(type);
        // The DAO is keyed by the anchor ID, the same key enterRoom uses when it reads the saved
        // messages back.
        new MessageDao(anchorAccountID).saveMessage(info);
    }

    void closeSlideMenu()
    {
        drawerLayout.closeDrawer(slideMenu);
    }

    float getSpeedKmh(Location location)
    {
        // Converts metres per second to km/h by multiplying by 3.6, so 10 m/s gives 36 km/h; a
        // null location gives 0.
        return location == null ? 0 : location.getSpeed() * 3.6f;
    }

    void onHookReserved()
    {
    }

    @Override
    protected void onDestroy()
    {
        // Cancelling the timer means no heartbeat is scheduled after this point.
        heartbeatTimer.cancel();
        speechTimer.stop();
        // Only an active recording is stopped. stop throws a RuntimeException when no valid audio
        // was captured, such as right after start, so the exception is caught and the recorder is
        // still released.
        if (recording && recorder != null)
        {
            try
            {
                recorder.stop();
            }
            catch (RuntimeException e)
            {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
            recording = false;
        }
        followTimer.stop();
        autoClickTimer.stop();
        locationManager.removeUpdates(locationListener);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public String getAnchorAccountID()
    {
        return anchorAccountID;
    }

    @Override
    public String getListenerAccountID()
    {
        // getListenerAccountID and getAccountID both return the logged-in account ID, one for each
        // view interface that asks for it.
        return UserInfoUtil.getAccountId();
    }

    @Override
    public String getAccountID()
    {
        return UserInfoUtil.getAccountId();
    }

    @Override
    public int getIsAttention()
    {
        return attentionState;
    }

    @Override
    public int getCityCode()
    {
        return LoginConfig.getCityCode();
    }

    @Override
    public int getSizes()
    {
        // Fixed page size of 10, matching the 10 gifts shown per grid page.
        return 10;
    }

    @Override
    public int getCurrentPage()
    {
        return currentPage;
    }

    @Override
    public int getPresentID()
    {
        // present stays null until onGiftSelected, so this getter is only valid after a gift has
        // been chosen.
        return present.getPresentID();
    }

    @Override
    public void queryAnchorSuccess(AnchorList anchor)
    {
        nameView.setText(anchor.getNickName());
        cityView.setText(anchor.getCityName());
        // Adding "" turns each number into a string, so setText(CharSequence) is used rather than
        // setText(int), which treats the value as a resource id.
        rankView.setText(anchor.getRankNum() + "");
        popularityView.setText(anchor.getPopularityVal() + "");
        onlineView.setText(anchor.getOnLineNum() + "");
        fansView.setText(anchor.getFansNum() + "");
        // The header is refreshed on every result, but the room is entered only for the first one.
        if (anchorFragments.isEmpty())
        {
            headPic = anchor.getHeadPic();
            enterRoom();
        }
    }

    /**
     * 侧滑菜单：在线的关注主播的头像轮播
     */
    @Override
    public void queryOnlineAndAttentionSuccess(List<AnchorList> list)
    {
        LiveRoomAdapter adapter = new LiveRoomAdapter(list, this, anchorFlipper, headPic, this);
        for (int i = 0; i < adapter.getCount(); i++)
        {
            // Builds each row once up front, with the flipper as parent, before flipping starts.
            adapter.getView(i, null, anchorFlipper);
        }
        anchorFlipper.startFlipping();
    }

    /**
     * 每个有头像的在线关注主播；flag 2 进入第一个
     */
    @Override
    public void changeView(AnchorList anchorList)
    {
        // For flag 2 the first anchor reported is taken. Later calls are ignored because
        // anchorAccountID is then set.
        if (flag == 2 && anchorAccountID == null)
        {
            anchorAccountID = anchorList.getAnchorAccountID();
            attentionState = 1;
            liveroomPresenter.queryAnchor();
        }
    }

    @Override
    public void queryRankSuccess(List<UserInfo> userInfos)
    {
        // The list is stored even when empty, so the next popup opening shows the latest result.
        rankList = userInfos;
        if (!StringUtils.isEmpty(userInfos))
        {
            // The first entry is the top fan, and its head picture is shown on the fan-ranking
            // button.
            fanHeadView.setImageURI(Uri.parse(userInfos.get(0).getHeadPic()));
            if (rankingsShown)
            {
                rankingsPopup.updateRankings(userInfos);
            }
        }
    }

    @Override
    public void queryPresentSuccess(List<PresentInfo> list)
    {
        /**每页10个礼物，一页一个GridView*/
        presents.addAll(list);
        DisplayMetrics metrics = new DisplayMetrics();
        // The screen's pixel size is passed to GiftAdapter along with the list.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        GridView page = new GridView(this);
        page.setNumColumns(5);
        // Each result becomes a new 5-column grid appended to the panel. The adapter gets the
        // whole accumulated presents list plus the zero-based index currentPage - 1, for example 0
        // on page 1.
        page.setAdapter(new GiftAdapter(this, presents, currentPage - 1, metrics.widthPixels, metrics.heightPixels, this));
        rankUsers.addView(page);
        popupHelper.bindScrollLayout(rankUsers);
    }

    @Override
    public void queryPageInfoSuccess(PageInfoEntity pageInfoEntity)
    {
        totalPages = pageInfoEntity.getTotalPage();
    }

    /**
     * 选中礼物，先查听众的金币
     */
    @Override
    public void onGiftSelected(PresentInfo info)
    {
        present = info;
        densePresenter.queryDense();
    }

    @Override
    public void queryDenseSuccess(String dense)
    {
        // A non-numeric dense value throws NumberFormatException. With 50 coins, a 30-coin gift
        // leaves 20 and is given, an exactly equal balance is also enough, and a 60-coin gift
        // gives -10 and opens the recharge prompt.
        if (Integer.parseInt(dense) - present.getDenseNum() >= 0)
        {
            givePresentPresenter.givePresent();
        }
        else
        {
            dialog = new MaterialDialogBuilder(UiUtils.getCurrentActivity());
            dialog.setTitle("提示").setMessage("金币不够")
                    .setPositiveButton("请充值", new LiveRoomRechargeClickListener(this))
                    .setNegativeButton("取消", new LiveRoomDismissClickListener(this));
            dialog.show();
        }
    }

    @Override
    public void givePresentSuccess(String msg)
    {
        ToastUtil.showToast("赠送成功");
        // For a 30-coin gift the text reads as the user's nickname followed by the fixed phrase
        // with 30 in it; it is shown at once and then stored for this anchor.
        String text = UserInfoUtil.getNickName() + "送给主播" + present.getDenseNum() + "金币的礼物";
        addMessage(listenerHeadPic, text, present.getIcon());
        saveMessage(anchorAccountID, text, present.getIcon(), listenerHeadPic);
    }

    @Override
    public void showFailedError(String error)
    {
        // Any presenter failure also closes a progress dialog that may be showing, then shows the
        // error text.
        removeProgressDialog();
        ToastUtil.showToast(error);
    }

    /**
     * 主播的推送消息：语音的content和time，targetId是主播ID
     */
    public static class MessageReceiver extends BroadcastReceiver
    {
        final LiveRoomActivity owner;

        MessageReceiver(LiveRoomActivity owner)
        {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            try
            {
                JSONObject json = new JSONObject(intent.getStringExtra("message"));
                if (json.has("content") && json.has("targetId"))
                {
                    // Delay 0 on a new Timer runs the task at once on that timer's thread, not the
                    // main thread; the task receives this receiver, the targetId and the parsed
                    // JSON.
                    new Timer().schedule(new LiveRoomMessageTask(this, json.getString("targetId"), json), 0);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
