package com.fenberex.app.fm.bean.login;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 首次使用记录，存储于本地数据库的表FirstDB。
 * Nothing reads a value of it yet; id is the afinal key.
 */
@Table(name = "FirstDB")
public class UserFirst {
	private int id;

	public void setId(int id) {
		this.id = id;
	}
}
