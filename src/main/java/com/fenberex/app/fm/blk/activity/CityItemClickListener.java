/*
 * Handles a tap on a city search result: it reads the name and code from the row's text views,
 * stores them on the chooser, echoes the name into the search box and returns both to the caller
 * with result code 111.
 */
package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenberex.app.fm.R;

class CityItemClickListener
    implements AdapterView.OnItemClickListener
{
    final CitySearchWatcher listener;

    CityItemClickListener(CitySearchWatcher listener)
    {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        TextView cityNameView = (TextView)view.findViewById(R.id.cityNameTvListView);
        TextView cityCodeView = (TextView)view.findViewById(R.id.cityCodeTvListView);
        // The listener reaches the activity through the watcher that created it.
        this.listener.activity.pendingCityName = cityNameView.getText().toString();
        this.listener.activity.pendingCityCode = cityCodeView.getText().toString();
        this.listener.activity.searchInput.setText(this.listener.activity.pendingCityName);
        Intent intent = new Intent();
        intent.putExtra("cityName", this.listener.activity.pendingCityName);
        intent.putExtra("cityCode", this.listener.activity.pendingCityCode);
        // Callers receive the result under code 111 with the extras cityName and cityCode.
        this.listener.activity.setResult(111, intent);
        this.listener.activity.finish();
    }
}
