/*
 * Builds one row of a road traffic strip, as a LinearLayout, from one road section. The
 * constructor stores its inputs and calls initview. initview inflates the row layout and shows the
 * pass time in minutes. It shows the end or start name depending on the row index and IR, adds
 * length and speed text when TT is 3, and colours the main bar by TT.
 */
package com.fenberex.app.fm.ui.fm.activity.mainbroadroad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.welberix.roadrank.io.RoadRankData;
import com.welberix.roadrank.io.RoadRankInfoBody;

import java.util.List;

public class MainRoadInfo extends LinearLayout{

    private ImageView roadMainImage,endImage;
    private TextView startName;
    private TextView endName;
    private TextView endRoadTime;
    private Activity activity;
    private int listSize;
    private ImageView whiteImageView;
    private RoadRankData roadTotalListSecond;
    int index;
    private TextView roadRed,roadRedSpeed;
    private List<Integer> myPassTime;
    private RoadRankInfoBody mainRoadTotalLists;

    public MainRoadInfo(Activity activity, int index, RoadRankData roadTotalListSecond,
        int listSize, List<Integer> myPassTime, RoadRankInfoBody mainRoadTotalLists) {
        super(activity);

        this.activity = activity;
        this.listSize = listSize;
        this.roadTotalListSecond = roadTotalListSecond;
        this.index = index;
        this.myPassTime = myPassTime;
        this.mainRoadTotalLists =mainRoadTotalLists;
        initview();
    }

    private void initview() {

        View view = LayoutInflater.from(activity).inflate(R.layout.main_broad_scrollview,null);

        roadMainImage = (ImageView)view.findViewById(R.id.road_main_image);
        endImage = (ImageView)view.findViewById(R.id.endImageView);
        startName = (TextView)view.findViewById(R.id.startRoadText);
        endName = (TextView)view.findViewById(R.id.endRoadText);
        endRoadTime = (TextView) view.findViewById(R.id.endRoadTime);
         roadRed = (TextView)view.findViewById(R.id.endRoadRed);
         roadRedSpeed = (TextView)view.findViewById(R.id.endRoadRedSpeed);


        whiteImageView = (ImageView)view.findViewById(R.id.whiteImageView);

        int intValue = Integer.valueOf(roadTotalListSecond.getIR());
        String startIN = mainRoadTotalLists.getRESULT().getCurrent().getStartIN();
        String in = roadTotalListSecond.getIN();
        int tt =roadTotalListSecond.getTT();

        // Each pass time is divided by 60 with integer division and labelled min, so 45 gives 0
        // and shows "<1min", and 150 gives 2 and shows "2min". myPassTime must have an entry at
        // index.
        if (myPassTime.get(index) / 60 <1){
            endRoadTime.setText("<1min");
        }else {
            endRoadTime.setText(myPassTime.get(index) / 60 + "min");
        }


        // Row 0 never turns on the end marker here. For other rows an IR of 1 shows the end image,
        // name and time and hides the white image.
        if (index !=0 && intValue==1){
            endImage.setVisibility(View.VISIBLE);
            endName.setVisibility(View.VISIBLE);
            endName.setText(in);
            whiteImageView.setVisibility(View.GONE);
            endRoadTime.setVisibility(View.VISIBLE);
        }

        // Only the last row shows the start name, taken from the whole response's current info.
        // With 5 rows only index 4 does.
        if (index == listSize - 1){
            startName.setVisibility(View.VISIBLE);
            startName.setText(startIN);
        }

        // Only a TT of 3 fills the length and speed texts, with "m" and "km/h" appended. Other
        // rows keep the layout's text.
        if (tt == 3){

            roadRed.setText(roadTotalListSecond.getRL()+"m");
            roadRedSpeed.setText(roadTotalListSecond.getMS()+"km/h");
        }




        // TT values 1 to 4 pick the green, yellow, red and gray colour resources. Any other value
        // leaves the bar's background as the layout sets it.
        switch (roadTotalListSecond.getTT()) {
            case 1:
                roadMainImage.setBackgroundColor(getResources().getColor(R.color.mainRoadGreen));

                break;
            case 2:
                roadMainImage.setBackgroundColor(getResources().getColor(R.color.mainRoadYellow));
                break;
            case 3:
                roadMainImage.setBackgroundColor(getResources().getColor(R.color.mainRoadRed));

                break;
            case 4:
                roadMainImage.setBackgroundColor(getResources().getColor(R.color.mainRoadGray));
                break;
        }

        // The row was inflated without a parent, so it is attached here as a child of this layout.
        this.addView(view);

    }



    private int statusBarHigth() {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    public static int toDip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value: 25 px at density 2.0 gives
        // 12.5 + 0.5 = 13.
        return (int) (pxValue / scale + 0.5f);
    }
    public static int toPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding the other way: 7 dip at density 1.5 gives 10.5 + 0.5, cast to 11.
        return (int) (dipValue * scale + 0.5f);
    }
}
