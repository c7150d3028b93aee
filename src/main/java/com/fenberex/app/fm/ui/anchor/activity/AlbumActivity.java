/*
 * Shows one album's photos in a two-column grid under a header of cover, name, photo count and
 * description taken from the launching intent. AlbumPresenter loads pages of ten using getAlbumID,
 * getCurrentPage and getSize. It reports back through queryTotalPage and through
 * queryAlbumSuccess, which appends each page. Scrolling to the end moves currentPage on and asks
 * for the next page while it stays within totalPage. Tapping a photo opens AlbumShowActivity with
 * the whole loaded list.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.fm.anchor.query.album.AlbumList;
import com.fenberex.app.fm.bean.fm.anchor.query.album.PageInfoEntity;
import com.fenberex.app.fm.features.anchor.query.album.presenter.AlbumPresenter;
import com.fenberex.app.fm.features.anchor.query.album.view.IAlbumView;
import com.fenberex.app.fm.ui.anchor.adapter.AlbumAdapter;
import com.fenberex.app.fm.ui.anchor.adapter.ItemClickCallback;
import com.fenberex.app.fm.utils.apputil.EmptyHolder;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.Logger;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.refresh.RecyclerRefreshHandler;
import com.fenberex.app.fm.utils.city.RecyclerRefreshCallback;
import android.support.v7.widget.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 个人电台的个人相册
 *
 */
public class AlbumActivity extends DCBaseActivity implements IAlbumView,ItemClickCallback,RecyclerRefreshCallback{

    private int albumId;
    /**
     * Pages are 1-based: page 1 is requested in initData, and onReachEnd moves forward one page at
     * a time.
     */
    private int currentPage=1;
    /**
     * Stays zero until queryTotalPage runs, so reaching the end before that loads nothing.
     */
    private int totalPage;

    private PtrFrameLayout refreshLayout;
    private RecyclerView recyclerView;

    private ImageView coverImage;
    private TextView nameText;
    private TextView numText;
    private TextView descriptionText;

    private AlbumAdapter adapter;
    /**
     * Grows as pages arrive and is never cleared, so it holds every page loaded so far.
     */
    private List<AlbumList> albumLists;

    private RelativeLayout container;
    private EmptyHolder helper;

    private Chronometer chronometer;

    private GridLayoutManager layoutManager;
    private RecyclerRefreshHandler refreshHandler;
    private AlbumPresenter presenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ExitActivity.getInstance().addActivity(this);
        refreshLayout= (PtrFrameLayout) findViewbyId(R.id.album_com_ptr);
        recyclerView= (RecyclerView) findViewbyId(R.id.album_com_recyclerView);
        coverImage= (ImageView) findViewbyId(R.id.album_one_photo);
        nameText= (TextView) findViewbyId(R.id.album_one_name);
        numText= (TextView) findViewbyId(R.id.album_one_num);
        descriptionText= (TextView) findViewbyId(R.id.album_one_description);
        container= (RelativeLayout) findViewbyId(R.id.albumShow_relativeLayout);
        chronometer=new Chronometer(getApplicationContext());
        helper=new EmptyHolder();
        // The Chronometer is GONE, so adding it to the container takes no space in the layout.
        chronometer.setVisibility(View.GONE);
        container.addView(chronometer);
    }

    @Override
    protected void initData() {
        setupTitleBar();

        // Expects extras firstPic, albumName, photoNum, albumDescription and albumID; the first
        // page is requested right after albumId is read.
        Bundle bundle=getIntent().getExtras();
        coverImage.setImageURI(Uri.parse(bundle.getString("firstPic")));
        nameText.setText(bundle.getString("albumName"));
        // Count followed by the unit, e.g. 12 is shown as 12张.
        numText.setText(bundle.getInt("photoNum")+"张");
        descriptionText.setText("描述："+bundle.getString("albumDescription"));
        albumId=bundle.getInt("albumID");
        presenter=new AlbumPresenter(this);
        presenter.queryAlbum();
        albumLists=new ArrayList<>();
        DisplayMetrics metric=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The screen width in pixels is handed to the adapter along with the list.
        adapter=new AlbumAdapter(albumLists,metric.widthPixels,this);

        layoutManager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // 1 is DividerItemDecoration.VERTICAL, so dividers are drawn between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        refreshHandler=new RecyclerRefreshHandler(refreshLayout,recyclerView,this);
        refreshHandler.autoRefresh(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected View setView() {
        return UiUtils.inflateView(this, R.layout.anchor_act_detial_album);
    }

    /**
     * 设置标题栏
     */
    private void setupTitleBar() {
        // 设置标题栏文字
        mTitleBar.setTitleText("个人相册");
        // 设置标题栏图标
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle=new Bundle();
        bundle.putInt("position",position);
        // The whole loaded list travels with the position so the viewer can page through every
        // photo; the cast works because albumLists is an ArrayList.
        bundle.putSerializable("albumLists", (Serializable) albumLists);
        UiUtils.startActivity(this,AlbumShowActivity.class,bundle);
    }

    @Override
    public void queryAlbumSuccess(List<AlbumList> albumLists) {
        Logger.getInstance().info(albumLists.toString());
        this.albumLists.addAll(albumLists);
        // Appends rather than replaces, so each page adds to the grid, then ends any
        // pull-to-refresh animation.
        adapter.notifyDataSetChanged();
        refreshLayout.refreshComplete();
    }


    @Override
    public void queryTotalPage(PageInfoEntity pageInfo) {
        this.totalPage=pageInfo.getTotalPage();
    }

    @Override
    public int getAlbumID() {
        return albumId;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getSize() {
        // Fixed page size of ten items per request.
        return 10;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Pull-to-refresh only ends the animation; it neither reloads nor resets the page.
        frame.refreshComplete();
    }

    @Override
    public void onReachEnd(RecyclerView view, int newState) {
        // The page advances even when no request follows: with totalPage 3 and page 1 loaded,
        // three end events give page 2 (loaded), page 3 (loaded), then page 4, which is past the
        // limit, so nothing loads.
        currentPage++;
        if(currentPage>0&&currentPage<=totalPage){
            presenter.queryAlbum();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
