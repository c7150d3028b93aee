/*
 * Empty package-private class that declares no fields, constructors or methods.
 */
package com.fenberex.app.fm.blk.adapter;

class UnusedHolderPlaceholder {
}
