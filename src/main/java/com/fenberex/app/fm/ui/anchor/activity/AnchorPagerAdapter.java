package com.fenberex.app.fm.ui.anchor.activity;

import android.support.v4.app.Fragment;

/**
 * Pages come straight from liveRoomActivity.anchorFragments. a(int) returns one entry and b()
 * returns the list size.
 */
class AnchorPagerAdapter extends android.support.v4.app.ad
{
  final LiveRoomActivity liveRoomActivity;

  AnchorPagerAdapter(LiveRoomActivity paramLiveRoomActivity, android.support.v4.app.u_2 paramu_2)
  {
    super(paramu_2);
    this.liveRoomActivity = paramLiveRoomActivity;
  }

  @Override
  public Fragment a(int paramInt)
  {
    // The index must be below anchorFragments.size(), the count returned by b().
    return (Fragment)this.liveRoomActivity.anchorFragments.get(paramInt);
  }

  @Override
  public int b()
  {
    return this.liveRoomActivity.anchorFragments.size();
  }
}
