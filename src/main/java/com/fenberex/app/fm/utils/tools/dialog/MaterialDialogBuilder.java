/*
 * Collects the title, message, buttons and other dialog settings in package-private fields and
 * hands them to a DialogController on the first show. Setters return this for chaining. The title,
 * message and custom-view setters also push their value into the live dialog once a controller
 * exists, while the button setters only affect a dialog not yet shown. Later show calls re-show
 * the same AlertDialog instead of building a new one.
 */
package com.fenberex.app.fm.utils.tools.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout.LayoutParams;

import com.fenberex.app.fm.R;
import com.rey.material.widget.Button;

/**
 * 
 * MaterialDialog 对话框布局
 * 
 *
 */
public class MaterialDialogBuilder{
	
	private DialogController controller;
	private boolean created=false;
	LayoutParams negativeButtonParams;
	int backgroundResId;
	Context context;
	View customView;
	CharSequence title;
	int titleResId;
	CharSequence message;
	int messageResId;
	View contentView;
	Drawable backgroundDrawable;
	Button negativeButton;
	Button positiveButton;
	boolean cancelable;
	DialogInterface.OnDismissListener dismissListener;
	/**
	 * Assigned by DialogController during the first show; dismiss needs it, so show must come
	 * first.
	 */
	AlertDialog dialog;
	
	public MaterialDialogBuilder(Context ctx){
		context=ctx;
	}
	
	/**
	 * Converts dp to pixels, rounding to nearest. With density 2.0, 12dp gives 12*2+0.5 = 24.5,
	 * cast to 24; with density 1.5, 9dp gives 14.
	 */
	int dpToPx(float dp){
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
	
	
	
	
	/**
	 * True from API level 16 onward; there, both button setters replace the button drawable with a
	 * transparent background.
	 */
	private static boolean isJellyBeanOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}
	

	public MaterialDialogBuilder setCustomView(View view) {
		customView=view;
		if (controller != null) {
			controller.setCustomView(customView);
		}
		return this;
	}
	
	
	public MaterialDialogBuilder setTitle(CharSequence title) {
		this.title=title;
		if (controller != null) {
			controller.setTitle(title);
		}
		return this;
	}
	
	public MaterialDialogBuilder setPositiveButton(String text,
			android.view.View.OnClickListener listener) {
		positiveButton=new Button(context);

		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		positiveButton.setLayoutParams(params);
		positiveButton.applyStyle(R.style.Material_Drawable_Ripple_Wave);
		positiveButton.setBackgroundResource(R.drawable.button);
		positiveButton.setTextColor(Color.argb(255, 253, 202, 46));
		positiveButton.setText(text);
		
		positiveButton.setGravity(Gravity.CENTER);
		positiveButton.setTextSize(14);
		LayoutParams buttonParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// These margins, 2dp left, 12dp right and 9dp bottom, replace the params set a few lines
		// above.
		buttonParams.setMargins(dpToPx(2), 0, dpToPx(12), dpToPx(9));

		positiveButton.setLayoutParams(buttonParams);
		positiveButton.setOnClickListener(listener);
		
		if(isJellyBeanOrLater()){
			positiveButton.setBackgroundResource(android.R.color.transparent);
		}
		return this;
	}
	
	/**
	 * The first call creates the controller, which builds and shows the dialog from the current
	 * fields; later calls only re-show that dialog.
	 */
	public void show(){
		if(created==false){
			controller=new DialogController(this);
		}else{
			dialog.show();
		}
		
		created=true;
	}
	
	
	public MaterialDialogBuilder setMessage(CharSequence message) {
		this.message=message;
		if (controller != null) {
			controller.setMessage(message);
		}
		return this;
	}
	
	public MaterialDialogBuilder setNegativeButton( String text, View.OnClickListener listener) {
		negativeButton=new Button(context);
		negativeButtonParams=new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		negativeButton.applyStyle(
				R.style.Material_Drawable_Ripple_Wave);
		negativeButton.setLayoutParams(negativeButtonParams);
		negativeButton.setBackgroundResource(R.drawable.button);
		negativeButton.setText(text);
		negativeButton.setTextColor(Color.argb(222, 0, 0, 0));
		negativeButton.setTextSize(14);
		negativeButton.setGravity(Gravity.CENTER);
		negativeButton.setOnClickListener(listener);
		if(isJellyBeanOrLater()){
			negativeButton.setBackgroundResource(android.R.color.transparent);
		}
		return this;
	}

	public void dismiss(){
		dialog.dismiss();
	}
	
	

}
