package com.fenberex.app.fm.utils.tools.wheelview.listener;

import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;

/**
 * 滚轮选择窗体的结果回调
 */
public interface OnWheelSelectListener {

	/**
	 * 车型选择结果
	 * 
	 * @param text 品牌:系列:型号
	 * @param index 型号id
	 */
	void onSelect(String text, int index);

	/**
	 * 地区选择结果
	 */
	void onCitySelect(Provinceinfo province, CityInfo city, AreaInfo area);
}
