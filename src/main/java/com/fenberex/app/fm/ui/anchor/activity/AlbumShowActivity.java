/*
 * Full-screen viewer that pages through the album photos passed in by AlbumActivity, starting at
 * the photo that was tapped. initData reads the list and position from the intent, builds an
 * AlbumPagerAdapter over this activity and jumps to that page. initListener attaches an
 * AlbumPageChangeListener, also given this activity.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.fm.anchor.query.album.AlbumList;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

/**
 *
 * 显示个人相册
 *  根据所传递的相册的集合和相片的位置进行显示
 *
 */
public class AlbumShowActivity extends DCBaseActivity{

    private ViewPager viewPager;
    private TextView contentSizeText;
    List<AlbumList> albumLists;
    private int position;
    int albumCount;
    int pageIndex;
    String albumName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ExitActivity.getInstance().addActivity(this);
        viewPager= (ViewPager) findViewById(R.id.album_com_viewPager);
        contentSizeText= (TextView) findViewById(R.id.album_com_contentSize);

    }

    @Override
    protected void initData() {
        // Removes the right-side title bar actions; the title itself is set only through
        // showTitle.
        mTitleBar.clearRightView();
        Bundle bundle=getIntent().getExtras();
        position=bundle.getInt("position");
        albumLists= (List<AlbumList>) bundle.getSerializable("albumLists");
        // Cached photo count; an empty list gives zero and an empty pager.
        albumCount=albumLists.size();
        viewPager.setAdapter(new AlbumPagerAdapter(this));
        // Must follow setAdapter, since the pager can only move to a page its adapter provides.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void initListener() {
        viewPager.setOnPageChangeListener(new AlbumPageChangeListener(this));
    }

    @Override
    protected View setView() {
        return UiUtils.inflateView(this, R.layout.anchor_act_detial_album_show);
    }

    /**
     * 显示标题栏
     * @param title  标题栏的标题
     */
    final void showTitle(String title){
        mTitleBar.setTitleText(title);
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
    }

}
