package com.welberix.roadrank.io;

import com.welberix.logging.Logger;

/**
 * 日志基类: the log methods the engine's parts share, under the part's tag.
 */
public class RoadRankBase {

	protected Logger logger;

	public RoadRankBase(String tag) {
		logger = new Logger(tag);
	}

	public void logTxt(String txt) {
		logger.i(txt);
	}

	public void debugTxt(String txt) {
		logger.i("debug:" + txt);
	}

	public void errorTxt(String txt) {
		logger.e(txt);
	}
}
