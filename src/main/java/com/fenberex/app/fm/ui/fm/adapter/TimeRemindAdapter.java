/*
 * Shows PresentInfo rows in the notice_item layout and sizes their views from a width passed in by
 * the caller. On each bind, the time and name text views each get half that width, and the accept
 * button becomes a square with sides of half that width. Clicks on the button go to the
 * IRemindListener as the clicked view.
 */
package com.fenberex.app.fm.ui.fm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.notice.query.PresentInfo;

import java.util.List;

public class TimeRemindAdapter extends RecyclerView.Adapter<TimeRemindAdapter.RemindVH> {
    private List<PresentInfo> lists;

    /**
     * This width is in pixels, because LayoutParams sizes are pixel values.
     */
    private int width;
    private IRemindListener listener;
    public TimeRemindAdapter(List<PresentInfo> lists,int width,IRemindListener listener) {
        this.lists = lists;
        this.width = width;
        this.listener=listener;
    }

    public interface IRemindListener {
        public void onItemGet(View v);
    }

    public static class RemindVH extends RecyclerView.ViewHolder {

        public TextView timeTV;
        public TextView presentNameTV;
        public Button getBT;

        public RemindVH(View itemView) {
            super(itemView);
            timeTV = (TextView) itemView.findViewById(R.id.time_textView);
            presentNameTV = (TextView) itemView.findViewById(R.id.text_body);
            getBT = (Button) itemView.findViewById(R.id.accept_btn);
        }
    }

    @Override
    public RemindVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it keeps the XML layout params until the
        // bind step replaces them.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item, parent, false);
        RemindVH vh = new RemindVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RemindVH vh, int position) {
       PresentInfo info= lists.get(position);
        vh.timeTV.setText(info.getTime());
        vh.presentNameTV.setText(info.getPresentName());
        // Integer division halves the width, so a width of 1080 gives 540 and a width of 1081 also
        // gives 540. These params are LinearLayout ones, so the text views' parent is expected to
        // be a LinearLayout.
        vh.timeTV.setLayoutParams(new LinearLayout.LayoutParams(width/2,ViewGroup.LayoutParams.WRAP_CONTENT));
        vh.presentNameTV.setLayoutParams(new LinearLayout.LayoutParams(width/2,ViewGroup.LayoutParams.WRAP_CONTENT));
        // The button is set to a square, 540 by 540 for a width of 1080, using FrameLayout params
        // that match a FrameLayout parent.
        vh.getBT.setLayoutParams(new FrameLayout.LayoutParams(width/2,width/2));
       // The listener is set again on every bind because holders are recycled.
       vh.getBT.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(listener!=null){
                   listener.onItemGet(v);
               }
           }
       });
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, since it is used with no check.
        return lists.size();
    }
}
