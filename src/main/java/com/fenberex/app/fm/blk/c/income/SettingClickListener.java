/*
 * Sends a click on the back button to AboutFragment.goBack. Clicks from any other view id are
 * ignored.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.R;

class SettingClickListener implements View.OnClickListener
{
	
	final AboutFragment fragment ;
	
	SettingClickListener( AboutFragment fragment )
	{
		this.fragment = fragment ;
	}

	@Override
	public void onClick ( View v )
	{
		switch ( v.getId() )
		{
			case R.id.action_back:			
				fragment.goBack();
				break;
		}
		
	}

}
