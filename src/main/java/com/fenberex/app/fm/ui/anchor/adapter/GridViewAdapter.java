/*
 * Binds AlbumList entries to album grid cells, each showing the album's first picture or a
 * placeholder. Recycled cells keep their ViewHolder in the view tag, so child lookups happen once
 * per inflated cell. Every cell image is sized to a square derived from the constructor width.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.adapter.DCbaseAdapter;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.AlbumList;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.fenberex.app.fm.utils.tools.IsNullUtils;

import java.util.List;

/**
 * Description:
 * 相册网格适配器
 */
public class GridViewAdapter extends DCbaseAdapter<AlbumList> {

  private ViewHolder viewHolder=null;
  private int width;

  public GridViewAdapter(List<AlbumList> mlist, Context mcontext, int width) {
    super(mlist, mcontext);
    this.width = width;
  }

  @Override
  public View getInitView(int position, View convertView, ViewGroup parent) {
    if(convertView == null) {
     convertView= mlayoutinflater.inflate(R.layout.anchor_act_detial_album_item,
                parent, false);
      viewHolder=new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    }else{
      viewHolder=(ViewHolder) convertView.getTag();
    }

    // Both branches set the image, so a recycled cell never keeps the previous album's picture; an
    // album whose first picture IsNullUtils reports as null gets the placeholder drawable.
    if (IsNullUtils.isNull(mlist.get(position).getFirstPic())) {
      viewHolder.imageview.setImageDrawable(FMUtils.getDrawable(R.drawable.fm_noalbum));
    } else {
      viewHolder.imageview.setImageURI(Uri.parse(mlist.get(position).getFirstPic()));
    }
    // The side is (width - 24) / 3 with integer division; for a width of 744 that is 720 / 3 =
    // 240.
    viewHolder.imageview.setLayoutParams(new LinearLayout.LayoutParams((width - 8 * 3) / 3, (width - 8 * 3) / 3));
    return convertView;
  }

  public class ViewHolder{
    public ImageView imageview;

    public ViewHolder(View mview) {
      imageview = (ImageView)mview.findViewById(R.id.album_one_image);
    }
  }
}
