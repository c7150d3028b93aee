/*
 * Record of one present entry, with its ID, name, icon, time, type and popularity value. The
 * fields are public as well as having accessors, so code can change them directly without going
 * through the setters.
 */
package com.fenberex.app.fm.bean.notice.query;

public class PresentInfo {
	public int popularityVal;
	public String presentID;
	public String presentIcon;
	public String presentName;
	public String time;
	public String type;

	public int getPopularityVal() {
		return popularityVal;
	}

	public String getPresentID() {
		return presentID;
	}

	public String getPresentIcon() {
		return presentIcon;
	}

	public String getPresentName() {
		return presentName;
	}

	public String getTime() {
		return time;
	}

	public String getType() {
		return type;
	}

	public void setPopularityVal(int popularityVal) {
		this.popularityVal = popularityVal;
	}

	public void setPresentID(String presentID) {
		this.presentID = presentID;
	}

	public void setPresentIcon(String presentIcon) {
		this.presentIcon = presentIcon;
	}

	public void setPresentName(String presentName) {
		this.presentName = presentName;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// The text starts with record[ rather than the class name. time and type are plain strings
		// and print unformatted.
		return "record[ time=" + time +
				",presentIcon=" + presentIcon +
				",presentID=" + presentID +
				",popularityVal=" + popularityVal +
				",presentName=" + presentName +
				",type=" + type +
				"]";
	}
}
