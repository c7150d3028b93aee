/*
 * Adds a tapped search result as a followed road, unless a road with the same name is already in
 * the fragment's followed list. The road ID and name are read back from the row's two text views,
 * so the row layout must contain both views.
 */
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

    RoadItemClickListener(RoadSearchWatcher roadSearchWatcher) {
        watcher = roadSearchWatcher;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
        TextView roadIdView = (TextView) view.findViewById(R.id.list_view_roadID);
        TextView roadNameView = (TextView) view.findViewById(R.id.list_view_roadName);
        // 已关注的道路不再重复添加
        for (AttentionRoadInfo info : watcher.fragment.attentionRoads) {
            // Matching is by exact name only; road IDs are not compared.
            if (roadNameView.getText().toString().equals(info.getRoadName())) {
                ToastUtil.showToast("该道路已关注");
                return;
            }
        }
        watcher.fragment.addRoad(roadIdView.getText().toString(),
                roadNameView.getText().toString());
    }
}
