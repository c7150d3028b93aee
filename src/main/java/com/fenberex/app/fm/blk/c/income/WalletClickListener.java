/*
 * Acts as one click handler for WalletFragment and picks the action by view id. The six income
 * rows and the withdraw button each replace the content container with a detail fragment, back
 * sends the fragment back, and the extra slot opens the popup. The popup's bill and share entries
 * close the popup, then open the bill list or save and share a screenshot.
 */
package com.fenberex.app.fm.blk.c.income;

import android.os.Environment;
import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.apputil.ScreenshotUtils;

import java.io.File;

class WalletClickListener implements View.OnClickListener{
	final WalletFragment owner;
	WalletClickListener(WalletFragment owner)
	{
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 今日钱包收益（点歌）
		case R.id.ds_today_layout:
			// The two "today" rows clear a shared activity field before they open their fragment:
			// recordFileName here and recordUrl for the road row.
			owner.homeActivity.recordFileName = "";
			owner.replaceFragment(R.id.home_layout_contionFl,
					new TodaysGainsFragment());
			break;
		// 本周钱包收益（点歌）
		case R.id.ds_week_layout:
			owner.replaceFragment(R.id.home_layout_contionFl,
					new WeekIncomeFragment());
			break;
		// 本月钱包收益（点歌）
		case R.id.ds_month_layout:
			owner.replaceFragment(R.id.home_layout_contionFl,
					new MonthIncomeFragment());
			break;
		// 今日求路况 钱包收益
		case R.id.qlk_day_layout:
			owner.homeActivity.recordUrl = "";
			owner.replaceFragment(R.id.home_layout_contionFl,
					new TodayRequestFragment());
			break;
		// 本周求路况钱包收益
		case R.id.qlk_week_layout:
			owner.replaceFragment(R.id.home_layout_contionFl,
					new WeekRoadRewardFragment());
			break;
		// 本月求路况钱包
		case R.id.qlk_month_layout:
			owner.replaceFragment(R.id.home_layout_contionFl,
					new AskRoadMonthIncomeFragment());
			break;
		// 提现按钮
		case R.id.withdraw:
			owner.replaceFragment(R.id.home_layout_contionFl,
					new WithdrawDepositFragment());
			break;
		// 返回按钮
		case R.id.action_back:
			owner.goBack();
			break;
		// 更多选项弹窗（包括截屏和账单）
		case R.id.add_other_view:
			owner.showMorePopup();
			break;
		case R.id.actionbar_billTv:
			// The popup reference is cleared only when the popup was showing; a hidden popup stays
			// referenced.
			if (owner.morePopup != null) {
				if (owner.morePopup.isShowing()) {
					owner.morePopup.dismiss();
					owner.morePopup = null;
				}
			}
			owner.replaceFragment(R.id.home_layout_contionFl,
					new BillDetailFragment());
			break;
		case R.id.actionbar_shareTV:
			if (owner.morePopup != null) {
				if (owner.morePopup.isShowing()) {
					owner.morePopup.dismiss();
					owner.morePopup = null;
				}
			}
			// The screenshot is written to this path first and the same path is then given to the
			// share sheet, so these two steps must stay in this order.
			String imagePath = Environment.getExternalStorageDirectory()
					+ "/sdcard/moneyPackage.png";
			File f = new File(imagePath);
			ScreenshotUtils.saveScreenshot(owner.hostContext, f,
					owner.getView());// 屏幕截图
			owner.shareScreenshot(imagePath);// 截屏分享
			break;
		}
	
	}

}
