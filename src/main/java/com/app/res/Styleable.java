/*
 * Pairs each int array of attribute ids with index constants into it, so Group[Group_attr] yields
 * one attribute's id. Each array holds consecutive ids, so index n reaches the first id plus n.
 * Index constants are declared by name, not array order, and within each group they cover every
 * slot exactly once.
 */
package com.app.res;

public final class 			 Styleable
{
	/**
	 * A one-slot array; AutoScaleTextView_minTextSize, index 0, selects 0x7f010036.
	 */
	public static final int[] AutoScaleTextView = {
		0x7f010036
	};
	public static final int AutoScaleTextView_minTextSize = 0;

	public static final int[] JazzyListView = {
		0x7f0100d0, 0x7f0100d1, 0x7f0100d2, 0x7f0100d3,
		0x7f0100d4
	};
	/**
	 * Five constants cover 0–4 once each; JazzyListView_max_velocity = 4 selects 0x7f0100d4 and
	 * only_animate_new_items = 1 selects 0x7f0100d1.
	 */
	public static final int JazzyListView_effect                = 0;
	public static final int JazzyListView_max_velocity          = 4;
	public static final int JazzyListView_only_animate_fling    = 2;
	public static final int JazzyListView_only_animate_new_items = 1;
	public static final int JazzyListView_simulate_grid_with_list = 3;

	/**
	 * Reordering or resizing an array changes which id each index constant reaches, so an array
	 * and its constants must be edited together.
	 */
	public static final int[] ProgressWheel = {
		0x7f010101, 0x7f010102, 0x7f010103, 0x7f010104,
		0x7f010105, 0x7f010106, 0x7f010107, 0x7f010108,
		0x7f010109, 0x7f01010a, 0x7f01010b, 0x7f01010c,
		0x7f01010d, 0x7f01010e
	};
	/**
	 * Fourteen constants cover 0–13 once each; ProgressWheel_barColor = 3 gives 0x7f010104 and
	 * barLength = 11 gives 0x7f01010c.
	 */
	public static final int ProgressWheel_barColor  = 3;
	public static final int ProgressWheel_barLength = 11;
	public static final int ProgressWheel_barWidth  = 10;
	public static final int ProgressWheel_circleColor = 8;
	public static final int ProgressWheel_contourColor = 12;
	public static final int ProgressWheel_contourSize = 13;
	public static final int ProgressWheel_delayMillis = 7;
	public static final int ProgressWheel_radius    = 9;
	public static final int ProgressWheel_rimColor  = 4;
	public static final int ProgressWheel_rimWidth  = 5;
	public static final int ProgressWheel_spinSpeed = 6;
	public static final int ProgressWheel_text      = 0;
	public static final int ProgressWheel_textColor = 1;
	public static final int ProgressWheel_textSize  = 2;

	/**
	 * At nineteen slots this is the largest array here, ending at 0x7f01012a.
	 */
	public static final int[] PullToRefresh = {
		0x7f010118, 0x7f010119, 0x7f01011a, 0x7f01011b,
		0x7f01011c, 0x7f01011d, 0x7f01011e, 0x7f01011f,
		0x7f010120, 0x7f010121, 0x7f010122, 0x7f010123,
		0x7f010124, 0x7f010125, 0x7f010126, 0x7f010127,
		0x7f010128, 0x7f010129, 0x7f01012a
	};
	/**
	 * Nineteen constants cover 0–18 once each; ptrAdapterViewBackground = 16 gives 0x7f010118 + 16
	 * = 0x7f010128, and ptrMode = 4 gives 0x7f01011c.
	 */
	public static final int PullToRefresh_ptrAdapterViewBackground = 16;
	public static final int PullToRefresh_ptrAnimationStyle     = 12;
	public static final int PullToRefresh_ptrDrawable           = 6;
	public static final int PullToRefresh_ptrDrawableBottom     = 18;
	public static final int PullToRefresh_ptrDrawableEnd        = 8;
	public static final int PullToRefresh_ptrDrawableStart      = 7;
	public static final int PullToRefresh_ptrDrawableTop        = 17;
	public static final int PullToRefresh_ptrHeaderBackground   = 1;
	public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
	public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
	public static final int PullToRefresh_ptrHeaderTextColor    = 2;
	public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
	public static final int PullToRefresh_ptrMode               = 4;
	public static final int PullToRefresh_ptrOverScroll         = 9;
	public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
	public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
	public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
	public static final int PullToRefresh_ptrShowIndicator      = 5;
	public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
}
