/*
 * Shows the chosen broadcast city, with a back arrow and a search entry. The city lives in static
 * fields, so it outlives this fragment and is read again each time the view is built.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;

/**
 * 播报城市：显示选中的城市，点搜索进入城市搜索页选择
 */
public class ChooseCityFragment extends LoadingFragment {

	/** 选中城市的编码和名称，由城市搜索页写入 */
	public static String cityCode;
	/**
	 * Being static, the value is shared by every instance and survives this fragment being
	 * replaced by the search page.
	 */
	public static String hostCityName;

	private View.OnClickListener clickListener = new ChooseCityClickListener(this);

	@Override
	protected View createContentView() {
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_setting_choosecity, null);
		((TextView) view.findViewById(R.id.action_title)).setText("播报城市");
		view.findViewById(R.id.action_back).setOnClickListener(clickListener);
		view.findViewById(R.id.choose_city_searchTv).setOnClickListener(clickListener);
		// While no city has been chosen, the layout's own text stays in place.
		if (hostCityName != null) {
			((TextView) view.findViewById(R.id.choose_city_nameTv)).setText(hostCityName);
		}
		return view;
	}

	@Override
	protected LoadResult getLoadResult() {
		// Nothing is loaded from the network here, so the page reports success at once.
		return LoadResult.SUCCEED;
	}

	@Override
	protected void initData() {
	}
}
