package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.AttentionRoadInfo;

import com.fenberex.app.fm.utils.tools.ToastUtil;

class RoadItemClickListener
        implements AdapterView.OnItemClickListener {
    final RoadSearchWatcher watcher;

    RoadItemClickListener(RoadSearchWatcher paramRoadSearchWatcher) {
        watcher = paramRoadSearchWatcher;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView,
                            View paramView,
                            int paramInt,
                            long paramLong) {
        TextView localTextView1 = (TextView) paramView.findViewById(R.id.list_view_roadID);
        TextView localTextView2 = (TextView) paramView.findViewById(R.id.list_view_roadName);
        // 已关注的道路不再重复添加
        for (AttentionRoadInfo info : watcher.fragment.attentionRoads) {
            if (localTextView2.getText().toString().equals(info.getRoadName())) {
                ToastUtil.showToast("该道路已关注");
                return;
            }
        }
        watcher.fragment.addRoad(localTextView1.getText().toString(),
                localTextView2.getText().toString());
    }
}
