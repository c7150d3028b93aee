/*
 * Click handler that finishes the gift activity and then dismisses the dialog it was given, in
 * that order.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;

class GiftFinishClickListener implements View.OnClickListener
{
  final GiftGetActivity activity;
  final MaterialDialogBuilder dialog;

  GiftFinishClickListener(GiftGetActivity activity, MaterialDialogBuilder dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.finish();
    this.dialog.dismiss();
  }
}
