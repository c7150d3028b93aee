// Plain stand-in for the Umeng update-check service: the update dialog's button callback.
package com.umeng.update;

public interface UmengDialogButtonListener {
	void onClick(int status);
}
