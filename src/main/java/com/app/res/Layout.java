/*
 * Maps layout names to distinct int constants sharing the 0x7f03 prefix, declared roughly by name
 * rather than by value.
 */
package com.app.res;

public final class Layout
{
	public static final int activity_capture                    = 0x7f03001f;
	public static final int activity_main                       = 0x7f030023;
	/**
	 * The ten activity_ptr_* entries run consecutively from 0x7f030025 to 0x7f03002e in
	 * declaration order.
	 */
	public static final int activity_ptr_expandable_list        = 0x7f030025;
	public static final int activity_ptr_grid                   = 0x7f030026;
	public static final int activity_ptr_horizontalscrollview   = 0x7f030027;
	public static final int activity_ptr_list                   = 0x7f030028;
	public static final int activity_ptr_list_fragment          = 0x7f030029;
	public static final int activity_ptr_list_in_vp             = 0x7f03002a;
	public static final int activity_ptr_scrollview             = 0x7f03002b;
	public static final int activity_ptr_viewpager              = 0x7f03002c;
	public static final int activity_ptr_webview                = 0x7f03002d;
	public static final int activity_ptr_webview2               = 0x7f03002e;
	public static final int activity_title                      = 0x7f030033;
	public static final int fragment_main                       = 0x7f030073;
	public static final int layout_listview_in_viewpager        = 0x7f0300a9;
	public static final int layout_loading_dialog               = 0x7f0300aa;
	public static final int list_item                           = 0x7f0300b1;

	/**
	 * These two are declared out of value order: mapview is 0x7f0300b7 and need_this_for_maven is
	 * 0x7f0300b8. Id also has a mapview, with a different value.
	 */
	public static final int need_this_for_maven                 = 0x7f0300b8;
	public static final int mapview                             = 0x7f0300b7;

	/**
	 * From here the values climb by one through refresh_top_item, 0x7f0300c9 to 0x7f0300cd, then
	 * jump to the two xlistview entries at 0x7f0300f4 and 0x7f0300f5.
	 */
	public static final int pull_to_refresh_header_horizontal   = 0x7f0300c9;
	public static final int pull_to_refresh_header_vertical     = 0x7f0300ca;
	public static final int refresh_footer                      = 0x7f0300cb;
	public static final int refresh_header                      = 0x7f0300cc;
	public static final int refresh_top_item                    = 0x7f0300cd;
	public static final int xlistview_footer                    = 0x7f0300f4;
	public static final int xlistview_header                    = 0x7f0300f5;
}
