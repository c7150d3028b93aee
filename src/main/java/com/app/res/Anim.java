/*
 * Holds four int constants named for slide motions, whose values run consecutively from 0x7f04001d
 * to 0x7f040020.
 */
package com.app.res;

public final class 			 Anim
{
	public static final int slide_in_from_bottom        = 0x7f04001d;
	public static final int slide_in_from_top           = 0x7f04001e;
	public static final int slide_out_to_bottom         = 0x7f04001f;
	public static final int slide_out_to_top            = 0x7f040020;
}
