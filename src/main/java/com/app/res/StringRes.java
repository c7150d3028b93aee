/*
 * Maps string names to distinct int constants sharing the 0x7f07 prefix; the label groups keep
 * pull, refreshing and release side by side with consecutive values.
 */
package com.app.res;

/**
 * 已硬编码的字符串资源
 */
public final class StringRes
{
	public static final int action_settings             = 0x7f0700c6;
	public static final int app_name                    = 0x7f0700ec;
	public static final int hello                       = 0x7f07014f;
	public static final int filler_text                 = 0x7f070122;
	public static final int menu_settings               = 0x7f07016a;
	public static final int scan_text                   = 0x7f0701bd;
	public static final int text                        = 0x7f0701d4;
	public static final int toast_text                  = 0x7f0701d7;
	/**
	 * The footer pull, refreshing and release labels are 0x7f070193 to 0x7f070195 in that order.
	 */
	public static final int pull_to_refresh_footer_pull_label       = 0x7f070193;
	public static final int pull_to_refresh_footer_refreshing_label = 0x7f070194;
	public static final int pull_to_refresh_footer_release_label    = 0x7f070195;
	/**
	 * refresh_down_text and refresh_release_text are not adjacent; 0x7f0701a1 lies between them
	 * and is absent from this class.
	 */
	public static final int refresh_down_text           = 0x7f0701a0;
	public static final int refresh_release_text        = 0x7f0701a2;

	/** Pull-To-Refresh View */
	public static final int pull_to_refresh_pull_label                  = 0x7f07000f;
	/**
	 * The plain triple runs 0x7f07000f to 0x7f070011 and the from_bottom triple 0x7f070077 to
	 * 0x7f070079, both in pull, refreshing, release order.
	 */
	public static final int pull_to_refresh_refreshing_label            = 0x7f070010;
	public static final int pull_to_refresh_release_label               = 0x7f070011;
	public static final int pull_to_refresh_from_bottom_pull_label      = 0x7f070077;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070078;
	public static final int pull_to_refresh_from_bottom_release_label   = 0x7f070079;

	/**
	 * By value the order is footer normal, footer ready, header loading, header normal, header
	 * ready, last_time, so the header hints are not declared in value order.
	 */
	public static final int xlistview_header_hint_loading       = 0x7f070208;
	public static final int xlistview_header_hint_ready         = 0x7f07020a;
	public static final int xlistview_header_hint_normal        = 0x7f070209;
	public static final int xlistview_header_last_time          = 0x7f07020b;
	public static final int xlistview_footer_hint_ready         = 0x7f070207;
	public static final int xlistview_footer_hint_normal        = 0x7f070206;
}
