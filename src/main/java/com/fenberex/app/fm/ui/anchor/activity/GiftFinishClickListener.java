package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;

/**
 * One tap closes both the gift screen and its dialog.
 */
class GiftFinishClickListener implements View.OnClickListener
{
  final GiftGetActivity activity;
  final MaterialDialogBuilder dialog;

  GiftFinishClickListener(GiftGetActivity paramGiftGetActivity, MaterialDialogBuilder paramMaterialDialogBuilder)
  {
    this.activity = paramGiftGetActivity;
    this.dialog = paramMaterialDialogBuilder;
  }

  @Override
  public void onClick(View paramView)
  {
    // The activity is finished first, then the dialog is dismissed.
    this.activity.finish();
    this.dialog.dismiss();
  }
}
