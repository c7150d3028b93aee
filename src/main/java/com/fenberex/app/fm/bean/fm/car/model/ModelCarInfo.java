/*
 * Row type for the afinal table named model, holding a model's id and name plus the id of the
 * series it belongs to. id and seriesID can only be set here, while modelID and modelName also
 * have getters.
 */
package com.fenberex.app.fm.bean.fm.car.model;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 车辆型号（车型库中的表model）；seriesID is the column the models are looked up by.
 */
@Table(name = "model")
public class ModelCarInfo {
	private int id;
	/** 型号id */
	private int modelID;
	/** 型号名称 */
	private String modelName;
	/** 所属系列id */
	private int seriesID;

	public int getModelID() {
		return modelID;
	}

	public String getModelName() {
		return modelName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setModelID(int modelID) {
		this.modelID = modelID;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public void setSeriesID(int seriesID) {
		this.seriesID = seriesID;
	}
}
