package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.view.View;

import com.fenberex.app.fm.R;
import library.util.ImagePicker;

/**
 * Photo source popup: the first item opens the camera, the second the gallery.
 */
class PhotoPopupClickListener
    implements View.OnClickListener
{
    final FillInfoActivity activity;

    PhotoPopupClickListener(FillInfoActivity paramFillInfoActivity)
    {
        this.activity = paramFillInfoActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        switch (paramView.getId())
        {
        default:
            break;
        case R.id.popupwindows_firstTv:
            Intent localIntent2 = ImagePicker.getInstance().takePhotoIntent();
            // The two request codes let onActivityResult tell the sources apart.
            this.activity.startActivityForResult(localIntent2, ImagePicker.REQUEST_CAMERA);
            break;
        case R.id.popupwindows_secondTv:
            Intent localIntent1 = ImagePicker.getInstance().pickPhotoIntent();
            this.activity.startActivityForResult(localIntent1, ImagePicker.REQUEST_PICK);
            break;
        }

        // The popup closes on any click, even one that starts nothing.
        this.activity.selectPopup.dismiss();
    }
}
