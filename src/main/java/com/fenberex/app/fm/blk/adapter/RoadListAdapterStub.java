/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.fenberex.app.fm.blk.adapter;

class RoadListAdapterStub {}
