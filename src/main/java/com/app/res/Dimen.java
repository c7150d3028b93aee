/*
 * Holds seven named int constants for dimensions, each a distinct value sharing the 0x7f09 prefix.
 */
package com.app.res;

public final class 			 Dimen
{
	public static final int activity_horizontal_margin              = 0x7f09000b;
	public static final int activity_vertical_margin                = 0x7f09002f;
	/**
	 * The header/footer and indicator entries form two consecutive runs, 0x7f090040–41 and
	 * 0x7f090046–48.
	 */
	public static final int header_footer_left_right_padding        = 0x7f090040;
	public static final int header_footer_top_bottom_padding        = 0x7f090041;
	public static final int indicator_corner_radius                 = 0x7f090046;
	public static final int indicator_internal_padding              = 0x7f090047;
	public static final int indicator_right_padding                 = 0x7f090048;
}
