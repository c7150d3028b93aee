/*
 * Binds UserInfo entries to audience ranking rows showing head picture, rank label, nickname and
 * dense number. Rows are recycled through a ViewHolder kept in the view tag, so child lookups
 * happen only when a row is inflated. The top row is coloured red and every other row yellow.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.adapter.DCbaseAdapter;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.utils.apputil.FMUtils;

import java.util.List;

/**
 * Description:
 * 直播间观众榜单适配器
 */
public class RankAdapter extends DCbaseAdapter<UserInfo> {

  private ViewHolder viewHolder=null;
  public RankAdapter(List<UserInfo> mlist, Context mcontext) {
    super(mlist, mcontext);
  }

  @Override
  public View getInitView(final int position, View convertView, ViewGroup parent) {
    if(convertView == null) {
      convertView = mlayoutinflater.inflate(R.layout.anchor_act_liveroom_ranking_item, parent, false);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    }else{
      viewHolder=(ViewHolder) convertView.getTag();
    }

      viewHolder.headIV.setImageURI(Uri.parse(mlist.get(position).getHeadPic()));
      // Rank is the 1-based position, so position 0 shows NO.1 and position 4 shows NO.5.
      viewHolder.numTV.setText("NO."+(position+1));
      viewHolder.nameTV.setText(mlist.get(position).getNickName());
      // If the value is an int, passing it directly would select the setText overload that reads a
      // string resource id; appending an empty string makes it plain text.
      viewHolder.denseTV.setText(mlist.get(position).getDenseNum()+"");
      // Colours are set in both branches because a recycled row that was previously first would
      // otherwise stay red.
      if(position == 0){
        viewHolder.numTV.setTextColor(FMUtils.getColor(R.color.com_font_red));
        viewHolder.nameTV.setTextColor(FMUtils.getColor(R.color.com_font_red));
        viewHolder.denseTV.setTextColor(FMUtils.getColor(R.color.com_font_red));
      }else{
        viewHolder.numTV.setTextColor(FMUtils.getColor(R.color.com_font_yellow2));
        viewHolder.nameTV.setTextColor(FMUtils.getColor(R.color.com_font_yellow2));
        viewHolder.denseTV.setTextColor(FMUtils.getColor(R.color.com_font_yellow2));
      }

    return convertView;
  }

  public class ViewHolder{
    public ImageView headIV;
    public TextView numTV;
    public TextView nameTV;
    public TextView denseTV;

    public ViewHolder(View mview) {
      headIV = (ImageView) mview.findViewById(R.id.rank_one_head);
      numTV = (TextView) mview.findViewById(R.id.rank_one_num);
      nameTV = (TextView) mview.findViewById(R.id.ranking_one_name);
      denseTV = (TextView) mview.findViewById(R.id.rank_one_dense);
    }
  }
}
