/*
 * Holds the current position details of a road rank response. These are the city, county and road
 * names, the startIN string, and the ints cityVols, dir, roadLevel, speed and startIR. Values come
 * in only through the setters.
 */
package com.welberix.roadrank.io;

public class CurrentInfo {
	private String cityName;
	private int cityVols;
	private String countyName;
	private int dir;
	private int roadLevel;
	private String roadName;
	private int speed;
	private String startIN;
	private int startIR;


	public String getCityName() {
		return cityName;
	}
	public int getCityVols() {
		return cityVols;
	}
	public String getCountyName() {
		return countyName;
	}
	public int getDir() {
		return dir;
	}
	public int getRoadLevel() {
		return roadLevel;
	}
	public String getRoadName() {
		return roadName;
	}
	public int getSpeed() {
		return speed;
	}
	/**
	 * MainRoadInfo reaches startIN through the response body and shows it as the start name on the
	 * last row.
	 */
	public String getStartIN() {
		return startIN;
	}
	public int getStartIR() {
		return startIR;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setCityVols(int cityVols) {
		this.cityVols = cityVols;
	}
	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}
	public void setDir(int dir) {
		this.dir = dir;
	}
	public void setRoadLevel(int roadLevel) {
		this.roadLevel = roadLevel;
	}
	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}
	public void setSpeed(int speed) {
		this.speed = speed;
	}
	public void setStartIN(String startIN) {
		this.startIN = startIN;
	}
	public void setStartIR(int startIR) {
		this.startIR = startIR;
	}
}
