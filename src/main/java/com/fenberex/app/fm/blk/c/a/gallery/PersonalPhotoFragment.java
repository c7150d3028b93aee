/*
 * Shows one album's photos, fetched from the server 20 per page, in a grid inside a
 * pull-to-refresh layout, with a header holding the album name, the total count and a background
 * photo. onResume resets state and calls requestPhotoPage, and the reply goes to requestCallback.
 * handleLoadResult then appends the page to allPhotos and redraws the grid. Pulling up goes
 * through PhotoRefreshListener and LoadMoreHandler, which increase pageNumber and request the next
 * page until lastPage is set.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.PhotoGalleryAdapter;
import com.fenberex.app.fm.blk.bean.AllMyPhoto;
import com.fenberex.app.fm.blk.bean.PageInfo;
import com.fenberex.app.fm.blk.bean.PhotoInfo;
import com.fenberex.app.fm.blk.c.income.MyPhotoFragment;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import library.db.sqlite.Selector;
import library.http.HttpCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalPhotoFragment extends LoadingFragment {
	
	private View.OnClickListener  clickListener =new PersonalPhotoClickListener(this);
	
	private ImageView backButton;
	private TextView addButton;
	private TextView deleteButton;
	private ImageView backgroundImage;
	private TextView countView;
	private TextView nameView;
	private GridView photoGrid;
	private TextView titleView;
	
	/**
	 * Page number starting at 1, sent as currentPage. LoadMoreHandler increments it, and only
	 * onStop, onResume or reaching the last page resets it to 1.
	 */
	int pageNumber = 1;
	private String albumId;
	
	PhotoGalleryAdapter photoAdapter;
	/**
	 * Every page received since the last onResume, in arrival order; the adapter is given this
	 * whole list each time.
	 */
	List<PhotoInfo> allPhotos;
	private List<PhotoInfo> pagePhotos;
	
	/**
	 * Set once a page returns fewer than 20 photos, after which LoadMoreHandler stops requesting.
	 */
	boolean lastPage;
	
	/**
	 * The server-side total from the page info, shown in the header. It keeps its last value when
	 * a reply has no page info.
	 */
	private int totalCount;

	private HttpCallback requestCallback = new PersonalPhotoCallback(this);

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	
	HomeActivity homeActivity;
	
	private void bindTitleViews(View v) {
		backButton = (ImageView) v.findViewById(R.id.action_back);
		titleView = (TextView) v.findViewById(R.id.action_title);
		titleView.setText("个人相册");
	}
	
	void handleLoadResult(String errorCode, String result) {
		if (errorCode.equals("0")) {
			pagePhotos = ResponseParser.parsePhotoList(result);
			// A short page marks the end: with 45 photos, page 3 returns 5 and sets lastPage. A
			// full last page, as with exactly 40 photos, leaves it false until the following page
			// comes back empty.
			if (pagePhotos.size() < 20) {
				lastPage = true;
			}
			
			if (ActivityChecker.isEmpty(allPhotos)) {
				allPhotos = new ArrayList<PhotoInfo>();
			}
			
			PageInfo pageInfo = ResponseParser.photoPageInfo;
			if (pageInfo != null) {
				totalCount = pageInfo.getTotalCount();
			}
			
			showAlbumHeader();
			// Both the page and the page info must be non-empty before anything is appended, so a
			// reply missing either leaves the grid unchanged.
			if (!ActivityChecker.isEmpty(pagePhotos) && !ActivityChecker.isEmpty(pageInfo)) {
				allPhotos.addAll(pagePhotos);
				photoAdapter.setPhotos(allPhotos);
				photoAdapter.notifyDataSetChanged();
				photoGrid.setAdapter(photoAdapter);
				// After the first page, the grid scrolls to just before the new rows; with 40
				// items and a 20-photo page, the position is 40-(20+4)=16.
				if (photoAdapter.getCount() > 20) {
					photoGrid.setSelection( photoAdapter.getCount()-(pagePhotos.size()+4));
				}
			}
		} else {
			ToastUtil.showToast("获取照片失败,稍后再试");
		}
	}

	private void bindHeaderViews(View v) {
		addButton = (TextView) v.findViewById(R.id.add_personal_photo);
		deleteButton = (TextView) v.findViewById(R.id.delete_personal_photo);
		backgroundImage = (ImageView) v.findViewById(R.id.background_personal_photo);
		countView = (TextView) v.findViewById(R.id.count_personal_photo);
		nameView = (TextView) v.findViewById(R.id.name_personal_photo);
		photoGrid = (GridView) v.findViewById(R.id.personal_photo_gridView);
	}
	
	private void initImageLoader() {
		imageLoader = ImageLoader.getInstance();
		// RGB_565 stores 2 bytes per pixel instead of 4, and a failed load shows uploading_error.
		displayOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.uploading_error)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.build();
		// LIFO makes the most recently requested images load first, and bitmaps cached in memory
		// are capped near 96x120, with only one size kept per image.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity())
				.defaultDisplayImageOptions(displayOptions)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.memoryCacheExtraOptions(96, 120)
				.build();
		imageLoader.init(config);
	}
	
	private void setListeners() {
		backButton.setOnClickListener(clickListener);
		addButton.setOnClickListener(clickListener);
		deleteButton.setOnClickListener(clickListener);
	}
	
	private void showAlbumHeader() {
		try {
			// The header reads the local database: the album row gives the name, and the album's
			// first stored photo, if there is one, becomes the background. The count shown comes
			// from totalCount, not from this query.
			List<PhotoInfo> photos = ApplicationController.database.findAll(
					Selector.from(PhotoInfo.class)
					.where("albumID", "=", albumId));
			AllMyPhoto album = (AllMyPhoto) ApplicationController.database.findFirst(
					Selector.from(AllMyPhoto.class)
					.where("albumID", "=", albumId));
			album.setPhotoNum(String.valueOf(totalCount));
			nameView.setText(album.getAlbumName());
			
			countView.setText(totalCount + "张 ");
			if (!ActivityChecker.isEmpty(photos)) {
				imageLoader.displayImage(photos.get(0).getPhotoImg().toString(), backgroundImage);
			} else {
				backgroundImage.setImageResource(R.drawable.default_photo);
			}
		} catch(Exception e) {
			// Any database or view error is only printed, and the header keeps its previous
			// content.
			e.printStackTrace();
		}
	}
	
	final void requestPhotoPage() {
		// This page size must match the 20 checked in handleLoadResult, otherwise lastPage and the
		// scroll position come out wrong.
		int size = 20;
		RequestSender.sendRequest(
				"http://beta.app.example/renrenplay/albumDetail/getDetailByAlbumID",
				new String[]{
					"albumID", "size",
					"currentPage", "accountID"
				},
				new String[]{
						albumId,
						String.valueOf(size),
						String.valueOf(pageNumber),
						ApplicationController.userEntity.getAccountID()
				},
				requestCallback);
	}
	
	@Override
	protected View createContentView() {
		homeActivity = (HomeActivity)getActivity();
		View mView = LayoutInflater.from(context).inflate(R.layout.fragment_setting_gallery_personal_photo_album,null);
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
		((PullToRefreshLayout) mView.findViewById(R.id.refresh_view)).setOnRefreshListener(new PhotoRefreshListener(this));
		// initImageLoader runs before the views are bound and before any showAlbumHeader call can
		// use imageLoader.
		initImageLoader();
		bindTitleViews(mView);
		bindHeaderViews(mView);
		setListeners();
		
		return mView;
	}
	
	@Override
	protected void initData() {
		// Clears HomeActivity.canPlay while this screen is shown; nothing here sets it back.
		HomeActivity.canPlay = false;
	}

	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}
	
	/**
	 * Every resume reloads from an empty list and a new adapter for the current album. pageNumber
	 * is reset to 1 as well, so the first page is requested again.
	 */
	@Override
	public void onResume() {
		super.onResume();
		photoAdapter = new PhotoGalleryAdapter(context);
		albumId = MyPhotoFragment.currentAlbumId;
		allPhotos = new ArrayList<PhotoInfo>();
		pageNumber = 1;
		requestPhotoPage();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		pageNumber = 1;
	}
	
}
