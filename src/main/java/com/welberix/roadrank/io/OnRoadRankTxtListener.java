package com.welberix.roadrank.io;

import java.util.List;

/**
 * 播报文字回调: codes 8 out of data range, 1 left the range, 4 traffic ahead, 3 inside the run,
 * 2 left the run.
 */
public interface OnRoadRankTxtListener {

	void onRequireInfo(int requireInfo, List<String> texts);
}
