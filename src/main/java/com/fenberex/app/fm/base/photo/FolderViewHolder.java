/*
 * Caches one folder row's mark, cover, name and count views for reuse.
 */
package com.fenberex.app.fm.base.photo;

import android.widget.ImageView;
import android.widget.TextView;

class FolderViewHolder {
	ImageView selectedMark;
	ImageView cover;
	TextView nameView, countView;
}
