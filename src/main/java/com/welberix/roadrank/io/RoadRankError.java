package com.welberix.roadrank.io;

/**
 * Error reply: RESULT holds the server's message.
 */
public class RoadRankError {
	private String RESULT;

	public String getRESULT() {
		return RESULT;
	}

	public void setRESULT(String rESULT) {
		RESULT = rESULT;
	}
}
