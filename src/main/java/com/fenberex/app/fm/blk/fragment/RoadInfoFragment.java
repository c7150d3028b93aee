/*
 * Shows the traffic details of the road chosen in SysRoadInfoFragment as two columns of segment
 * views, one per direction, and pops up a segment's text when it is clicked. initData must run
 * before createContentView, because the view code reads roadInfo and maxTrafficCount, which only
 * initData sets. The popupWindow field is shared with RoadLeftClickListener,
 * RoadRightClickListener and PopupTouchListener: the click listeners dismiss any open popup,
 * rebuild it through showRoadText and show it, the touch listener closes it, and onDestroy closes
 * any popup still showing.
 */
package com.fenberex.app.fm.blk.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.RoadTrafficInfo;
import com.fenberex.app.fm.blk.bean.RoadTrafficListInfo;
import com.fenberex.app.fm.blk.widget.LoadingPager;
import com.fenberex.app.fm.blk.widget.SingleRoadLeft;
import com.fenberex.app.fm.blk.widget.SingleRoadRight;

public class RoadInfoFragment extends LoadingFragment {

    private SharedPreferences prefs;
    private TextView titleText;
    private ImageView backButton;
    private LinearLayout singleRoadLayout;
    /**
     * Read from the sidebarPosition preference; true makes the segment click listeners open the
     * popup on the left side.
     */
    boolean isRightPosition;
    /**
     * Static flag that this class only ever sets to true, in initData.
     */
    public static boolean isOpen = false;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private RoadTrafficListInfo roadInfo;
    private TextView roadNameText;
    private TextView averageSpeedText;
    private TextView maxSpeedText;
    /**
     * At most one popup is kept; it is null whenever no popup has been created or after one was
     * closed by a listener or onDestroy.
     */
    PopupWindow popupWindow;
    /**
     * Size of the longer of the two traffic lists; it fixes the height of both columns.
     */
    int maxTrafficCount;

    /**
     * Fills the shared title bar: the title reads "最新路况" (latest road conditions) in black on a
     * white bar, and the back icon delegates to BackClickListener.
     */
    private void initTitleBar(View view) {

        backButton = (ImageView) view.findViewById(R.id.action_back);
        titleText = (TextView) view.findViewById(R.id.action_title);
        TextView rightButton = new TextView(getActivity());
        titleText.setText("最新路况");
        titleText.setTextColor(Color.parseColor("#ff000000"));
        View layout = view.findViewById(R.id.layout_titlebar);
        layout.setBackgroundColor(Color.parseColor("#ffffffff"));
        backButton.setImageResource(R.drawable.home_fragment_back);
        backButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Creates the popup for one segment's text but does not show it; it overwrites popupWindow, so
     * callers must dismiss any earlier popup first and then show this one themselves.
     */
    void showRoadText(String tex) {
        View viewText = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_single_roadinfo_text, null);
        TextView roadInfoText = (TextView) viewText.findViewById(R.id.roadInfo_text);
        roadInfoText.setText(tex);
        // Width is the measured width of the road list container, which is only non-zero once
        // layout has run; clicks happen after that.
        popupWindow = new PopupWindow(viewText, singleRoadLayout.getMeasuredWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        viewText.setOnTouchListener(new PopupTouchListener(this));  //触摸弹窗时消失

    }


    /**
     * Looks up the two columns and the summary text views; it must run before fillRoadLists, which
     * writes into them.
     */
    private void initRoadLists(View view) {
        // Both columns get the same fixed height of 350 px per segment of the longer list, e.g. 3
        // forward and 5 reverse segments give 5 * 350 = 1750 px, so the two sides line up.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, maxTrafficCount * 350, 1);
        singleRoadLayout = (LinearLayout) view.findViewById(R.id.singler_layout);
        leftLayout = (LinearLayout) view.findViewById(R.id.left_road_info);
        leftLayout.setLayoutParams(layoutParam);
        rightLayout = (LinearLayout) view.findViewById(R.id.right_road_info);
        rightLayout.setLayoutParams(layoutParam);
        roadNameText = (TextView) view.findViewById(R.id.roadNameTv);
        averageSpeedText = (TextView) view.findViewById(R.id.average_speedTv);
        maxSpeedText = (TextView) view.findViewById(R.id.max_speedTv);
    }

    /**
     * Writes the road name and speeds, then adds one SingleRoadLeft per forward segment and one
     * SingleRoadRight per reverse segment, each with its own click listener bound to that
     * segment's data.
     */
    private void fillRoadLists() {
        roadNameText.setText(roadInfo.getRoadName());
        averageSpeedText.setText(roadInfo.getRoadRootAvgSpeed());
        maxSpeedText.setText(roadInfo.getRoadRootMaxSpeed());
        // One params object with MATCH_PARENT height and weight 1 is shared by every segment view
        // in both columns.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < roadInfo.getTrafficList().size(); i++) {
            RoadTrafficInfo info = roadInfo.getTrafficList().get(i);
            SingleRoadLeft left = null;
            // Only the last segment is built with true, e.g. with 4 segments index 3 gets true and
            // indices 0 to 2 get false; an empty list adds nothing.
            if (i == roadInfo.getTrafficList().size() - 1) {
                left = new SingleRoadLeft(context, info, true);
            } else {
                left = new SingleRoadLeft(context, info, false);
            }
            left.setLayoutParams(layoutParam);
            left.setOnClickListener(new RoadLeftClickListener(this, info));
            leftLayout.addView(left);
        }
        for (int i = 0; i < roadInfo.getNegativeTrafficList().size(); i++) {
            RoadTrafficInfo info = roadInfo.getNegativeTrafficList().get(i);
            SingleRoadRight right = null;
            // Same last-item rule for the reverse list, counted on its own size.
            if (i == roadInfo.getNegativeTrafficList().size() - 1) {
                right = new SingleRoadRight(context, info, true);
            } else {
                right = new SingleRoadRight(context, info, false);
            }
            right.setLayoutParams(layoutParam);
            right.setOnClickListener(new RoadRightClickListener(this, info));
            rightLayout.addView(right);
        }

    }

    /**
     * Order matters: the title bar and view lookups must happen before fillRoadLists writes into
     * those views.
     */
    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_singleroadinfo_singler_attention, null);
        initTitleBar(view);
        initRoadLists(view);
        fillRoadLists();
        return view;
    }

    /**
     * Always succeeds with no loading step, since the data comes from the static
     * SysRoadInfoFragment.selectedRoad.
     */
    @Override
    protected LoadingPager.LoadResult getLoadResult() {
        return LoadingPager.LoadResult.SUCCEED;
    }

    /**
     * Requires SysRoadInfoFragment.selectedRoad to be set before this fragment is loaded, since
     * both list sizes are read from it here.
     */
    @Override
    protected void initData() {
        prefs = getActivity().getSharedPreferences("sidebarPosition", Context.MODE_PRIVATE);
        isRightPosition = prefs.getBoolean("position", false);
        roadInfo = SysRoadInfoFragment.selectedRoad;
        isOpen = true;
        // Larger of the two list sizes, e.g. 3 forward and 5 reverse give 5; equal sizes give that
        // size.
        maxTrafficCount = roadInfo.getNegativeTrafficList().size() > roadInfo.getTrafficList().size() ? roadInfo.getNegativeTrafficList().size() : roadInfo.getTrafficList().size();
    }

    /**
     * Closes a popup that is still on screen so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


}
