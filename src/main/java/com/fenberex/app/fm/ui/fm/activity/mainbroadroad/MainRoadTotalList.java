package com.fenberex.app.fm.ui.fm.activity.mainbroadroad;

/**
 * Top level of the road data. MainRoadInfo reads startIN through RESULT and its current info.
 */
public class MainRoadTotalList {
	private String ERRORCODE;
	private RoadListInfo RESULT;

	public String getERRORCODE() {
		return ERRORCODE;
	}

	public RoadListInfo getRESULT() {
		return RESULT;
	}

	public void setERRORCODE(String eRRORCODE) {
		ERRORCODE = eRRORCODE;
	}

	public void setRESULT(RoadListInfo rESULT) {
		RESULT = rESULT;
	}
}
