package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenberex.app.fm.R;

/**
 * Returns the tapped city's name and code to the caller with result code 111.
 */
class CityItemClickListener
    implements AdapterView.OnItemClickListener
{
    final CitySearchWatcher listener;

    CityItemClickListener(CitySearchWatcher paramCitySearchWatcher)
    {
        this.listener = paramCitySearchWatcher;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // Name and code are read from the row's TextViews, so the row layout must contain both.
        TextView localTextView1 = (TextView)paramView.findViewById(R.id.cityNameTvListView);
        TextView localTextView2 = (TextView)paramView.findViewById(R.id.cityCodeTvListView);
        this.listener.activity.pendingCityName = localTextView1.getText().toString();
        this.listener.activity.pendingCityCode = localTextView2.getText().toString();
        // setText fires CitySearchWatcher again, so one more search runs before finish.
        this.listener.activity.searchInput.setText(this.listener.activity.pendingCityName);
        Intent localIntent = new Intent();
        localIntent.putExtra("cityName", this.listener.activity.pendingCityName);
        localIntent.putExtra("cityCode", this.listener.activity.pendingCityCode);
        // The caller must check result code 111 and the extras "cityName" and "cityCode".
        this.listener.activity.setResult(111, localIntent);
        this.listener.activity.finish();
    }
}
