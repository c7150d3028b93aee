/*
 * Maps names to distinct int constants sharing the 0x7f0e prefix, declared roughly by name and not
 * by value. Several groups of related names occupy consecutive value runs, noted where the first
 * member of each run is declared.
 */
package com.app.res;

public final class 			 Id
{
	public static final int about_version_code                      = 0x7f0e0000;
	/**
	 * auto_focus, the decode and encode entries, expandable, expandable_toggle_button,
	 * fgelv_tag_changed_visibility and gridview hold one consecutive run, 0x7f0e0005 to
	 * 0x7f0e000e.
	 */
	public static final int auto_focus                              = 0x7f0e0005;
	/**
	 * both, disabled, manualOnly, the four pull* direction names and rotate form one consecutive
	 * run, 0x7f0e0059 to 0x7f0e0060, although name order declares them apart.
	 */
	public static final int both                                    = 0x7f0e0059;
	public static final int button_back                             = 0x7f0e00cb;
	/**
	 * cards, curl, fade, fan, flip, fly, grow, helix, reverse_fly, slide_in, standard, tilt,
	 * twirl, wave and zipper form a fifteen-value run, 0x7f0e003c to 0x7f0e004a, scattered through
	 * the list by name.
	 */
	public static final int cards                                   = 0x7f0e003c;
	public static final int container                               = 0x7f0e00b8;
	public static final int curl                                    = 0x7f0e003d;
	public static final int decode                                  = 0x7f0e0006;
	public static final int decode_failed                           = 0x7f0e0007;
	public static final int decode_succeeded                        = 0x7f0e0008;
	public static final int disabled                                = 0x7f0e005a;
	public static final int encode_failed                           = 0x7f0e0009;
	public static final int encode_succeeded                        = 0x7f0e000a;
	public static final int expandable                              = 0x7f0e000b;
	public static final int expandable_toggle_button                = 0x7f0e000c;
	public static final int fade                                    = 0x7f0e003e;
	public static final int fan                                     = 0x7f0e003f;
	public static final int fgelv_tag_changed_visibility            = 0x7f0e000d;
	/**
	 * fl_inner starts a seventeen-value run, 0x7f0e0347 to 0x7f0e0357, that also covers indicator,
	 * progress, refresh_hint, the refresh_time pair, textView1, textView2 and every pull_to_*
	 * entry; textView1 and textView2 are not adjacent, since refresh_time takes 0x7f0e0356 between
	 * them.
	 */
	public static final int fl_inner                                = 0x7f0e0347;
	public static final int flip                                    = 0x7f0e0040;
	public static final int fly                                     = 0x7f0e0041;
	/**
	 * frag_ptr_list and vp_list share the run 0x7f0e00be to 0x7f0e00c7 with the pull_refresh_*
	 * entries, frag_ptr_list taking 0x7f0e00c2 between pull_refresh_list and
	 * pull_refresh_scrollview.
	 */
	public static final int frag_ptr_list                           = 0x7f0e00c2;
	public static final int gridview                                = 0x7f0e000e;
	public static final int grow                                    = 0x7f0e0042;
	public static final int helix                                   = 0x7f0e0043;
	public static final int include1                                = 0x7f0e00a9;
	public static final int indicator                               = 0x7f0e0351;
	public static final int layout_loadingDialog_iv                 = 0x7f0e02c8;
	public static final int layout_loadingDialog_tv                 = 0x7f0e02c9;
	public static final int launch_product_query                    = 0x7f0e0011;
	public static final int list_item_textview                      = 0x7f0e02dd;
	public static final int manualOnly                              = 0x7f0e005b;
	/**
	 * Layout also declares mapview, with value 0x7f0300b7, so the qualifier Id or Layout decides
	 * which constant is read.
	 */
	public static final int mapview                                 = 0x7f0e030b;
	public static final int preview_view                            = 0x7f0e00a7;
	public static final int progress                                = 0x7f0e0352;
	public static final int pullDownFromTop                         = 0x7f0e005c;
	public static final int pullFromEnd                             = 0x7f0e005d;
	public static final int pullFromStart                           = 0x7f0e005e;
	public static final int pullUpFromBottom                        = 0x7f0e005f;
	public static final int pull_refresh_expandable_list            = 0x7f0e00be;
	public static final int pull_refresh_grid                       = 0x7f0e00bf;
	public static final int pull_refresh_horizontalscrollview       = 0x7f0e00c0;
	public static final int pull_refresh_list                       = 0x7f0e00c1;
	public static final int pull_refresh_scrollview                 = 0x7f0e00c4;
	public static final int pull_refresh_viewpager                  = 0x7f0e00c5;
	public static final int pull_refresh_webview                    = 0x7f0e00c6;
	public static final int pull_refresh_webview2                   = 0x7f0e00c7;
	/**
	 * Within the pull_to_* entries value order differs from declaration order:
	 * pull_to_refresh_image is 0x7f0e0348 while pull_to_load_image is 0x7f0e034e.
	 */
	public static final int pull_to_load_image                      = 0x7f0e034e;
	public static final int pull_to_load_progress                   = 0x7f0e034d;
	public static final int pull_to_load_text                       = 0x7f0e034f;
	public static final int pull_to_refresh_header                  = 0x7f0e034c;
	public static final int pull_to_refresh_image                   = 0x7f0e0348;
	public static final int pull_to_refresh_progress                = 0x7f0e0349;
	public static final int pull_to_refresh_sub_text                = 0x7f0e034b;
	public static final int pull_to_refresh_text                    = 0x7f0e034a;
	public static final int pull_to_refresh_updated_at              = 0x7f0e0350;
	public static final int quit                                    = 0x7f0e0014;
	public static final int refresh_hint                            = 0x7f0e0353;
	public static final int refresh_time                            = 0x7f0e0356;
	public static final int refresh_time_layout                     = 0x7f0e0354;
	public static final int restart_preview                         = 0x7f0e0015;
	public static final int return_scan_result                      = 0x7f0e0016;
	public static final int reverse_fly                             = 0x7f0e0044;
	public static final int rotate                                  = 0x7f0e0060;
	public static final int scrollview                              = 0x7f0e0017;
	public static final int search_book_contents_failed             = 0x7f0e0018;
	public static final int search_book_contents_succeeded          = 0x7f0e0019;
	public static final int slide_in                                = 0x7f0e0045;
	public static final int split                                   = 0x7f0e001a;
	public static final int standard                                = 0x7f0e0046;
	public static final int textView1                               = 0x7f0e0355;
	public static final int textView2                               = 0x7f0e0357;
	/**
	 * textview_title at 0x7f0e00cc directly follows button_back at 0x7f0e00cb.
	 */
	public static final int textview_title                          = 0x7f0e00cc;
	public static final int tilt                                    = 0x7f0e0047;
	public static final int twirl                                   = 0x7f0e0048;
	public static final int viewfinder_view                         = 0x7f0e00a8;
	public static final int viewpager                               = 0x7f0e001d;
	public static final int vp_list                                 = 0x7f0e00c3;
	public static final int wave                                    = 0x7f0e0049;
	public static final int webview                                 = 0x7f0e001e;
	/**
	 * The three footer entries run 0x7f0e03ed to 0x7f0e03ef, with hint declared before progressbar
	 * although progressbar has the smaller value.
	 */
	public static final int xlistview_footer_content                = 0x7f0e03ed;
	public static final int xlistview_footer_hint_textview           = 0x7f0e03ef;
	public static final int xlistview_footer_progressbar             = 0x7f0e03ee;
	/**
	 * The six header entries run 0x7f0e03f0 to 0x7f0e03f5 in the order content, text,
	 * hint_textview, time, arrow, progressbar, which their declaration order does not follow.
	 */
	public static final int xlistview_header_arrow                   = 0x7f0e03f4;
	public static final int xlistview_header_content                 = 0x7f0e03f0;
	public static final int xlistview_header_hint_textview           = 0x7f0e03f2;
	public static final int xlistview_header_progressbar             = 0x7f0e03f5;
	public static final int xlistview_header_text                    = 0x7f0e03f1;
	public static final int xlistview_header_time                    = 0x7f0e03f3;
	public static final int zipper                                   = 0x7f0e004a;
}
