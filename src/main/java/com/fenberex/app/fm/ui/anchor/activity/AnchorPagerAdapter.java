package com.fenberex.app.fm.ui.anchor.activity;

import android.support.v4.app.Fragment;

/**
 * Pages come straight from liveRoomActivity.anchorFragments. getItem(int) returns one entry and
 * getCount() returns the list size.
 */
class AnchorPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{
  final LiveRoomActivity liveRoomActivity;

  AnchorPagerAdapter(LiveRoomActivity liveRoomActivity, android.support.v4.app.FragmentManager fm)
  {
    super(fm);
    this.liveRoomActivity = liveRoomActivity;
  }

  @Override
  public Fragment getItem(int position)
  {
    // The index must be below anchorFragments.size(), the count returned by getCount().
    return this.liveRoomActivity.anchorFragments.get(position);
  }

  @Override
  public int getCount()
  {
    return this.liveRoomActivity.anchorFragments.size();
  }
}
