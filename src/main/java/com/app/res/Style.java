/*
 * Holds two named int constants, each a distinct 0x7f0b value.
 */
package com.app.res;

public final class 			 Style
{
	public static final int HorizScrollViewItem         = 0x7f0b008b;
	public static final int dialog                      = 0x7f0b0143;
}
