/*
 * Builds a material TextView with the given text, a yellow font colour, 16dp side and 8dp top and
 * bottom padding, and a ripple-wave style applied after creation.
 */
package com.fenberex.app.fm.utils.tools;

import android.content.Context;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.rey.material.widget.TextView;

public class TextViewUitls {

    public static TextView getRightView(Context context, String body) {
        TextView view = new TextView(context);
        view.setText(body);
        view.setTextColor(FMUtils.getColor(R.color.com_font_yellow2));
        view.setPadding(FMUtils.dip2px(16), FMUtils.dip2px(8),
                FMUtils.dip2px(16), FMUtils.dip2px(8));
        view.applyStyle(R.style.Material_Drawable_Ripple_Wave);
        return view;

    }

}
