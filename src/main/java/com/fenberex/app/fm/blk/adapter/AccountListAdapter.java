/*
 * Binds a list of account records to three-text rows. The first text shows the record's data text,
 * the second says whether money came in or went out, and the third shows the amount with a status
 * label. Rows are recycled through a ThreeTextHolder stored as the view tag, so findViewById runs
 * only when a row view is first inflated. The accounts list is kept by reference, not copied.
 */
package com.fenberex.app.fm.blk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.AccountListInfo;

import java.util.List;

public class AccountListAdapter extends BaseAdapter {
	private Context context;
	private List<AccountListInfo> accounts;
	private LayoutInflater inflater;

	public AccountListAdapter(Context context,
							  List<AccountListInfo> accounts) {
		this.context = context;
		this.accounts = accounts;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return accounts.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ThreeTextHolder holder = null;
		if (convertView == null) {
			holder = new ThreeTextHolder();
			// Inflating with a null parent means the layout parameters on the XML root are not
			// applied to the row.
			convertView = inflater.inflate(R.layout.fragment_setting_moneypackage_list_account, null);
			holder.firstText = (TextView) convertView.findViewById(R.id.list_data);
			holder.secondText = (TextView) convertView.findViewById(R.id.list_type);
			holder.thirdText = (TextView) convertView.findViewById(R.id.list_money);
			convertView.setTag(holder);
		} else {
			holder = (ThreeTextHolder) convertView.getTag();
		}
		holder.firstText.setText(accounts.get(position).getData());

		// 金额为正表示转入，否则为转出
		if (Double.parseDouble(accounts.get(position).getMoney())>0){
			holder.secondText.setText("账户转入");
		}else{
			// Zero also lands here, so an amount of "0" is labelled outgoing, as is "-20", while
			// "15.5" is incoming; a non-numeric amount never reaches either branch because
			// parseDouble throws NumberFormatException first.
			holder.secondText.setText("账户转出");
		}


		// Status 1 is processing, 2 is failed and 3 is succeeded, each shown under the amount
		// after a newline. Any other code shows the amount alone.
		switch (accounts.get(position).getStatus()) {
			case 1:
				holder.thirdText.setText(accounts.get(position).getMoney()
						.toString() + "\n" + "处理中");
				break;
			case 2:
				holder.thirdText.setText(accounts.get(position).getMoney()
						.toString() + "\n" + "交易失败");
				break;
			case 3:
				holder.thirdText.setText(accounts.get(position).getMoney()
						.toString() + "\n" + "交易成功");
				break;
			default:
				holder.thirdText.setText(accounts.get(position).getMoney()
						.toString());
				break;
		}

		return convertView;
	}
}
