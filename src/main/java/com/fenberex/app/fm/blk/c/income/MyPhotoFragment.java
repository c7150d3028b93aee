/*
 * Shows the user's photo albums in a swipe-to-delete list and keeps a local database copy of them.
 * On each resume it hides the home bottom bars and requests the album list. onCategoryListResult
 * parses the reply, switches between the empty view and the list, and rewrites the album and photo
 * tables. A delete is sent from deleteAlbum and applied in onDeleteResult, which removes the album
 * and its photos from the database and from the in-memory photos list. The fragment passes itself
 * to its listener and callback objects, which reach its package-private fields and methods.
 */
package com.fenberex.app.fm.blk.c.income;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.AllPhotoAdapter;
import com.fenberex.app.fm.blk.bean.AllMyPhoto;
import com.fenberex.app.fm.blk.bean.PhotoInfo;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import com.fenberex.app.fm.blk.widget.SwipeMenuListView.SwipeMenuListView;

import java.util.Iterator;
import java.util.List;

import library.db.DbException;
import library.db.sqlite.WhereBuilder;
import library.http.HttpCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 管理照片主界面
 */
public class MyPhotoFragment extends LoadingFragment {

	/** 待删除相册的albumId */
	String  selectedAlbumId;
	public static String currentAlbumId;
	/** ----------------------------视图控件----------------------- */
	private ImageView backButton;// 返回按钮
	private TextView titleView;// 标题
	private LinearLayout moreLayout;// 更多

	private SwipeMenuListView photoListView;// 照片列表
	private RelativeLayout emptyLayout;// 没有照片

	

	/** 请求的类型  */
	int requestType = -1;
	/**
	 * One listener instance serves both the back button and the extra title-bar slot.
	 */
	private View.OnClickListener clickListener = new ActionBarClickListener(this);

	
	private AllPhotoAdapter photoAdapter;

	/** ----------------------------网络请求----------------------- */
	// 请求照片列表
	private HttpCallback photoCallback = new MyPhotoRequestCallback(this);
	/**
	 * Holds the albums from the latest successful list reply; onDeleteResult removes entries from
	 * this same list in place.
	 */
	List<AllMyPhoto> photos; 
	
	// 正在加载 框
	HomeActivity homeActivity;
	/**
	 * Keeps the most recent delete dialog in a field so it can be reached outside
	 * showDeleteAlbumDialog.
	 */
	AlertDialog dialog;
	
	/** ----------------------------初始化---------------------------- */
	
	/**
	 * 将DP值转换为px 
	 * @param dp
	 * @return
	 */
	int dpToPx(int dp) { 
		// Scales by the display density, e.g. 10 dp at a density of 2.0 gives 20 px; the int cast
		// drops any fraction.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,getResources().getDisplayMetrics()); 
		}
	
	/**
	 * 显示删除对话框
	 */
	void showDeleteAlbumDialog(Context context, String albumId){
		// The layout is inflated with no parent and attachToRoot false, so it is attached only
		// through the dialog.
		View view = LayoutInflater.from(hostContext).inflate(R.layout.alter_dialog_layout, null, false);
		AlertDialog.Builder builer = new AlertDialog.Builder(context);
		builer.setView(view);
		// 设置提示信息
		TextView messageTV = (TextView) view.findViewById(R.id.alter_dialog_message);
		messageTV.setText("  亲爱哒，你确定要删除这个相册吗？");
		// 确定和取消按钮
		TextView ensureTV = (TextView) view.findViewById(R.id.alter_dialog_button_ensure);
		TextView cancelTV = (TextView) view.findViewById(R.id.alter_dialog_button_cancel);
		
		// The confirm listener carries the album id passed in here; the cancel listener gets only
		// the fragment.
		ensureTV.setOnClickListener(new DeleteAlbumClickListener(this,albumId));
		cancelTV.setOnClickListener(new DismissDialogClickListener(this));
		
		dialog = builer.create();
		// setView with zero spacing is called on the created dialog so the custom layout fills it
		// without the default padding.
		dialog.setView(view, 0, 0, 0, 0);
		dialog.show();
	}

	/**
	 * 初始化列表
	 */
	private void initListView(View view) {

		// The plus icon is added in code to the title bar's extra slot, and bindClickListeners
		// later makes that slot clickable.
		moreLayout = (LinearLayout) view.findViewById(R.id.add_other_view);
		ImageView plusV = new ImageView(hostContext);
		plusV.setImageResource(R.drawable.add_photo);
		moreLayout.addView(plusV);

		emptyLayout = (RelativeLayout) view.findViewById(R.id.first_income_my_photo);
		photoListView = (SwipeMenuListView) view.findViewById(R.id.myphoto_listview);
		
		// 创建 删除的小图标
		DeleteMenuCreator creator = new DeleteMenuCreator(this);
		// The menu creator supplies the delete item revealed when a row is swiped.
		photoListView.setMenuCreator(creator);
		// 删除事件
		photoListView.setOnMenuItemClickListener(new AlbumMenuItemClickListener(this));
		
		// 点击相册事件
		photoListView.setOnItemClickListener(new AlbumItemClickListener(this));
		
	}

	/**
	 * 删除相册 
	 */
	void deleteAlbum(String albumId){
		String url = "http://beta.app.example/api/albumCategory/deleteCategory";
		String[] keys = {"albumID","accountID"};
		// ApplicationController.userEntity must already be set, because getAccountID is called on
		// it directly.
		String accountId = ApplicationController.userEntity.getAccountID();
		String[] values  = {albumId,accountId};
		// requestType is set just before sending, so it names the most recent request when the
		// shared photoCallback fires.
		requestType = 19;
		RequestSender.sendRequest(url, keys, values, photoCallback);	
	}
	
	/**
	 * 处理删除相册返回的结果
	 */
	void onDeleteResult(String requestState,String data){
		// requestState must not be null here; "0" is the only value treated as success.
		if(requestState.equals("0")){
			// 删除相册成功，还要删除数据库中的相册
			try {
				// 设置where
				WhereBuilder whereBuilder1 = WhereBuilder.create("albumID", "=", selectedAlbumId);
				ApplicationController.database.delete(AllMyPhoto.class, whereBuilder1);
				// 删除照片
				ApplicationController.database.delete(PhotoInfo.class, WhereBuilder.create("albumID", "=", selectedAlbumId));
			} catch (DbException e) {
				// A database failure is only logged; the in-memory list and the views below are
				// still updated.
				e.printStackTrace();
			}
			
			// Iterator.remove allows entries to be dropped during the loop, and every album with a
			// matching id is removed, not just the first one.
			Iterator<AllMyPhoto> iterator = photos.iterator();
			while(iterator.hasNext()){
				if(iterator.next().getAlbumID().equals(selectedAlbumId)){
					iterator.remove();
				}
			}
			// The adapter is given the same list again and told to redraw.
			photoAdapter.setAlbums(photos);
			photoAdapter.notifyDataSetChanged();
			// If the last album was just removed, the empty layout replaces the list.
			if (ActivityChecker.isEmpty(photos)) {
				emptyLayout.setVisibility(View.VISIBLE);
				photoListView.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.GONE);
				photoListView.setVisibility(View.VISIBLE);
			}
				
					
		}else{

			ToastUtil.showToast("删除相册失败");
		}
	}
	
	
	/**
	 * 将相册及其照片信息保存到数据库
	 * 
	 * @param albumList
	 */
	private void savePhotosToDb(List<AllMyPhoto> albumList) {
		// Both tables are cleared first so the database ends up holding only the albums in
		// albumList; a DbException partway through leaves them partly written and is only logged.
		try {
			// 先删除数据库中的相册
			ApplicationController.database.deleteAll(PhotoInfo.class);
			ApplicationController.database.deleteAll(AllMyPhoto.class);

			for (AllMyPhoto allMyPhoto : albumList) {
				ApplicationController.database.createTableIfNotExist(PhotoInfo.class);	
				List<PhotoInfo> photos = allMyPhoto.getAlbumList();
				String albumId = allMyPhoto.getAlbumID();
				ApplicationController.database.save(allMyPhoto);
				for (PhotoInfo photo : photos) {
					// Each photo is stamped with its album's id before it is saved, which lets
					// onDeleteResult later delete the photos by albumID.
					photo.setAlbumID(albumId);
					ApplicationController.database.save(photo);// 向数据库插入相册数据
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar(View view) {
		
		backButton = (ImageView) view.findViewById(R.id.action_back);
		titleView = (TextView) view.findViewById(R.id.action_title);

		titleView.setText("我的相册");
	}

	/**
	 * 显示相册列表
	 * 
	 */
	final void onCategoryListResult(String requestState, String data) {
		if (requestState.equals("0")) {
			// The photos field is replaced by the parsed list; when that list is empty, the
			// adapter and the database are left as they were.
			photos = ResponseParser.parseAllMyPhotos(data);
			if(ActivityChecker.isEmpty(photos)){ //没有相册
				emptyLayout.setVisibility(View.VISIBLE);
				photoListView.setVisibility(View.GONE);
			}else{ //列表显示照片
				emptyLayout.setVisibility(View.GONE);
				photoListView.setVisibility(View.VISIBLE);
				photoAdapter.setAlbums(photos);
				// The adapter is attached here on each non-empty result, not in initAdapter.
				photoListView.setAdapter(photoAdapter);
				savePhotosToDb(photos); //保存照片到数据库
			}
		} else {
			ToastUtil.showToast("获取相册失败");
		}
	}

	/**
	 * 实例化适配器
	 */
	private void initAdapter() {
		photoAdapter = new AllPhotoAdapter(hostContext);
	}

	/**
	 * 绑定监听器
	 */
	private void bindClickListeners() {
		// bindClickListeners needs backButton and moreLayout, so it must run after initTitleBar
		// and initListView.
		backButton.setOnClickListener(clickListener);
		moreLayout.setOnClickListener(clickListener);
	}

	/**
	 * 请求相册列表 
	 */
	private void requestCategoryList(){
		String url = "http://beta.app.example/api/albumCategory/categoryList";
		String[] keys = { "accountID" };
		String[] values = { ApplicationController.userEntity.getAccountID() };
		requestType = 17;
		RequestSender.sendRequest(url, keys, values, photoCallback);
	}
	
	@Override
	protected View createContentView() {
		// 隐藏底部布局
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(
				View.GONE);
		// The bars are hidden again in onResume, since this method does not run on every return to
		// the fragment.
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(
				View.GONE);
		View view = LayoutInflater.from(hostContext).inflate(
				R.layout.fragment_setting_myphotograph, null);
		
		// 初始化标题栏
		initTitleBar(view);
		
		// 初始化列表
		initListView(view);
		// 为点击事件绑定监听器
		bindClickListeners();
		
		// The adapter is created before any reply can arrive, but the list shows it only after
		// onCategoryListResult attaches it.
		initAdapter();
	
		return view;
	}

	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}

	@Override
	protected void initData() {
		// homeActivity is cast from the hosting activity, so this fragment must run inside
		// HomeActivity.
		homeActivity = (HomeActivity) getActivity();
		// 清空数据库中的相册和照片
		try {
			// The cached albums and photos are wiped only while the static HomeActivity.canPlay
			// flag is true.
			if(HomeActivity.canPlay){
				ApplicationController.database.deleteAll(PhotoInfo.class);
				ApplicationController.database.deleteAll(AllMyPhoto.class);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This sets the static flag that initData checks, so a later initData sees it as true
		// unless other code resets it.
		HomeActivity.canPlay = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(
				View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(
				View.GONE);
		// 请求照片列表
		requestCategoryList();

	}

}
