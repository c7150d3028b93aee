/*
 * Sends a click on the help screen's back button to HelpFragment.goBack. Clicks from views with
 * any other id are ignored.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.R;

class HelpBackClickListener implements View.OnClickListener
{
	
	final HelpFragment fragment;
	
	HelpBackClickListener( HelpFragment f )
	{
		fragment = f ;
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
