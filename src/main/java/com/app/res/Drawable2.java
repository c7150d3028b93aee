/*
 * Maps drawable names to distinct int constants, all sharing the 0x7f02 prefix and declared in
 * ascending value order. Related names form consecutive runs, so a numbered entry can be reached
 * by an offset from the first one, but nothing here bounds such an offset.
 */
package com.app.res;

public final class 			 Drawable2
{
	/**
	 * The three default_ptr entries are consecutive, 0x7f020066 through 0x7f020068.
	 */
	public static final int default_ptr_arrow                           = 0x7f020066;
	public static final int default_ptr_flip                            = 0x7f020067;
	public static final int default_ptr_rotate                          = 0x7f020068;
	public static final int ic_action_search                            = 0x7f0200a1;
	/**
	 * Frame n of this eight-frame run is 0x7f0200a1 + n, e.g. ic_com_loading05 is 0x7f0200a6; n =
	 * 0 would land on ic_action_search and n = 9 on ic_com_loading_bg.
	 */
	public static final int ic_com_loading01                            = 0x7f0200a2;
	public static final int ic_com_loading02                            = 0x7f0200a3;
	public static final int ic_com_loading03                            = 0x7f0200a4;
	public static final int ic_com_loading04                            = 0x7f0200a5;
	public static final int ic_com_loading05                            = 0x7f0200a6;
	public static final int ic_com_loading06                            = 0x7f0200a7;
	public static final int ic_com_loading07                            = 0x7f0200a8;
	public static final int ic_com_loading08                            = 0x7f0200a9;
	public static final int ic_com_loading_bg                           = 0x7f0200aa;
	public static final int ic_launcher                                 = 0x7f0200ae;
	/**
	 * Frame n here is 0x7f0200ae + n, e.g. ic_loading3 is 0x7f0200b1; n = 0 gives ic_launcher and
	 * n = 9 gives ic_pulltorefresh_arrow, so offsets outside 1–8 reach unrelated entries.
	 */
	public static final int ic_loading1                                 = 0x7f0200af;
	public static final int ic_loading2                                 = 0x7f0200b0;
	public static final int ic_loading3                                 = 0x7f0200b1;
	public static final int ic_loading4                                 = 0x7f0200b2;
	public static final int ic_loading5                                 = 0x7f0200b3;
	public static final int ic_loading6                                 = 0x7f0200b4;
	public static final int ic_loading7                                 = 0x7f0200b5;
	public static final int ic_loading8                                 = 0x7f0200b6;
	public static final int ic_pulltorefresh_arrow                      = 0x7f0200b7;
	public static final int ic_pulltorefresh_arrow_up                   = 0x7f0200b8;
	public static final int indicator_bg_bottom                         = 0x7f0200cd;
	public static final int indicator_bg_top                            = 0x7f0200ce;
	public static final int loading_anim                                = 0x7f0200d5;
	/**
	 * The four mm_title_back entries and mmtitle_bg_alpha run consecutively from 0x7f020108 to
	 * 0x7f02010c.
	 */
	public static final int mm_title_back_btn                           = 0x7f020108;
	public static final int mm_title_back_focused                       = 0x7f020109;
	public static final int mm_title_back_normal                        = 0x7f02010a;
	public static final int mm_title_back_pressed                       = 0x7f02010b;
	public static final int mmtitle_bg_alpha                            = 0x7f02010c;
	public static final int mylocation_marker                           = 0x7f02010f;
	public static final int refresh_arrow_down                          = 0x7f02012d;
	public static final int refresh_arrow_up                            = 0x7f02012e;
	/**
	 * The last four entries sit close together, with 0x7f020203 absent from this class between
	 * wheel_val and xlistview_arrow.
	 */
	public static final int wallpaper                                   = 0x7f020200;
	public static final int wheel_bg                                    = 0x7f020201;
	public static final int wheel_val                                   = 0x7f020202;
	public static final int xlistview_arrow                             = 0x7f020204;
}
