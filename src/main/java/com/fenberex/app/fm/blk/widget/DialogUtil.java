/*
 * Shows an alert dialog with a single text field. The positive button passes the typed text to the
 * callback, and cancel just closes the dialog.
 */
package com.fenberex.app.fm.blk.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * 带输入框的确认对话框，确定时把输入的文字交给回调
 */
public class DialogUtil {

	public interface onDialogCallBack {
		void onEditTextDialogCallBack(String content);
	}

	public static AlertDialog showEditextDialiog(Context context, String message, String hint,
			int inputType, final onDialogCallBack callBack) {
		final EditText editText = new EditText(context);
		editText.setHint(hint);
		// inputType takes the same flags as EditText.setInputType, for example number or password
		// input.
		editText.setInputType(inputType);
		// show is called before the dialog is returned, so the caller receives an already visible
		// dialog that it can dismiss.
		return new AlertDialog.Builder(context).setMessage(message).setView(editText)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.onEditTextDialogCallBack(editText.getText().toString());
					}
				}).setNegativeButton("取消", null).show();
	}
}
