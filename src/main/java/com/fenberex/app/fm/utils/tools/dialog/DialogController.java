/*
 * Builds and shows a dialog from the settings held in a MaterialDialogBuilder, and keeps the
 * title, message and button views so that the builder's later setters can change the live dialog.
 * All the work happens in the constructor. It creates and shows an AlertDialog and stores it in
 * the builder's dialog field. It then swaps the window content for the inflated layout and copies
 * each builder field that is set into that layout.
 */
package com.fenberex.app.fm.utils.tools.dialog;

import android.app.AlertDialog;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.tools.ListViewUtil;

/**
 * 
 * dialog框消息及布局绑定
 * 
 *
 */
class DialogController{
	private Window window;
	private TextView titleView;
	private TextView messageView;
	private LinearLayout buttonLayout;
	final MaterialDialogBuilder builder;
	
	DialogController(MaterialDialogBuilder builder){
		this.builder=builder;
		builder.dialog=new AlertDialog.Builder(builder.context).create();
		
		// The dialog is shown before its window content is replaced. An AlertDialog installs its
		// own layout on first show, and that would otherwise cover the view set below.
		builder.dialog.show();
		
		// Clearing these flags lets input fields in the layout take focus and raise the soft
		// keyboard, which the next line then asks to show.
		builder.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
		builder.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); 
		
		window=builder.dialog.getWindow();
		View viewDialog=LayoutInflater.from(builder.context).inflate(R.layout.layout_materialdialog, null);
		viewDialog.setFocusable(true);
		viewDialog.setFocusableInTouchMode(true);
		window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
		window.setContentView(viewDialog);
		
		new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                PixelFormat.TRANSLUCENT);
		
		titleView = (TextView) window.findViewById(R.id.title);
		messageView = (TextView) window.findViewById(R.id.message);
		this.buttonLayout = (LinearLayout) window
				.findViewById(R.id.buttonLayout);
		
		if (builder.contentView != null) {
			LinearLayout contentView = (LinearLayout) window
					.findViewById(R.id.contentView);
			contentView.removeAllViews();
			contentView.addView(builder.contentView);
		}
		
		// A resource title is applied first and a text title second, so when both are set the text
		// wins. The title view is hidden only when neither is set.
		if (builder.titleResId != 0) {
			setTitle(builder.titleResId);
		}
		
		if (builder.title != null) {
			setTitle(builder.title);
		}
		
		if (builder.title == null && builder.titleResId == 0) {
			titleView.setVisibility(View.GONE);
		}
		
		// Messages follow the same order, text over resource, but the message view stays visible
		// even when both are unset.
		if (builder.messageResId != 0) {
			setMessage(builder.messageResId);
		}
		
		
		if (builder.message != null) {
			setMessage(builder.message);
		}
		
		if (builder.positiveButton != null) {
			buttonLayout.addView(builder.positiveButton);
		}
		
		if (builder.negativeButtonParams != null
				&& builder.negativeButton != null) {
			// When the layout already holds a child, such as the positive button added just above,
			// the negative button gets a 12dp left and 9dp bottom margin and is inserted at index
			// 1. Otherwise it is appended with its plain wrap-content params.
			if (buttonLayout.getChildCount() > 0) {
				builder.negativeButtonParams.setMargins(builder.dpToPx(12), 0, 0,
						builder.dpToPx(9));
				builder.negativeButton.setLayoutParams(builder.negativeButtonParams);
				buttonLayout.addView(builder.negativeButton, 1);
			} else {
				builder.negativeButton.setLayoutParams(builder.negativeButtonParams);
				buttonLayout.addView(builder.negativeButton);
			}
		}
		
		if (builder.backgroundResId != 0) {
			LinearLayout dialogWindow = (LinearLayout) window
					.findViewById(R.id.material_background);
			dialogWindow.setBackgroundResource(builder.backgroundResId);
		}
		
		if (builder.backgroundDrawable != null) {
			LinearLayout dialogWindow = (LinearLayout) window
					.findViewById(R.id.material_background);
			dialogWindow.setBackgroundDrawable(builder.backgroundDrawable);
		}
		
		if (builder.customView != null) {
			setCustomView(builder.customView);
		}
		
		builder.dialog.setCanceledOnTouchOutside(builder.cancelable);
		
		if (builder.dismissListener != null) {
			builder.dialog.setOnDismissListener(builder.dismissListener);
		}

	}
	
	public void setTitle(int resId) {
		titleView.setText(resId);
	}
	
	
	/**
	 * Clears the message area, then adds the message view back followed by the given view, so a
	 * new custom view replaces an older one. A ListView first gets its height set from its
	 * children. Only direct children are scanned, so an AutoCompleteTextView gets focus only when
	 * it is the custom view itself.
	 */
	public void setCustomView(View view) {
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

		if (view instanceof ListView) {
			ListView lv=(ListView) view;
			ListViewUtil.setListViewHeightBasedOnChildren(lv);
		}
		LinearLayout messageContentView = (LinearLayout) window
				.findViewById(R.id.message_content_view);

		if (messageContentView != null) {
			messageContentView.removeAllViews();
			messageContentView.addView(messageView);
			messageContentView.addView(view);
		}
		
		for(int i=0;i<messageContentView.getChildCount();i++){
			if(messageContentView.getChildAt(i) instanceof AutoCompleteTextView){
				AutoCompleteTextView editText=(AutoCompleteTextView) messageContentView.getChildAt(i);
				editText.setFocusable(true);
				editText.requestFocus();
				editText.setFocusableInTouchMode(true);
			}
		}
	
	}
	
	public void setTitle(CharSequence text) {
		titleView.setText(text);
	}
	
	
	public void setMessage(int resId) {
		messageView.setText(resId);
	}
	
	public void setMessage(CharSequence text) {
		messageView.setText(text);
	}
}
