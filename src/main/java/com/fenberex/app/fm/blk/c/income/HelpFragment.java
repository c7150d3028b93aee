/*
 * Static help screen built on LoadingFragment. createContentView inflates the help layout, sets
 * the title and wires the back button. initData loads nothing and getLoadResult reports success at
 * once, so the screen makes no request.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;

public class HelpFragment extends LoadingFragment
{
	/**
	 * Built together with the fragment. The listener only uses the fragment when clicked, which is
	 * after the view exists.
	 */
	private View.OnClickListener backClickListener = new HelpBackClickListener( this );
	
	private ImageView backButton;
	private TextView titleView;
	
	//初始化控件
	private void initViews ( View view )
	{
		backButton = ( ImageView ) view.findViewById( R.id.action_back );
		titleView = ( TextView ) view.findViewById( R.id.action_title );
		
		titleView.setText( "帮助" );
	}
	
	
	private void setListeners()
	{
		backButton.setOnClickListener( backClickListener );
	}
	
	@Override
	protected View createContentView ( )
	{
		// Inflated with a null parent, so the root element's layout attributes are not turned into
		// layout parameters here.
		View view = LayoutInflater.from( context ).inflate( R.layout.fragment_setting_help, null );
		// initViews must run before setListeners, because setListeners uses backButton.
		initViews( view );
		setListeners();
		return view;
	}
	
	@Override
	protected void initData ( )
	{
	}
	
	@Override
	protected LoadResult getLoadResult ( )
	{
		return LoadResult.SUCCEED;
	}
	
	
	@Override
	public void onDestroyView ( )
	{
		super.onDestroyView();
	}	
}
