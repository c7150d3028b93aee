/*
 * Shows one row per PresentInfo in the notice_item layout, with its time, present name and an
 * accept button. It overrides the view-holder creation and binding hooks that DCRecycleAdapter
 * declares. Each button click is passed to the INoticeListener as the clicked button view, not as
 * the row position or its PresentInfo.
 */
package com.fenberex.app.fm.ui.fm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.adapter.recyclerview.DCRecycleAdapter;
import com.fenberex.app.fm.bean.notice.query.PresentInfo;

import java.util.List;

public class NoticeAdapter extends DCRecycleAdapter<PresentInfo>{
    /**
     * Holds only the most recently inflated item view, because every getViewHolder call overwrites
     * it.
     */
    private View mView;
    private INoticeListener listener;
    public interface INoticeListener{
        public void onItemGet(View v);
    }
    public static class NoticeVH extends RecyclerView.ViewHolder{

        public TextView timeTV;
        public TextView presentNameTV;
        public Button getBT;
        public NoticeVH(View itemView) {
            super(itemView);
            timeTV= (TextView) itemView.findViewById(R.id.time_textView);
            presentNameTV= (TextView) itemView.findViewById(R.id.text_body);
            getBT= (Button) itemView.findViewById(R.id.accept_btn);
        }
    }
    public NoticeAdapter(List<PresentInfo> lists,INoticeListener listener) {
        super(lists);
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params from the XML root, so the next line
        // sets them explicitly.
        mView= LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item,null);
        // Makes each row fill the list's width, with a height that wraps its content.
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        NoticeVH vh= new NoticeVH(mView);
               return vh;
    }

    @Override
    public void onBindViewHolderr(RecyclerView.ViewHolder holder, int position, final PresentInfo info) {
         NoticeVH vh= (NoticeVH) holder;
        vh.timeTV.setText(info.getTime());
         vh.presentNameTV.setText(info.getPresentName());
           // A new click listener is set on every bind because recycled holders keep the listener
           // from their previous row.
           vh.getBT.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // With a null listener, clicks do nothing.
                   if(listener!=null){
                       listener.onItemGet(v);
                   }
               }
           });
    }
}
