/*
 * Top level road rank reply: an error code string and the RESULT object, read in MainRoadInfo as
 * getRESULT().getCurrent().
 */
package com.welberix.roadrank.io;

public class RoadRankInfoBody {
	private String ERRORCODE;
	private RoadRankInfo RESULT;

	public String getERRORCODE() {
		return ERRORCODE;
	}

	public RoadRankInfo getRESULT() {
		return RESULT;
	}

	public void setERRORCODE(String eRRORCODE) {
		ERRORCODE = eRRORCODE;
	}

	public void setRESULT(RoadRankInfo rESULT) {
		RESULT = rESULT;
	}
}
