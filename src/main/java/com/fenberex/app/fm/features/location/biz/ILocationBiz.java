/*
 * Contract for looking up city information from a longitude and latitude pair.
 */
package com.fenberex.app.fm.features.location.biz;

public interface ILocationBiz {
	void query(String longitude,String latitude);
}
