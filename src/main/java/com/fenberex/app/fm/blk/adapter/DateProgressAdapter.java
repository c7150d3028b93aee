/*
 * Shows one row per FansAddData entry with its date text, its count and a progress bar scaled
 * against the largest count in the list. The constructor computes that peak once through
 * calculateMaxNum, and getView reads it for every row, so all bar lengths are relative to the same
 * value. The first row uses a different progress bar from the rest, and each row hides the bar it
 * does not use.
 */
package com.fenberex.app.fm.blk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.FansAddData;

import java.util.List;

/**
 * <p>文件名：DateProgressAdapter.java
 * <p><b>描述</b>       统计
 */
public class DateProgressAdapter extends BaseAdapter {

    private Context context;

    private List<FansAddData> fansList;

    /**
     * Peak count found by calculateMaxNum; it stays 0 for a null or empty list, which getView
     * shows as an empty 0-of-100 bar.
     */
    private int maxValue = 0;

    public DateProgressAdapter(Context context, List<FansAddData> fansList) {
        super();
        this.context = context;
        this.fansList = fansList;
        calculateMaxNum();
    }

    /**
     * Only ever raises maxValue, because each count is compared with the current value, so calling
     * it again after counts shrink keeps the old peak. E.g. counts "3", "7", "5" give 7. Each
     * getNum must parse as an int or Integer.valueOf throws NumberFormatException.
     */
    public void calculateMaxNum() {
        if (fansList != null) {
            for (FansAddData data : fansList) {

                int num = Integer.valueOf(data.getNum());
                maxValue = (num > maxValue) ? num : maxValue;
            }
        }
    }

    @Override
    public int getCount() {
        return (fansList != null) ? fansList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (fansList != null) ? fansList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FansAddData fans = fansList.get(position);
        DateProgressHolder holder = null;
        if (convertView == null) {
            holder = new DateProgressHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_setting_date_list_rrb, null);
            holder.firstProgress = (ProgressBar) convertView.findViewById(R.id.fragment_setting_progressbar_date_first);
            holder.otherProgress = (ProgressBar) convertView.findViewById(R.id.fragment_setting_progressbar_date_other);
            holder.dataText = (TextView) convertView.findViewById(R.id.fragment_setting_textView_data);
            holder.numberText = (TextView) convertView.findViewById(R.id.fragment_setting_textView_number);
            convertView.setTag(holder);
        } else {
            holder = (DateProgressHolder) convertView.getTag();
        }
        holder.dataText.setText(fans.getData());
        holder.numberText.setText(fans.getNum());
        int num = Integer.valueOf(fans.getNum());
        // Both visibilities are set on every bind because a recycled row may last have shown the
        // other bar.
        if (position == 0) {
            holder.firstProgress.setVisibility(View.VISIBLE);
            holder.otherProgress.setVisibility(View.GONE);
            if (maxValue <= 0) {
                holder.firstProgress.setMax(100);
                holder.firstProgress.setProgress(0);
            } else {
                // E.g. with a peak of 7, a row counting 5 fills 5/7 of its bar.
                holder.firstProgress.setMax(maxValue);
                holder.firstProgress.setProgress(num);
            }
        } else {
            holder.firstProgress.setVisibility(View.GONE);
            holder.otherProgress.setVisibility(View.VISIBLE);
            if (maxValue <= 0) {
                holder.otherProgress.setMax(100);
                holder.otherProgress.setProgress(0);
            } else {
                holder.otherProgress.setMax(maxValue);
                holder.otherProgress.setProgress(num);
            }
        }
        return convertView;
    }

}
