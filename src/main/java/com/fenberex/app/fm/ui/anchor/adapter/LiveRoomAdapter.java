/*
 * Feeds anchor head images into a ViewFlipper supplied by the caller. Each getInitView call builds
 * a new SimpleDraweeView, adds it to the flipper and returns it, ignoring convertView, so the
 * flipper gains one child per call. When the anchor has a head picture, that anchor is recorded
 * and passed to the LiveRoomListener; otherwise a placeholder image is shown and the listener is
 * not called.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.adapter.DCbaseAdapter;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.fenberex.app.fm.utils.tools.IsNullUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Description:
 * 直播间主播列表适配器
 */
public class LiveRoomAdapter extends DCbaseAdapter<AnchorList>{

  /**
   * Callback told which anchor's head image was just bound, called only for anchors that have a
   * head picture.
   */
  public interface LiveRoomListener{
    void changeView(AnchorList anchorList);
  }
  private ViewFlipper viewFlipper;
  private SimpleDraweeView headIV;
  private String headUrl;
  /**
   * Last anchor bound with a head picture; overwritten on each such call.
   */
  private AnchorList anchorInfo;
  private LiveRoomListener liveRoomListener;

  public LiveRoomAdapter(List<AnchorList> mlist, Context mcontext, ViewFlipper viewFlipper, String headUrl, LiveRoomListener l) {
    super(mlist, mcontext);
    this.viewFlipper = viewFlipper;
    this.headUrl = headUrl;
    this.liveRoomListener = l;
  }

  @Override
  public View getInitView(final int position, View convertView, ViewGroup parent) {

      headIV = new SimpleDraweeView(mcontext);
      headIV.setScaleType(ImageView.ScaleType.FIT_XY);
      viewFlipper.addView(headIV);
      if (IsNullUtils.isNull(mlist.get(position).getHeadPic())) {
        headIV.setImageDrawable(FMUtils.getDrawable(R.drawable.fm_noalbum));
      } else {
        anchorInfo = mlist.get(position);
        headIV.setImageURI(Uri.parse(mlist.get(position).getHeadPic()));
        liveRoomListener.changeView(anchorInfo);
      }
    return headIV;
  }

}
