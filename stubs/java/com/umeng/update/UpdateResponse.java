// Plain stand-in for the Umeng update-check service: the answer of a check.
package com.umeng.update;

public class UpdateResponse {
	public boolean hasUpdate;
	public String version;
	public String updateLog;
}
