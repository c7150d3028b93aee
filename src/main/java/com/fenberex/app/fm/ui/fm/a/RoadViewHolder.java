/*
 * Caches the single name text view of one road-search row.
 */
package com.fenberex.app.fm.ui.fm.a;

import android.widget.TextView;

class RoadViewHolder{
	
	RoadViewHolder(){}

    TextView nameView;
}
