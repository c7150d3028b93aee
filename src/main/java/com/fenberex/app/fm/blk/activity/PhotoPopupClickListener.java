/*
 * Handles the photo popup: the first option launches the ImagePicker camera intent and the second
 * the gallery pick intent, each for a result in FillInfoActivity, and the popup is dismissed after
 * any click.
 */
package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.view.View;

import com.fenberex.app.fm.R;
import library.util.ImagePicker;

class PhotoPopupClickListener
    implements View.OnClickListener
{
    final FillInfoActivity activity;

    PhotoPopupClickListener(FillInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        default:
            break;
        case R.id.popupwindows_firstTv:
            Intent takePhotoIntent = ImagePicker.getInstance().takePhotoIntent();
            // The two request codes let onActivityResult tell the sources apart.
            this.activity.startActivityForResult(takePhotoIntent, ImagePicker.REQUEST_CAMERA);
            break;
        case R.id.popupwindows_secondTv:
            Intent pickPhotoIntent = ImagePicker.getInstance().pickPhotoIntent();
            this.activity.startActivityForResult(pickPhotoIntent, ImagePicker.REQUEST_PICK);
            break;
        }

        // Other view ids skip both launches but still close the popup.
        this.activity.selectPopup.dismiss();
    }
}
