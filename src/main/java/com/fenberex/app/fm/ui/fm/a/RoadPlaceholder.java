/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.fenberex.app.fm.ui.fm.a;

class RoadPlaceholder{
}
