/*
 * An empty package-private class; it declares no members and holds no state.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

class PlaceholderTwo {

}
