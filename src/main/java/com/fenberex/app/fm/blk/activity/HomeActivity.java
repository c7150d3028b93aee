/*
 * Runs the app's home screen: a tab bar swaps page fragments into one container, a bottom bar
 * plays a paged list of road-report voice clips for the user's city, and a record button captures
 * and uploads voice. Clip lists arrive 20 at a time through loadVoiceList and handleUserResponse,
 * which keeps at most two earlier items; downloadVoice fetches each shown item's clip into the app
 * storage directory when it is not already stored, and playVoiceFile hands it to a MediaPlayer.
 * Swipes on the bottom bar reach playNext and playPrevious through a gesture detector. Clicks on
 * the record button run handleRecordClick, which starts recording on one click and stops and
 * uploads on the next. Every network call goes through RequestSender with one shared callback, and
 * each sets requestType first. Several java.util.Timer instances drive heartbeat, reporting,
 * recording and playback ticks, and public static fields expose paging, playback and tab state
 * beyond this instance.
 */
package com.fenberex.app.fm.blk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.application.JPushReceiver;
import com.fenberex.app.fm.blk.bean.AttentionRoadInfo;
import com.fenberex.app.fm.blk.bean.PageInfo;
import com.fenberex.app.fm.blk.bean.RoadTrafficListInfo;
import com.fenberex.app.fm.blk.bean.WeMeUserInfo;
import com.fenberex.app.fm.blk.data.AudioRecorder;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.data.StoragePaths;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.fragment.PageFactory;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.AutoScrollTextView;
import com.fenberex.app.fm.blk.widget.CircleImageView;
import com.fenberex.app.fm.blk.widget.MyGestureListener;
import com.fenberex.app.fm.blk.widget.RecordGestureListener;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import library.http.HttpCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import net.tsz.afinal.FinalHttp;

/**
 * 主活动页面
 */
public class HomeActivity extends BaseActivity implements View.OnTouchListener, MyGestureListener.Play,
        RecordGestureListener.Delete {

    /**
     * 当前页面
     */
    public static int currentPage = -1;

    /**
     * 消息类型
     */
    public static int messageType = 1;
    /**
     * 关注路况索引
     */
    public static int attenRoadIndex = -1;
    /**
     * 全站路况索引
     */
    public static int sysRoadIndex = -1;

    /**
     * 是否可以播放
     */
    public static boolean canPlay = true;

    /**
     * 是否正在播放
     */
    public static boolean isPlaying = false;

    public static String recordUrl;

    public static String recordFileName;

    /**
     * 全站信息
     */
    public static List<RoadTrafficListInfo> sysRoadInfoList;

    /**
     * 关注信息
     */
    public static List<RoadTrafficListInfo> attenRoadInfoList;

    /**
     * 待回答的问路ID
     */
    public static String pendingRecordPath;

    /**
     * 关注路况列表
     */
    private static List<AttentionRoadInfo> attentionRoadList;
    /**
     * 城市编码
     */
    private static String cityCode;
    /**
     * 界面是否处于前台
     */
    public static boolean isResumed = false;

    public static PageInfo pageInfo;

    /**
     * 用户头像
     */
    private CircleImageView headImage;

    /**
     * 上滑文字视图
     */
    private TextView tipsUpText;

    /**
     * 下滑文字视图
     */
    private TextView tipsDownText;
    /**
     * 是否正在录音
     */
    boolean isRecording;
    /**
     * Created and registered with LocalBroadcastManager for the push-message action in
     * registerMessageReceiver, and unregistered in onDestroy.
     */
    private MessageReceiver messageReceiver;

    /**
     * 录音按钮图片视图 */
    private ImageView recordImage;
    /**
     * 录音时间
     */
    TextView recordingTimeText;
    /**
     * 底部布局
     */
    private LinearLayout bottomLayout;

    /**
     * 车速
     */
    private TextView speedText;
    /**
     * 播放状态提示
     */
    TextView playerStatusText;
    /**
     * 音频播放器
     */
    private MediaPlayer mediaPlayer;
    /**
     * 底部图片按钮
     */
    private TextView bottomImageText;
    /**
     * 底部播放文字按钮
     */
    private TextView bottomPlayText;
    /**
     * 底部控制
     */
    private GestureDetector bottomGestureDetector;
    /**
     * 录音控制
     */
    private GestureDetector recordGestureDetector;
    /**
     * 按钮退出程序标志
     */
    boolean isExiting = false;

    /**
     * 是否已经登录
     */
    public boolean loggedIn = false;

    /**
     * 是否为新录音
     */
    private boolean isNewRecord = true;
    /**
     * 录音工具
     */
    AudioRecorder voiceRecorder;
    /**
     * 录音文件路径
     */
    String recordPath;

    /**
     * 全站发起按钮 */
    private TextView sysRoadTv;

    /**
     * 关注发起按钮*/
    private TextView attenRoadTv;
    /**
     * 消息中心按钮 */
    private TextView messageTv;

    /**
     * 我的资料按钮 */
    private TextView noticeTv;
    /**
     * 警告对话框
     */
    AlertDialog dialog;

    /**
     * 新的路况信息
     */
    private List<WeMeUserInfo> newUserInfos;
    /**
     * 路况信息列表
     */
    private List<WeMeUserInfo> userInfoList;

    /**
     * 语音文件路径
     */
    String voicePath;
    /**
     * 语音时间
     */
    int voiceTime;

    /**
     * 图片加载器
     */
    private ImageLoader imageLoader;
    /**
     * 图片显示选项
     */
    private DisplayImageOptions displayOptions;

    /**
     * 禁言原因
     */
    String reason;
    /**
     * 是否有路况上报
     */
    boolean hadRoadReport;
    /**
     * 是否列表播放模式
     */
    boolean isListMode;

    /**
     * 是否是语音
     */
    String isVoice;

    /**
     * 播放状态计时器
     */
    Timer playTimer;
    /**
     * 心跳计时器
     */
    private Timer heartbeatTimer;
    /**
     * 请求计时器
     */
    Timer reportTimer;
    /**
     * 录音计时器
     */
    Timer recordTimer;

    /**
     *  录音秒数
     */
    int recordSeconds;
    /**
     * 录音时间   * */
    private String recordTime;

    /**
     * 信息提示图标*/
    ImageView messageMarkImage;

    /**
     * 滚动文字视图
     */
    AutoScrollTextView bulletinText;
    /**
     * 当前用户索引 */
    private int currentUserIndex = 0;
    /**
     * 当前页码
     */
    private int pageNumber = 1;
    /**
     * 没有更多数据
     */
    private boolean noMoreData = false;
    /**
     * 是否是第一次加载数据
     */
    private boolean firstLoad = true;

    /**
     * 是否前进
     */
    private boolean isForward = true;

    public boolean isReady = false;

    /**
     * 是否需要登录
     */
    public boolean loginRequired = false;
    /**
     * 录音状态
     */
    public boolean recordingActive = false;
    /**
     * 是否正在播放语音 * */
    boolean isVoicePlaying = false;

    /**
     * 请求类型
     */
    int requestType = -1;
    /**
     * Receives the empty messages this activity posts, such as what 12 after loadHeadPic and what
     * 14 after showMessage; it is built during field initialisation, before any view exists.
     */
    public Handler homeHandler = new HomeHandler(this);

    /**
     * Set to true by playVoiceFile when the current item's local file is absent and a download
     * starts instead, and back to false once an existing file is handed to the player.
     */
    boolean needsDownload = false;

    /**
     * 响应回调
     */
    private HttpCallback responseCallback = new HomeHttpCallback(this);

    /**
     * 显示分栏内容
     *
     * @param position
     */
    private void showFragment(int position) {

        // PageFactory maps the position to a fragment; the positions used here are 0 for setting,
        // 1 for whole-site road info, 2 for followed roads, 3 for messages and 4 for the notice
        // page.
        LoadingFragment mFragmrnt = PageFactory.getPage(position);

        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so with a null name the whole back
        // stack is popped; replace then swaps the container content without adding a back-stack
        // entry, so Back does not return to the previous tab.
        getSupportFragmentManager().popBackStack(null, 1);
        getSupportFragmentManager().beginTransaction().replace(R.id.home_layout_contionFl, mFragmrnt).commit();

    }

    /**
     * 设置关注道路
     *
     * @param attentionRoads
     */
    public static void setAttentionRoads(List<AttentionRoadInfo> attentionRoads) {
        // Stores the reference as given in a static field shared by every instance; a null list is
        // accepted and is what getAttentionRoads then returns.
        attentionRoadList = attentionRoads;
    }

    /**
     * 获取关注道路列表
     *
     * @return
     */
    public static List<AttentionRoadInfo> getAttentionRoads() {
        return attentionRoadList;
    }

    /**
     * 设置城市编码
     *
     * @param city
     */
    public static void setCityCode(String city) {
        cityCode = city;
    }

    /**
     * 处理语音列表的返回结果
     *
     * @param response 返回数据
     * @param code     返回码
     */
    final void handleUserResponse(String response, String code) {
        // Only code "0" counts as success; any other code shows an error toast and leaves the
        // list, the index and the flags untouched. code must be non-null, since equals is called
        // on it.
        if (code.equals("0")) {
            // The parsed page drives two cases: a non-empty page switches to list mode and
            // rebuilds userInfoList, while an empty or null page leaves list mode and marks the
            // end of data.
            newUserInfos = ResponseParser.parseWeMeUserList(response);
            if (!ActivityChecker.isEmpty(newUserInfos)) {
                isListMode = true;
                if (ActivityChecker.isEmpty(userInfoList)) {
                    userInfoList = new ArrayList<WeMeUserInfo>();
                } else {
                    // 只保留最后两条作为历史记录
                    if (userInfoList.size() >= 2) {
                        // Trimming keeps only the last two items held before the new page, so one
                        // step back stays possible. For example, with five items held, items 3 and
                        // 4 move to positions 0 and 1, currentUserIndex becomes 1, and a new page
                        // of 20 gives 22 entries.
                        WeMeUserInfo lastInfo = userInfoList.get(userInfoList.size() - 1);
                        WeMeUserInfo secondLastInfo = userInfoList.get(userInfoList.size() - 2);
                        userInfoList.clear();
                        userInfoList.add(0, secondLastInfo);
                        userInfoList.add(1, lastInfo);
                        currentUserIndex = 1;
                    }
                    // Checked after the trim above, so it fires only for a list that held exactly
                    // one item, which stays at position 0. A list that arrives empty is replaced
                    // by a fresh one in the branch above instead.
                    if (userInfoList.size() == 1) {
                        WeMeUserInfo lastInfo = userInfoList.get(userInfoList.size() - 1);
                        userInfoList.clear();
                        userInfoList.add(0, lastInfo);
                        currentUserIndex = 0;
                    }
                }
                userInfoList.addAll(newUserInfos);
                // A page shorter than the requested 20 marks the end, so playNext stops asking for
                // more pages. A page of exactly 20 leaves noMoreData as loadVoiceList reset it,
                // false.
                if (newUserInfos.size() < 20) {
                    noMoreData = true;
                }
                // After the first load, index 1 is shown and downloaded: with two history items
                // that is the last previously held item, and with one history item it is the first
                // new one. On the first load, or when the merged list holds a single item, index 0
                // is used and firstLoad is cleared.
                if (!firstLoad && userInfoList.size() != 1) {
                    speedText.setText(userInfoList.get(1).getSpeed());
                    bottomPlayText.setText("道客" + userInfoList.get(1).getNickname() + " 在 "
                            + userInfoList.get(1).getRoadName() + " 报告了一条路况");
                    downloadVoice(userInfoList.get(1).getFileURL(), userInfoList.get(1).getFileID());
                } else {
                    speedText.setText(userInfoList.get(0).getSpeed());
                    bottomPlayText.setText("道客" + userInfoList.get(0).getNickname() + " 在  "
                            + userInfoList.get(0).getRoadName() + " 报告了一条路况");
                    downloadVoice(userInfoList.get(0).getFileURL(), userInfoList.get(0).getFileID());
                    firstLoad = false;
                }
            } else {
                // An empty page after reports were seen stops any clip that is playing and shows
                // zero speed and the no-report text, then clears hadRoadReport so this reset
                // happens once.
                if (hadRoadReport && ActivityChecker.isEmpty(newUserInfos)) {
                    if (isVoicePlaying) {
                        mediaPlayer.stop();
                        isVoicePlaying = false;
                        isPlaying = false;
                    }
                    speedText.setText("0");
                    bottomPlayText.setText("当前城市微密小伙伴没有上报路况");
                    hadRoadReport = false;
                }
                // Covers a first load that returns nothing, so the bar shows the no-report state
                // instead of staying blank.
                if (firstLoad && ActivityChecker.isEmpty(userInfoList)) {
                    speedText.setText("0");
                    bottomPlayText.setText("当前城市微密小伙伴没有上报路况");
                    firstLoad = false;
                }
                if (ActivityChecker.isEmpty(newUserInfos)) {
                    noMoreData = true;
                }
                // With list mode off, playNext and playPrevious show the no-report message instead
                // of moving through userInfoList.
                isListMode = false;
            }
        } else {
            ToastUtil.showToast("数据获取出错，稍后再试");
        }
    }

    /**
     * 播放语音文件
     *
     * @param path 语音文件路径
     */
    final void playVoiceFile(String path) {
        // A missing file means the clip is not downloaded yet. The download requested is for the
        // item at currentUserIndex, whatever path named, and playback is not retried here.
        if (!new File(path).exists()) {
            needsDownload = true;
            downloadVoice(userInfoList.get(currentUserIndex).getFileURL(),
                    userInfoList.get(currentUserIndex).getFileID());
            return;
        }
        needsDownload = false;
        try {
            // The player is created lazily and reused; onDestroy releases it and sets it to null,
            // so a later call builds a new one.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to the idle state, which setDataSource requires whether the
            // player was stopped, completed or in error.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // prepareAsync returns at once. Playback can start only when the prepared listener is
            // called, and failures during preparation go to the error listener rather than to the
            // catch block.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
            mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        } catch (Exception e) {
            // An exception while setting up the source, such as an unreadable file, is only
            // logged; the play flags are left unchanged.
            Log.d("mediaplay", String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        sysRoadTv = (TextView) findViewById(R.id.home_function_sysRoadInfoTv);
        attenRoadTv = (TextView) findViewById(R.id.home_function_attenRoadInfoTv);
        messageTv = (TextView) findViewById(R.id.home_function_messageTv);
        noticeTv = (TextView) findViewById(R.id.home_function_noticeTv);

        recordImage = (ImageView) findViewById(R.id.home_function_recordIv);

        recordingTimeText = (TextView) findViewById(R.id.home_function_recording_time);

        headImage = (CircleImageView) findViewById(R.id.home_functon_head_Civ);

        messageMarkImage = (ImageView) findViewById(R.id.home_function_message_mark);

        playerStatusText = (TextView) findViewById(R.id.bottom_statue_player);
        bottomLayout = (LinearLayout) findViewById(R.id.home_layout_bottom);
        bottomImageText = (TextView) findViewById(R.id.bottom_layout_imageView);
        bottomPlayText = (TextView) findViewById(R.id.bottom_play_textView_text);
        bottomPlayText = (TextView) findViewById(R.id.bottom_play_textView_text);
        speedText = (TextView) findViewById(R.id.bottom_play_textView_speed);
        bulletinText = (AutoScrollTextView) findViewById(R.id.tv_bulletin);

        tipsUpText = (TextView) findViewById(R.id.home_function_tipsUp);
        tipsDownText = (TextView) findViewById(R.id.home_function_tipsDown);

        bulletinText.init(getWindowManager());
        bulletinText.startScroll();

        // Both views send touches to onTouch, which picks a gesture detector by view id;
        // recordImage also has a click listener that receives this activity.
        bottomLayout.setOnTouchListener(this);
        recordImage.setOnTouchListener(this);
        recordImage.setOnClickListener(new RecordClickListener(this));

    }

    /**
     * 显示帮助对话框
     */
    final void showHelpDialog() {
        // Inflated with a null parent because the dialog supplies its own window; showAuthDialog
        // reuses the same layout with different texts.
        View view = LayoutInflater.from(this).inflate(R.layout.alter_dialog_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        TextView alterText = (TextView) view.findViewById(R.id.alter_dialog_message);
        alterText.setText("  亲爱哒，有小伙伴需要你的帮助呢");
        TextView ensureText = (TextView) view.findViewById(R.id.alter_dialog_button_ensure);
        ensureText.setText("我要直播");
        TextView cancelText = (TextView) view.findViewById(R.id.alter_dialog_button_cancel);
        cancelText.setText("我要帮忙");

        // The button labelled for going live gets ClearSelectionClickListener and the one labelled
        // for helping gets ConfirmClickListener; each is given this activity.
        ensureText.setOnClickListener(new ClearSelectionClickListener(this));
        cancelText.setOnClickListener(new ConfirmClickListener(this));

        // The new dialog replaces whatever the dialog field held before. setView with zero spacing
        // removes the default padding around the custom layout.
        dialog = builder.create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * 初始化控制
     */
    private void initControllers() {

        // Each detector wraps its own listener, which is given this activity both as context and
        // as the Play or Delete callback it implements.
        bottomGestureDetector = new GestureDetector(this, new MyGestureListener(this, this));
        recordGestureDetector = new GestureDetector(this, new RecordGestureListener(this, this));

        // The shared ImageLoader singleton is initialised here, before loadHeadPic uses it for the
        // head picture.
        imageLoader = ImageLoader.getInstance();
        // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888, and IN_SAMPLE_INT
        // downsamples by integer factors; a failed load shows ic_rrb.
        displayOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.ic_rrb)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

        // LIFO processing loads the most recently requested image first. In-memory bitmaps are
        // limited to 96 by 120 pixels, and only one size per image is kept in the memory cache.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(displayOptions)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .memoryCacheExtraOptions(96, 120)
                .build();

        imageLoader.init(config);

        // 显示头像
        loadHeadPic();

        // 启动设置
        showSetting(null);

        // 加载语音列表
        loadVoiceList(String.valueOf(1));

        // Starts the ten-minute heartbeat after the first voice-list request has been sent;
        // onDestroy cancels it.
        startHeartbeat();

        bottomImageText.setOnClickListener(new PublishStatusClickListener(this));
        playerStatusText.setOnClickListener(new PlayClickListener(this));

    }

    /**
     * 播放下一条语音
     */
    @Override
    public void playNext() {
        // A clip in progress is stopped and its play timer cancelled before any move, so the
        // status label returns to the listen text even if no move follows.
        if (isVoicePlaying) {
            playTimer.cancel();
            mediaPlayer.stop();
            isVoicePlaying = false;
            isPlaying = false;
        }

        playerStatusText.setText("收听");

        if (isListMode && !ActivityChecker.isEmpty(userInfoList)) {
            // At the last index, either the end toast is shown or the next page is requested.
            // pageNumber is incremented before the request, and handleUserResponse merges the
            // returned page and starts the download of the item it shows.
            if (currentUserIndex == userInfoList.size() - 1) {
                if (noMoreData) {
                    ToastUtil.showToast("这已经是最后一条语音了哦");
                } else {
                    loadVoiceList(String.valueOf(++pageNumber));
                }
            } else {
                Toast.makeText(this, "下一条", Toast.LENGTH_SHORT).show();
                // The index is advanced before the read, and downloadVoice fetches the clip unless
                // it is already stored; isForward is set again so one step back is allowed.
                WeMeUserInfo userInfo = userInfoList.get(++currentUserIndex);
                bottomPlayText.setText("道客" + userInfo.getNickname() + " 在 " + userInfo.getRoadName() + " 报告了一条路况");
                speedText.setText(userInfo.getSpeed());
                downloadVoice(userInfo.getFileURL(), userInfo.getFileID());
                isForward = true;
            }
        } else {
            speedText.setText("0");
            bottomPlayText.setText("当前城市微密小伙伴没有上报路况");
            ToastUtil.showToast("当前城市微密小伙伴没有上报路况");
        }
    }

    /**
     * 播放上一条语音
     */
    @Override
    public void playPrevious() {

        if (isVoicePlaying) {
            playTimer.cancel();
            mediaPlayer.stop();
            isVoicePlaying = false;
            isPlaying = false;
        }

        playerStatusText.setText("收听");

        if (isListMode && !ActivityChecker.isEmpty(userInfoList)) {
            // isForward allows a single step back. For example, from index 2 a first call moves to
            // 1 and clears isForward; a second call only shows a toast until playNext sets it
            // again.
            if (isForward) {
                // At index 0 nothing older is held, since handleUserResponse keeps at most two
                // earlier items.
                if (currentUserIndex == 0) {
                    ToastUtil.showToast("这已经是第一条语音了哦");
                } else {
                    Toast.makeText(this, "上一条", Toast.LENGTH_SHORT).show();
                    WeMeUserInfo userInfo = userInfoList.get(--currentUserIndex);
                    bottomPlayText.setText("道客" + userInfo.getNickname() + " 在 " + userInfo.getRoadName() + " 报告了一条路况");
                    speedText.setText(userInfo.getSpeed());
                    downloadVoice(userInfo.getFileURL(), userInfo.getFileID());
                    isForward = false;
                }
            } else {
                ToastUtil.showToast("只能听一条历史记录哦");
            }
        } else {
            speedText.setText("0");
            bottomPlayText.setText("当前城市微密小伙伴没有上报路况");
            ToastUtil.showToast("当前城市微密小伙伴没有上报路况");
        }
    }

    /**
     * 显示关注路况信息
     *
     * @param view
     */
    public void showAttenRoadInfo(View view) {
        // Each tab method greys all four tab labels, then highlights its own. Here the
        // followed-road index is reset to -1 and its list replaced with a new empty one before the
        // fragment is shown.
        resetTabColors();
        attenRoadIndex = -1;
        attenRoadInfoList = new ArrayList<RoadTrafficListInfo>();
        attenRoadTv.setTextColor(UiUtils.getColorRes(R.color.normal_blue));

        currentPage = 2;
        showFragment(2);
    }
   /**
     * 显示路况消息
     *
     * @param view
     */
    public void showMessage(View view) {
        resetTabColors();
        messageTv.setTextColor(UiUtils.getColorRes(R.color.normal_blue));

        currentPage = 3;
        showFragment(3);
        homeHandler.sendEmptyMessage(14);
    }

    /**
     * 显示用户设置
     *
     * @param view
     */
    public void showNotice(View view) {
        resetTabColors();
        noticeTv.setTextColor(UiUtils.getColorRes(R.color.normal_blue));

        // The values are read from the user entity on each call. With isVoice "0", statuses 3 and
        // 6 do nothing, 0 and 4 open the auth dialog, and 1, 2 and 5 show toasts; page 4 is not
        // opened in that case. Otherwise statuses 0 and 4 open the dialog and any other status
        // opens page 4. status must be non-null, since equals is called on it.
        reason =ApplicationController.userEntity.getReason();
        status = ApplicationController.userEntity.getStatus();
        isVoice = ApplicationController.userEntity.getIsVoice();
        if("0".equals(isVoice)){
            if(!(status.equals("3"))&&(!(status.equals("6")))){
                if(status.equals("0")){
                    showAuthDialog(HomeActivity.this);
                }
                if(status.equals("1")||status.equals("2")){
                    ToastUtil.showToast("您的信息正在审核中，请耐心等待");
                }
                if(status.equals("4")){
                    showAuthDialog(HomeActivity.this);
                }
                if(status.equals("5")){
                    ToastUtil.showToast("你已经被禁言，原因："+reason);
                }
            }
        }else{
            if(status.equals("0")){
                showAuthDialog(HomeActivity.this);
            }else if(status.equals("4")){
                showAuthDialog(HomeActivity.this);
            }else{
                currentPage = 4;
                showFragment(4);
            }
        }
    }

    /**
     * 显示用户设置
     *
     * @param view
     */
    public void showSetting(View view) {
        resetTabColors();

        // Page 0 is also shown at startup from initControllers with a null view, which this method
        // does not read.
        currentPage = 0;
        showFragment(0);
    }

    /**
     * 显示全站路况信息
     *
     * @param view
     */
    public void showSysRoadInfo(View view) {
        resetTabColors();
        sysRoadIndex = -1;
        sysRoadInfoList = new ArrayList<RoadTrafficListInfo>();
        sysRoadTv.setTextColor(UiUtils.getColorRes(R.color.normal_blue));

        currentPage = 1;
        showFragment(1);
    }

    /**
     * 上传路况语音
     */
    final void uploadVoice() {
        // voicePath is whatever downloadVoice last set, so this relays the clip of the item most
        // recently shown. It is null when that item's path resolved outside the storage directory.
        if (ActivityChecker.isEmpty(voicePath)) {
            ToastUtil.showToast("当前城市微密小伙伴没有上报路况");
        } else {
            File file = new File(voicePath);
            if (!file.exists()) {
                ToastUtil.showToast("语音未成功下载,转播失败");
                return;
            }

            String[] fileNames = new String[]{"weMeFileName"};
            File[] files = new File[]{file};

            String[] keys = new String[]{"accountID", "voiceTime"};
            String[] values = new String[]{ApplicationController.userEntity.getAccountID(), String.valueOf(voiceTime)};

            // requestType is set just before sending because all requests share responseCallback;
            // the field holds only the latest value.
            requestType = 30869;
            RequestSender.sendRequestWithFiles("http://beta.api.example/renrenplay/send/saveVoiceFile", keys, values,
                    fileNames, files, responseCallback);
        }
    }

    /**
     *  登录
     */
    private void login() {
        // Credentials are read from the private login preferences; missing entries default to
        // empty strings and are still sent.
        SharedPreferences sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE);
        String[] keys = new String[]{"loginName", "password"};
        String[] values = new String[]{sharedPreferences.getString("name", ""),
                sharedPreferences.getString("password", "")};
        requestType = 5;
        RequestSender.sendRequest("https://beta.api.example/renrenplay/sys/login", keys, values, responseCallback);
    }

    /**
     * 重置tab颜色
     */
    private void resetTabColors() {
        sysRoadTv.setTextColor(UiUtils.getColorRes(R.color.press_gray));
        attenRoadTv.setTextColor(UiUtils.getColorRes(R.color.press_gray));
        messageTv.setTextColor(UiUtils.getColorRes(R.color.press_gray));
        noticeTv.setTextColor(UiUtils.getColorRes(R.color.press_gray));
    }

    /**
     * 加载头像
     */
    final void loadHeadPic() {
        // An empty head-picture value falls back to ic_rrb; a non-empty value is passed to the
        // image loader as the URI to display.
        String headPicFileId = ApplicationController.userEntity.getHeadPic();
        Log.i("123", "headPic-----home-------" + headPicFileId);
        if (!ActivityChecker.isEmpty(headPicFileId)) {
            imageLoader.displayImage(headPicFileId, headImage);
        } else {
                headImage.setImageResource(R.drawable.ic_rrb);
                }
        // what 12 is posted in both cases, after the image request is queued.
        homeHandler.sendEmptyMessage(12);
    }

    /**
     * 显示验证对话框
     *
     * @param context
     */
    public void showAuthDialog(Context context) {
        // Only the confirm button is shown, and its ShowFragmentClickListener gets this activity.
        // The context argument feeds the builder, while inflation uses this activity.
        View view = LayoutInflater.from(this).inflate(R.layout.alter_dialog_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        TextView alterText = (TextView) view.findViewById(R.id.alter_dialog_message);
        alterText.setText("亲爱哒,没有认证或者审核不通过不能使用此功能,快去认证吧");
        TextView ensureText = (TextView) view.findViewById(R.id.alter_dialog_button_ensure);
        TextView cancelText = (TextView) view.findViewById(R.id.alter_dialog_button_cancel);
        cancelText.setVisibility(View.GONE);
        ensureText.setText("去认证");
        ensureText.setOnClickListener(new ShowFragmentClickListener(this));
        dialog = builder.create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * 下载语音
     *
     * @param fileUrl 文件路径
     * @param fileId  文件ID
     */
    public void downloadVoice(String fileUrl, String fileId) {
        // The clip is stored as wemeDir/fileId.amr. For example, fileId "a1" gives wemeDir/a1.amr,
        // while an id containing ../ that resolves outside the directory sets voicePath to null
        // and downloads nothing.
        String wemeDir = StoragePaths.getWemeDir();
        String path = wemeDir + File.separatorChar + fileId + ".amr";
        if (!isInsideDir(new File(wemeDir), new File(path))) {
            voicePath = null;
            return;
        }
        voicePath = path;

        File file = new File(voicePath);
        // A stored file is reused without a request. Otherwise FinalHttp downloads to voicePath,
        // and VoiceDownloadCallback receives the result.
        if (!file.exists() || ActivityChecker.isEmpty(file)) {
            FinalHttp fh = new FinalHttp();
            fh.download(fileUrl, voicePath,
                    new VoiceDownloadCallback(this));
        }
    }

    /**
     * Both paths are resolved canonically, which removes . and .. segments and follows symbolic
     * links, then compared by prefix with a trailing separator, so /data/weme2/x does not count as
     * inside /data/weme. Any IOException gives false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * 获取布局ID
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views must be looked up before initControllers, which attaches listeners to them and
        // sends the first requests; the receiver is registered afterwards.
        initViews();
        initControllers();
        registerMessageReceiver();
        // File.delete removes a directory only when it is empty, and its result is ignored here.
        new File(StoragePaths.getAppDir()).delete();

        // 初始化列表
        userInfoList = new ArrayList<WeMeUserInfo>();

        // The report timer starts last; handleRecordClick cancels and restarts it when a recording
        // begins.
        startReportTimer();
    }

    /**
     * 上传回答
     *
     * @param askRoadId 回答的索引
     * @param voiceTime 语音时间
     */
    public void uploadAnswer(String askRoadId, String voiceTime) {
        // recordPath must be non-null here, as set by stopVoiceRecord; the existence check catches
        // a recording that produced no file.
        File file = new File(recordPath);
        if (!file.exists()) {
            ToastUtil.showToast("录音失败，请确认开始录音权限");
            return;
        }

        String[] fileNames = new String[]{"reqRecordFileName"};
        File[] files = new File[]{file};

        String[] keys = new String[]{"accountID", "askRoadID", "voiceTime"};
        String[] values = new String[]{ApplicationController.userEntity.getAccountID(), askRoadId, voiceTime};

        requestType = 29;
        RequestSender.sendRequestWithFiles("http://beta.api.example/renrenplay/answer/answerRoad", keys, values,
                fileNames, files, responseCallback);
    }

    /**
     * 加载语音列表
     *
     * @param page 当前页码
     */
    public void loadVoiceList(String page) {
        // noMoreData is cleared before each request; handleUserResponse sets it again when the
        // page has fewer than 20 items.
        noMoreData = false;
        String[] keys = new String[]{"cityCode", "startPage", "pageCount"};
        // The city comes from the user entity, not from the static cityCode. The page size is
        // fixed at 20, which matches the end check in handleUserResponse.
        String[] values = new String[]{ApplicationController.userEntity.getCityCode(), page, "20"};

        requestType = 18;
        RequestSender.sendRequest("http://open.api.example/getUserVoice", keys, values, responseCallback);
    }

    /**
     * 删除录音
     */
    @Override
    public void deleteRecord(boolean isCanceled) {
        // The tips and the time label are reset even when there is nothing to delete.
        tipsUpText.setVisibility(View.INVISIBLE);
        tipsDownText.setVisibility(View.INVISIBLE);
        recordingTimeText.setText("0s");

        // recordPath is cleared only when the file exists, so a path to a missing file stays set.
        // isCanceled decides whether a successful delete shows a toast, while a failed delete
        // shows one either way.
        if (recordPath != null) {
            File recordFile = new File(recordPath);
            if (recordFile.exists()) {
                recordPath = null;
                if (recordFile.delete()) {
                    if (isCanceled)
                        ToastUtil.showToast("已取消");
                } else {
                    ToastUtil.showToast("删除失败");
                }
            }
        }
    }

    /**
     * 开始心跳
     */
    public void startHeartbeat() {
        // 600000 ms is ten minutes for both the first run and the period; the task runs on the
        // Timer's background thread.
        heartbeatTimer = new Timer();
        heartbeatTimer.schedule(new HeartbeatTimerTask(this), 600000L, 600000L);
    }

    /**
     * 开始播放计时
     */
    public void startPlayTimer() {
        // A new Timer is built on each call because a cancelled Timer cannot schedule again; the
        // task first runs after 1100 ms and then every 1100 ms.
        playTimer = new Timer();
        playTimer.schedule(new PlayTimerTask(this), 1100L, 1100L);
    }

    /**
     * 开始录音计时
     */
    public void startRecordTimer() {
        // Ticks every 1000 ms while recording; handleRecordClick resets recordSeconds when it
        // cancels an earlier record timer.
        recordTimer = new Timer();
        recordTimer.schedule(new RecordTimerTask(this), 1000L, 1000L);
    }

    /**
     * 开始上报计时
     */
    public void startReportTimer() {
        // First runs after 70000 ms, that is 70 seconds, and then at that period. An existing
        // report timer is not cancelled here, so handleRecordClick cancels it before calling this.
        reportTimer = new Timer();
        reportTimer.schedule(new ReportTimerTask(this), 70000L, 70000L);
    }

    /**
     * 处理录音点击
     */
    public void handleRecordClick() {
        // Repeats the status checks of showNotice and adds a toast for status 3 when isVoice is
        // "0". Only when isVoice is not "0" and status is neither 0 nor 4 does a click toggle
        // recording; status must be non-null.
        reason =ApplicationController.userEntity.getReason();
        status = ApplicationController.userEntity.getStatus();
        isVoice = ApplicationController.userEntity.getIsVoice();
        if("0".equals(isVoice)){
            if(!(status.equals("3"))&&(!(status.equals("6")))){
                if(status.equals("0")){
                    showAuthDialog(HomeActivity.this);
                }
                if(status.equals("1")||status.equals("2")){
                    ToastUtil.showToast("您的信息正在审核中，请耐心等待");
                }
                if(status.equals("4")){
                    showAuthDialog(HomeActivity.this);
                }
                if(status.equals("5")){
                    ToastUtil.showToast("你已经被禁言，原因："+reason);
                }
            }else{
                if(status.equals("3")){
                    ToastUtil.showToast("您的信息审核通过，但是被禁播");
                }
            }
        }else{
            if(status.equals("0")){
                showAuthDialog(HomeActivity.this);
            }else if(status.equals("4")){
                showAuthDialog(HomeActivity.this);
            }else{
                // One click starts a recording and the next stops and uploads it, with isRecording
                // telling which comes next.
                if (!isRecording) {
                    // Both timers are cancelled before restarting, so the 70-second report count
                    // starts again from this moment.
                    if(reportTimer!=null){
                        reportTimer.cancel();
                    }
                    if(recordTimer!=null){
                        recordTimer.cancel();
                        recordSeconds = 0;
                    }

                    // isRecorderReady starts the recorder. A false result leaves isRecording false
                    // and shows a permission toast, so the next click tries again.
                    if (isRecorderReady()) {
                        recordingActive = true;
                        startReportTimer();
                        recordImage.setBackgroundResource(R.drawable.recording);
                        startRecordTimer();
                        isRecording = true;

                        tipsUpText.setVisibility(View.VISIBLE);
                        tipsDownText.setVisibility(View.VISIBLE);

                        // When loginRequired is set, a login request with the stored credentials
                        // is sent while recording runs.
                        if(loginRequired){
                            login();
                        }

                    } else {
                        ToastUtil.showToast("录音失败,请在应用管理中打开录音权限并重启");
                    }
                } else {
                    recordingActive = false;
                    isRecording = false;
                    // Stopping fills recordPath and recordTime before either upload reads them.
                    stopVoiceRecord();
                    // A non-empty pendingRecordPath sends the recording as an answer to that id,
                    // with recordSeconds as its length. The field is then cleared, so the next
                    // recording goes through uploadRecord.
                    if(!ActivityChecker.isEmpty(pendingRecordPath)){
                        uploadAnswer(pendingRecordPath, String.valueOf(recordSeconds));
                        pendingRecordPath = null;
                    }else{
                        uploadRecord();
                    }

                }
            }
        }
    }

    /**
     * 退出登录
     */
    public void logout() {
        String[] keys = new String[]{"accountID"};
        String[] values = new String[]{ApplicationController.userEntity.getAccountID()};

        requestType = 21560;
        RequestSender.sendRequest("http://beta.api.example/renrenplay/sys/logout", keys, values, responseCallback);
    }

    /**
     * 录制准备是否好
     */
    public boolean isRecorderReady() {
        // The recorder is created on first use. Once stopVoiceRecord has run, isNewRecord is
        // false, so the previous file is deleted without a cancel toast before the new recording
        // starts.
        if (voiceRecorder == null)
            voiceRecorder = new AudioRecorder();

        if (!isNewRecord) {
            if (recordPath != null)
                deleteRecord(false);
        }

        return voiceRecorder.startRecording();
    }

    /**
     * 停止录制语音
     */
    @Override
    public void stopVoiceRecord() {
        // recordSeconds is copied into recordTime as a string for uploadRecord, while the
        // on-screen counter is reset to 0s.
        recordImage.setBackgroundResource(R.drawable.record);
        recordingActive = false;
        if (recordTimer != null) recordTimer.cancel();
        recordTime = recordSeconds + "";
        recordingTimeText.setText("0s");
        isRecording = false;
        isNewRecord = false;

        // recordPath takes whatever stopRecording returns; a null result leads uploadRecord to
        // show the permission toast.
        if (voiceRecorder != null)
            recordPath = voiceRecorder.stopRecording();
    }

    /**
     * 上传录音
     */
    public void uploadRecord() {
        // An empty path and a missing file give the same permission toast, and nothing is sent.
        if (ActivityChecker.isEmpty(recordPath)) {
            ToastUtil.showToast("录音失败，请确认开始录音权限");
        } else {
            File file = new File(recordPath);
            if (!file.exists()) {
                ToastUtil.showToast("录音失败，请确认开始录音权限");
            } else {
                String[] fileNames = new String[]{"recordFileName"};
                File[] files = new File[]{file};

                String[] keys = new String[]{"accountID", "recordTime"};
                String[] values = new String[]{ApplicationController.userEntity.getAccountID(), recordTime};

                requestType = 16721;
                RequestSender.sendRequestWithFiles("http://beta.api.example/renrenplay/send/saveVoiceFile", keys,
                        values, fileNames, files, responseCallback);
            }
        }
    }

    /**
     * 退出程序
     */
    public void exitApp() {
        // A first press sets isExiting, shows a toast and schedules ClearFlagTask after 2000 ms. A
        // press while isExiting is still true logs out, finishes the activity and ends the
        // process.
        if (!isExiting) {
            isExiting = true;
            ToastUtil.showToast("再次点击退出人人播");
            new Timer().schedule(new ClearFlagTask(this), 2000L);
            return;
        } else {
            logout();
            finish();
            Process.killProcess(Process.myPid());
            System.exit(0);
            return;
        }
    }

    /**
     * 销毁事件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timers, the player and the receiver are released here. heartbeatTimer and
        // reportTimer are cancelled without a null check, since initViews starts both.
        heartbeatTimer.cancel();
        if (playTimer != null) playTimer.cancel();
        if (recordTimer != null) recordTimer.cancel();
        if (isVoicePlaying) {
            // stop is called only while a clip plays; release then frees the player either way,
            // and the null lets playVoiceFile create a new one.
            mediaPlayer.stop();
            isPlaying = false;
            isVoicePlaying = false;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        reportTimer.cancel();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    /**
     * 按键落下事件
     *
     * @param keyCode
     * @param event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys move STREAM_MUSIC by one step. Flag 1 is AudioManager.FLAG_SHOW_UI, so the
        // system volume panel appears, and out-of-range values go to setStreamVolume unchanged.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                ++currentVolume;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 1);
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                --currentVolume;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 1);
                return true;

            // Back goes to exitApp and returns false only when defaultIndex is 1; otherwise the
            // default Back handling runs.
            case KeyEvent.KEYCODE_BACK:
                if (ApplicationController.defaultIndex == 1) {
                    exitApp();
                    return false;
                }

                return super.onKeyDown(keyCode, event);
            // Delete and any other key are consumed by returning true, so they skip the default
            // handling.
            case KeyEvent.KEYCODE_DEL:
                return true;
        }

        return true;
    }

    /**
     * 生命周期 -暂停事件
     */
    @Override
    protected void onPause() {
        // isResumed is static, so it reflects the last instance that paused or resumed.
        isResumed = false;
        super.onPause();
    }

    /**
     * 生命周期-恢复事件
     */
    @Override
    protected void onResume() {
        isResumed = true;
        super.onResume();
    }

    /**
     * 触摸事件处理
     *
     * @param v
     * @param event
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the bottom layout uses the bottom detector; the other view registered in initViews,
        // recordImage, goes to the record detector.
        if (v.getId() == R.id.home_layout_bottom) {
            return bottomGestureDetector.onTouchEvent(event);
        } else {
            return recordGestureDetector.onTouchEvent(event);
        }
    }

    /**
     * 注册消息接收者
     */
    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver(this);
        IntentFilter filter = new IntentFilter();
        // The filter accepts only JPushReceiver's message action; onDestroy unregisters the
        // receiver.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(JPushReceiver.MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

   /**
     * 状态标识
     */
    public String status;
}
