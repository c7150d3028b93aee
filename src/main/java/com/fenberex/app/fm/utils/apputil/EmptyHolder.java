/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.fenberex.app.fm.utils.apputil;

public class EmptyHolder {
}
