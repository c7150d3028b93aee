/*
 * Holds one road section of a road rank response as eleven fields with plain getters and setters:
 * eight ints, two Doubles and one String.
 */
package com.welberix.roadrank.io;

public class RoadRankData {
	private int AS;
	private int CT;
	private int HT;
	/**
	 * IB and IL are boxed Doubles, so they stay null until set, while the int fields default to 0.
	 */
	private Double IB;
	private Double IL;
	private String IN;
	private int IR;
	private int MS;
	private int PT;
	private int RL;
	private int TT;

	public int getAS() {
		return AS;
	}

	public int getCT() {
		return CT;
	}

	public int getHT() {
		return HT;
	}

	public Double getIB() {
		return IB;
	}

	public Double getIL() {
		return IL;
	}

	public String getIN() {
		return IN;
	}

	public int getIR() {
		return IR;
	}

	public int getMS() {
		return MS;
	}

	public int getPT() {
		return PT;
	}

	public int getRL() {
		return RL;
	}

	/**
	 * MainRoadInfo uses TT to choose a bar colour, and when it is 3, also to show RL and MS.
	 */
	public int getTT() {
		return TT;
	}

	public void setAS(int aS) {
		AS = aS;
	}

	public void setCT(int cT) {
		CT = cT;
	}

	public void setHT(int hT) {
		HT = hT;
	}

	public void setIB(Double iB) {
		IB = iB;
	}

	public void setIL(Double iL) {
		IL = iL;
	}

	public void setIN(String iN) {
		IN = iN;
	}

	public void setIR(int iR) {
		IR = iR;
	}

	public void setMS(int mS) {
		MS = mS;
	}

	public void setPT(int pT) {
		PT = pT;
	}

	public void setRL(int rL) {
		RL = rL;
	}

	public void setTT(int tT) {
		TT = tT;
	}
}
