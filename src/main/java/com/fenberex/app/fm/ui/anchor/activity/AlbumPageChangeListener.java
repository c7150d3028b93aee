/*
 * Keeps the album viewer's title showing the current page against the total while the user swipes.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.support.v4.view.ViewPager;

class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {
    final AlbumShowActivity activity;

    AlbumPageChangeListener(AlbumShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // This fires repeatedly during a drag with the leftmost visible page. It is shown 1-based,
        // so arg0 2 with albumCount 5 yields "3/5".
        activity.pageIndex = arg0 + 1;
        activity.albumName = String.valueOf(activity.pageIndex) + "/"
                + String.valueOf(activity.albumCount);
        activity.showTitle(activity.albumName);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
