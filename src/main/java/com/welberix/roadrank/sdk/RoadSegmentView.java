/*
 * Builds one row of the segment bar by inflating a row layout and filling it from one segment and
 * its position in the list. The row shows the time left after the segment, an end marker and name
 * where getIR() is 1, the start road on the last row, the rounded length and getMS() speed for
 * getTT() 3, and a background colour chosen by getTT().
 */
package com.welberix.roadrank.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberix.roadrank.io.RoadRankData;
import com.welberix.roadrank.io.RoadRankInfo;

public class RoadSegmentView extends LinearLayout
{
	/**
	 * index and segList_size refer to the reversed list that RoadRankView builds from; totalTime
	 * is already the time remaining after this segment, in seconds, shown in whole minutes.
	 */
	public RoadSegmentView( Context context, int index, int totalTime, RoadRankData seg,
			int segList_size, RoadRankInfo roadRankInfo )
	{
		super( context );
		
		this.segment = seg;
		View rootView = LayoutInflater.from( context ).inflate( RoadRankLayouts.main_broad_scrollview, null );
		this.mainImage = (ImageView) rootView.findViewById( RoadRankIds.road_main_image );
		this.endImage = (ImageView) rootView.findViewById( RoadRankIds.endImageView );
		this.startText = (TextView) rootView.findViewById( RoadRankIds.startRoadText );
		this.endText = (TextView) rootView.findViewById( RoadRankIds.endRoadText );
		this.endTimeText = (TextView) rootView.findViewById( RoadRankIds.endRoadTime );
		this.redText = (TextView) rootView.findViewById( RoadRankIds.endRoadRed );
		this.redSpeedText = (TextView) rootView.findViewById( RoadRankIds.endRoadRedSpeed );
		this.whiteImage = (ImageView) rootView.findViewById( RoadRankIds.whiteImageView );

		int isRight = Integer.valueOf( seg.getIR() );
		String startRoad = roadRankInfo.getCurrent().getStartIN();
		String endRoad = seg.getIN();
		int trafficType = seg.getTT();

		if ( totalTime < 60 )
		{
			this.endTimeText.setText( "<1min" );
		} else
		{
			this.endTimeText.setText( totalTime / 60 + "min" );
		}

		// The first row (index 0) never shows the end marker, even when getIR() is 1.
		if ( index != 0 && isRight == 1 )
		{
			this.endImage.setVisibility( View.VISIBLE );
			this.endText.setVisibility( View.VISIBLE );
			this.endText.setText( endRoad );
			this.whiteImage.setVisibility( View.GONE );
			this.endTimeText.setVisibility( View.VISIBLE );
		}

		// Only the last row shows the start road name, taken from roadRankInfo.getCurrent().
		if ( index == ( segList_size - 1 ) )
		{
			this.startText.setVisibility( View.VISIBLE );
			this.startText.setText( startRoad );
		}

		// Jammed segment: length rounded up to the next multiple of 50 m.
		if ( trafficType == 3 )
		{
			int routeLen = seg.getRL();
			// For example, 120 m shows 150m, while 150 m stays 150m.
			this.redText.setText( ( routeLen % 50 > 0 ? routeLen
					+ ( 50 - routeLen % 50 ) : routeLen ) + "m" );
			this.redSpeedText.setText( seg.getMS() + "km/h" );
		}

		// Values other than 1 to 4 leave the background unchanged.
		switch ( this.segment.getTT() )
		{
			case 1:
				this.mainImage.setBackgroundColor( getResources().getColor(
						ColorRes.mainRoadGreen ) );
				break;
			case 2:
				this.mainImage.setBackgroundColor( getResources().getColor(
						ColorRes.mainRoadYellow ) );
				break;
			case 3:
				this.mainImage.setBackgroundColor( getResources().getColor(
						ColorRes.mainRoadRed ) );
				break;
			case 4:
				this.mainImage
						.setBackgroundColor( getResources().getColor( ColorRes.mainRoadGray ) );
				break;
			default: ;
		}
		// The row was inflated without a parent, so it is attached here as this view's only child.
		this.addView( rootView );
	}

	private RoadRankData segment;


	private ImageView mainImage;

	private ImageView endImage;

	private TextView startText;

	private TextView endText;

	private TextView endTimeText;

	private TextView redText;

	private TextView redSpeedText;

	private ImageView whiteImage;

}
