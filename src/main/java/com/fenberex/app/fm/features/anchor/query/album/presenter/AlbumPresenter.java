/*
 * Drives an anchor album screen: queryAlbum reads the album ID, page size and page number from the
 * view and passes them to AlbumBiz, which reports back through this presenter's OnAlbumListener
 * methods. Each callback posts its view update to the UI thread through UiUtils and hides the
 * loading indicator.
 */
package com.fenberex.app.fm.features.anchor.query.album.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.album.AlbumList;
import com.fenberex.app.fm.bean.fm.anchor.query.album.PageInfoEntity;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.album.biz.AlbumBiz;
import com.fenberex.app.fm.features.anchor.query.album.biz.OnAlbumListener;
import com.fenberex.app.fm.features.anchor.query.album.view.IAlbumView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

/**
 * 主播专辑<br>
 * 
 */
public class AlbumPresenter extends BasePresenter implements OnAlbumListener {
	
	IAlbumView albumView;
	private AlbumBiz albumBiz;
	
	public AlbumPresenter(IAlbumView albumView) {
		super(albumView);
		this.albumView = albumView;
		albumBiz = new AlbumBiz(this);
	}

	/**
	 * 查询专辑
	 */
	public void queryAlbum() {
		// The view's getAlbumID value fills the biz's accountID parameter, and all three values
		// are read fresh on each call.
		albumBiz.queryAlbum(
				albumView.getAlbumID(), 
				albumView.getSize(),
				albumView.getCurrentPage());
	}
	
	@Override
	public void queryAlbumSuccess(final List<AlbumList> albumList) {
		UiUtils.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				albumView.queryAlbumSuccess(albumList);
				albumView.hideLoading();
			}
		});
	}

	@Override
	public void queryTotalPageSuccess(final PageInfoEntity pageInfo) {
		UiUtils.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// A non-empty result calls hideLoading twice, once from each callback.
				albumView.queryTotalPage(pageInfo);
				albumView.hideLoading();
			}
		});
	}
}
