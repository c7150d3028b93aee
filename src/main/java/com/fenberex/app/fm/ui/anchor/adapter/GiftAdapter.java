/*
 * Binds each BoxList entry to an inflated gift row, showing its box image and its dense number.
 * getInitView inflates the row only when no recycled view is passed in, creating a ViewHolder and
 * storing it as the view's tag so later calls reuse the looked-up children. The image is forced
 * into a square whose side is half the width given to the constructor.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.adapter.DCbaseAdapter;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.BoxList;

import java.util.List;

/**
 * Description:
 * 详情界面礼物展示适配器
 */
public class GiftAdapter extends DCbaseAdapter<BoxList> {
  private ViewHolder viewHolder=null;
  /**
   * Reference width from the caller; the image side is width / 2 with integer division, so a width
   * of 301 gives a 150 by 150 image.
   */
  private int width;

  public GiftAdapter(List<BoxList> mlist, Context mcontext, int width) {
    super(mlist, mcontext);
    this.width = width;
  }

  @Override
  public View getInitView(int position, View convertView, ViewGroup parent) {
    if(convertView == null) {
      convertView = mlayoutinflater.inflate(
              R.layout.anchor_act_detial_giftitem, parent, false);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    }else{
      viewHolder=(ViewHolder) convertView.getTag();
    }
    viewHolder.imageview.setImageURI(Uri.parse(mlist.get(position).getBoxImg()));
    viewHolder.imageview.setLayoutParams(new
            LinearLayout.LayoutParams(width / 2, width / 2));
    viewHolder.denseNumTV.setText(mlist.get(position).getBoxDenseNum() + "");
    return convertView;
  }

  public class ViewHolder{
    public ImageView imageview;
    public TextView denseNumTV;

    public ViewHolder(View mview) {
      imageview = (ImageView) mview.findViewById(R.id.detial_one_box);
      denseNumTV = (TextView) mview.findViewById(R.id.detial_one_denseNum);
    }
  }
}
