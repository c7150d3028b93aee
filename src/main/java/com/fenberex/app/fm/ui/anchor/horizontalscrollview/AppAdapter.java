/*
 * Feeds one page of gifts, at most ten, to an adapter view, sizes each cell from the width and
 * height passed in, and reports taps to a GiftListener. The constructor copies the page's slice of
 * the full list. getView binds each gift's icon and coin price through a view holder kept in the
 * view's tag.
 */
package com.fenberex.app.fm.ui.anchor.horizontalscrollview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.present.PresentInfo;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends BaseAdapter {
    public static final int APP_PAGE_SIZE = 10;
    private PackageManager pm;
    private Context mContext;
    private List<PresentInfo> mList;
    private int mwidth, mheight;
    private GiftListener giftListener;


    /**
     * Receives the gift whose cell was tapped.
     */
    public interface GiftListener {
        void onItemClick(PresentInfo appInfo);

    }

    public AppAdapter(Context context, List<PresentInfo>  list, int page, int width, int height, GiftListener giftListener) {
        this.mContext = context;
        this.mwidth = width;
        this.mheight = height;
        pm = context.getPackageManager();
        this.giftListener = giftListener;

        //修改list 得到指定页面的item
        mList = new ArrayList<PresentInfo>();
        // Copies indices from page*10 up to but not including page*10+10, clipped to the list
        // length; page 2 of 23 gifts gives indices 20 to 22, three items, and a page past the end
        // gives an empty adapter.
        int size = page * APP_PAGE_SIZE + APP_PAGE_SIZE;
        for (int i = page * APP_PAGE_SIZE; i < list.size() && i < size; i++) {
            mList.add(list.get(i));
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppItem appItem = null;
        final PresentInfo  appInfo = mList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(
                    mContext).inflate(R.layout.anchor_act_liveroom_gift_item, null);
            appItem = new AppItem();
            appItem.mAppIcon = (ImageView) convertView.findViewById(R.id.gift_one_image);
            appItem.mAppName = (TextView) convertView.findViewById(R.id.gift_one_num);
            appItem.linearLayout= (LinearLayout) convertView.findViewById(R.id.gift_one_linearLayout);
            convertView.setTag(appItem);
        } else {
            appItem = (AppItem) convertView.getTag();
        }
        // Cell width is the given width less 60, divided by five; with 1080 that is (1080-60)/5 =
        // 204. The icon height is the given height less 60, divided by ten.
        appItem.mAppIcon.setLayoutParams(new LinearLayout.LayoutParams((mwidth-60)/5,
                ((mheight-60)/10)));
        appItem.mAppName.setLayoutParams(new LinearLayout.LayoutParams((mwidth-60)/5,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Recycled views keep their holder but are rebound here, and the click listener is
        // replaced on each bind, so a tap reports the gift now shown rather than the one the view
        // first held.
        appItem.mAppIcon.setImageURI(Uri.parse(appInfo.getIcon()));
        appItem.mAppName.setText(appInfo.getDenseNum()+"金币");
        appItem.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftListener.onItemClick(appInfo);
            }
        });
        return convertView;
    }

    /**
     * Stored as the row view's tag so getView skips findViewById on recycled views.
     */
    class AppItem {
        ImageView mAppIcon;
        TextView mAppName;
        LinearLayout linearLayout;
    }

}
