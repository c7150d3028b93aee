/*
 * Shows today's per-road earnings. createContentView hides the activity's function and bottom
 * bars, sets up the title bar and list, and then sends the earnings request at once. initListView
 * runs before loadTodayEarn, so homeActivity and earnAdapter are set when the request goes out.
 * The fragment is its own click listener for the back button.
 */
package com.fenberex.app.fm.blk.c.income;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.OneDayEarnAdapter;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager;

/**
 * 今日求路
 */
public class TodayRequestFragment
        extends LoadingFragment
        implements View.OnClickListener {

    ListView requestList;// 求路的详情
    OneDayEarnAdapter earnAdapter;
    TextView emptyView;

    private ImageView backButton;
    private TextView titleView;
    HomeActivity homeActivity;

    /**
     * Set by showEmptyDialog and dismissed by DialogDismissListener.
     */
    AlertDialog dialog;

    private void initTitleBar(View view) {
        backButton = (ImageView) view.findViewById(R.id.action_back);
        titleView = (TextView) view.findViewById(R.id.action_title);

        titleView.setText("今日求路况收益");
        backButton.setOnClickListener(this);
    }

    private void initListView(View view) {
        requestList = (ListView) view.findViewById(R.id.fragment_todays_request_list_lv);
        emptyView = (TextView) view.findViewById(R.id.fragment_today_request_without_tv);
        homeActivity = ((HomeActivity) getActivity());
        earnAdapter = new OneDayEarnAdapter(homeActivity);
    }

    /**
     * Builds a message dialog from the shared layout with only the confirm button visible;
     * confirming leaves the page.
     */
    final void showEmptyDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.alter_dialog_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        TextView messageView = (TextView) dialogView.findViewById(R.id.alter_dialog_message);
        messageView.setText("  亲，当日没有收益哦！");

        TextView ensureButton = (TextView) dialogView.findViewById(R.id.alter_dialog_button_ensure);
        ensureButton.setText("知道了");
        TextView cancelButton = (TextView) dialogView.findViewById(R.id.alter_dialog_button_cancel);

        cancelButton.setVisibility(View.GONE);
        ensureButton.setOnClickListener(new DialogDismissListener(this));

        dialog = builder.create();
        // Setting the view again with zero spacing removes the dialog's padding around the custom
        // layout.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
    }

    @Override
    protected View createContentView() {
        getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
        getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_setting_todayrequest, null);
        initTitleBar(view);
        initListView(view);
        loadTodayEarn();
        return view;
    }

    @Override
    protected LoadingPager.LoadResult getLoadResult() {
        return LoadingPager.LoadResult.SUCCEED;
    }

    @Override
    protected void initData() {
    }

    /**
     * 加载今日收益
     */
    public void loadTodayEarn() {
        String[] keys = new String[2];
        keys[0] = "accountID";
        keys[1] = "timeStr";
        String[] values = new String[2];
        values[0] = ApplicationController.userEntity.getAccountID();
        // The timeStr parameter takes its value from HomeActivity.recordUrl.
        values[1] = HomeActivity.recordUrl;

        RequestSender.sendRequest("http://beta.service.example/app/myWallet/getOneDayEarnOfRoad",
                keys, values, new TodayEarnCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back button is handled; other clicks do nothing.
            case R.id.action_back:
                goBack();
                break;
        }
    }
}
