/*
 * Road search and follow screen shown inside a host activity. onCreateView creates the lists and
 * preference editors first and only then starts the hot-road and followed-road requests, whose
 * data arrives in selectHotRoadSuccess and selectAttionSuccess. The item listeners in this package
 * work directly on the package-private fields. They edit myRoadNames and deletedRoadNames, save
 * them serialized under "myList" and "myDeleList", and set currentRoadName and currentRoadId
 * before calling addAttention(). getRoadName() and getRoadID() return those two fields.
 */
package com.fenberex.app.fm.ui.anchor.liveroom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.road.selectroad.addroad.presenter.AddAttentionRoadPresenter;
import com.fenberex.app.fm.features.road.selectroad.addroad.view.IAddAttentionRoadView;
import com.fenberex.app.fm.features.road.selectroad.presenter.AttentionRoadPresenter;
import com.fenberex.app.fm.features.road.selectroad.selectallroad.presenter.GetAllRoadPresenter;
import com.fenberex.app.fm.features.road.selectroad.selectallroad.view.IGetAllRoadView;
import com.fenberex.app.fm.features.road.selectroad.selecthotroad.presenter.SelectHotRoadPresenter;
import com.fenberex.app.fm.features.road.selectroad.selecthotroad.view.ISelectHotRoadView;
import com.fenberex.app.fm.features.road.selectroad.view.IAttentionRoadView;
import com.fenberex.app.fm.ui.anchor.adapter.RoadAdapter;
import com.fenberex.app.fm.ui.anchor.adapter.AttentionRoadAdapter;
import com.fenberex.app.fm.ui.anchor.adapter.HotRoadAdapter;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AllRoad;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.SerializeUtils;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@TargetApi(11)
public class RoadSearchFragment extends Fragment implements IAddAttentionRoadView , IGetAllRoadView , ISelectHotRoadView , IAttentionRoadView
{
    private LinearLayout mainLayout;
    private LinearLayout fragmentLayout;
    private LinearLayout resultLayout;
    /**
     * searchEdit belongs to this fragment's layout. mainSearchEdit belongs to the host's layout
     * and is used only for its window token when the keyboard is hidden.
     */
    EditText searchEdit,mainSearchEdit;
    ListView searchResultList;
    private RoadAdapter searchResultAdapter;
    /**
     * Holds the latest non-empty search results. RoadItemClickListener indexes it by tapped
     * position, so it must match what searchResultList shows.
     */
    List<AllRoad> allRoads;
    GetAllRoadPresenter getAllRoadPresenter;
    private GridView hotRoadGrid,attentionRoadGrid;
    private SelectHotRoadPresenter hotRoadPresenter;
    /**
    * 关注路况list
     */
    List<AttentionRoad> attentionRoads;
    /**
     * 热门道路Adapter
     */
    HotRoadAdapter hotAdapter;
    /**
     * 关注路况adapter
     */
    AttentionRoadAdapter attentionAdapter;
    /**
     * 添加关注路况
     */
    AddAttentionRoadPresenter addAttentionPresenter;
    private AttentionRoadPresenter attentionPresenter;
    /**
     * Assigned together with hotAdapter in selectHotRoadSuccess, and null until that callback
     * runs.
     */
    List<AttentionRoad> hotRoads;
    /**
     * currentRoadName holds either the search text or the road to follow, whichever listener set
     * it last. selectedRoadName is the name last tapped in the hot grid.
     */
    String currentRoadName, selectedRoadName;
    String removedRoadName;
    String currentRoadId;
    LinearLayout allRoadLayout;

    private SharedPreferences flagsPrefs;
    /**
     * True after a hot-road tap and false after a followed-road tap. It is written as "flags" by
     * HotRoadItemClickListener and as "deleFlag" by AttentionRoadItemClickListener.
     */
    boolean isHotRoadSelected;
    /**
     * Editor over the "flagss" preferences, shared by every writer of "myList" and "flags".
     */
    SharedPreferences.Editor myListEditor;

    TextView hotRoadTextView;

    /**
     * List的保存
     */
    List<String> myRoadNames;
    private Set<String> roadNameSet;

    private SharedPreferences deleNamePrefs;
    /**
     * Editor over the "deleName" preferences, which hold "myDeleList" and "deleFlag".
     */
    SharedPreferences.Editor deleEditor;

    /**
     * 保存要删除的listName
     */
    List<String> deletedRoadNames;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @TargetApi(11)
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.achor_fragment_result,
                container, false);
        // 初始化layout
        mainLayout = (LinearLayout) getActivity().findViewById(R.id.main_linearLayout);
        fragmentLayout = (LinearLayout) getActivity().findViewById(R.id.fragment_linearLayout);
        resultLayout = (LinearLayout) getActivity().findViewById(R.id.fragment_linearLayoutresult);
        mainSearchEdit = (EditText) getActivity().findViewById(R.id.main_search);
        allRoadLayout = (LinearLayout) view.findViewById(R.id.allRoad_linearLayout);
        // 初始化控件
        this.searchEdit = ((EditText) view.findViewById(R.id.fragment_search));
        this.searchResultList = ((ListView) view.findViewById(R.id.result_road_searchlist));
        // 初始化presenter
        attentionPresenter = new AttentionRoadPresenter(this);
        addAttentionPresenter = new AddAttentionRoadPresenter(this);
        hotRoadPresenter = new SelectHotRoadPresenter(this);
        getAllRoadPresenter = new GetAllRoadPresenter(this);

        // 初始化gridView
        hotRoadGrid = (GridView) view.findViewById(R.id.hot_road_list);
        attentionRoadGrid = (GridView) view.findViewById(R.id.attention_road_list);
        // 初始化List
        attentionRoads = new ArrayList<AttentionRoad>();
        myRoadNames = new ArrayList<String>();
        roadNameSet = new HashSet<String>();
        deletedRoadNames = new ArrayList<String>();
        allRoads = new ArrayList<AllRoad>();

        /**
         * 初始化标志位
         */
        flagsPrefs = getActivity().getSharedPreferences("flagss", Context.MODE_PRIVATE);
        myListEditor = flagsPrefs.edit();

        deleNamePrefs = getActivity().getSharedPreferences("deleName", Context.MODE_PRIVATE);
        deleEditor = deleNamePrefs.edit();
        // 开始请求Presenter
        hotRoadPresenter.selectHotRoadSuccess();
        attentionPresenter.selectAttenion();

        // Each listener holds this fragment and reads its fields when a tap happens, not when it
        // is bound.
        bindHotGridListener();
        bindAttentionGridListener();
        bindSearchListeners();

        return view;
    }

    private void bindSearchListeners() {
        // Shows a search action on the keyboard. SearchEditorActionListener accepts that action or
        // Enter.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchResultList.setOnItemClickListener(new RoadItemClickListener(this));
    }

    /**
     * Sends the delete request with the current account id. DeleteRoadResponseHandler only shows a
     * toast, so the caller updates the local lists itself.
     */
    final void deleteRoad(String attentionRoadID) {
        ApiService.deleteAttentionRoad(attentionRoadID, UserInfoUtil.getAccountId(), new DeleteRoadResponseHandler(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The loading and message callbacks are empty, so status reports made through them have no
     * visible effect here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void showFailedError(String msg) {

    }

    @Override
    public void showCheckError(String error) {

    }

    /**
     * getAccountId and getAccountID come from two view interfaces, and both return the logged-in
     * account id.
     */
    @Override
    public String getAccountId() {
        return UserInfoUtil.getAccountId();
    }

    /**
     * The missing-city toast is only a warning, and the grid is still filled with the data that
     * came back. A new adapter replaces the one the listeners read.
     */
    @Override
    public void selectHotRoadSuccess(List<AttentionRoad> data) {
        if (StringUtils.isEmpty(LoginConfig.getCityCode())) {
            ToastUtil.showToast("无法获取当前城市");
        }
        this.hotRoads = data;
        hotAdapter = new HotRoadAdapter(getActivity(), data);
        hotRoadGrid.setAdapter(hotAdapter);
    }

    private void bindHotGridListener() {
        hotRoadGrid.setOnItemClickListener(new HotRoadItemClickListener(this));
    }
    private void bindAttentionGridListener() {
        attentionRoadGrid.setOnItemClickListener(new AttentionRoadItemClickListener(this));
    }

    /**
     * 关注路况回调
     */
    @Override
    public void selectAttionSuccess(List<AttentionRoad> data) {
        // An empty reply only shows a toast. The saved "myList", attentionRoads and the grid keep
        // their contents, and attentionAdapter stays unset until addAttionSuccess creates it.
        if (StringUtils.isEmpty(data)) {
            ToastUtil.showToast("爷，你还没有增加关注道路哦！");
        } else {

            // "myList" is rebuilt from the server's followed roads, which overwrites what the tap
            // listeners stored. For example, roads A and B give [A, B] with flags true.
            List<String> myList = new ArrayList<String>();

            for (AttentionRoad d : data) {
                String roadName = d.getRoadName();
                myList.add(roadName);
            }
            try {
                String myList2 = SerializeUtils.serializeList(myList);
                myListEditor.putString("myList", myList2);
                myListEditor.putBoolean("flags", true);
                myListEditor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }

                this.attentionRoads = data;
                attentionAdapter = new AttentionRoadAdapter(this.attentionRoads, getActivity());
                attentionRoadGrid.setAdapter(attentionAdapter);

                // hotRoads is assigned in the same callback that creates hotAdapter, so a
                // non-empty hotRoads means the adapter exists.
                if (!StringUtils.isEmpty(hotRoads))
                hotAdapter.notifyDataSetChanged();

        }
        // A road tapped in the main screen's search list comes in the arguments. It is followed,
        // as a tapped search result is, once the followed roads are shown, and only the first time.
        if (getArguments() != null && !getArguments().getBoolean("followed")) {
            // Writing the flag back into the arguments bundle is what stops a later call of this
            // callback from following the road again.
            getArguments().putBoolean("followed", true);
            currentRoadName = getArguments().getString("roadName");
            currentRoadId = getArguments().getString("roadId");
            addAttentionPresenter.addAttention();
        }
    }

    @Override
    public void addAttionSuccess(AttentionRoad data) {
        // An empty reply changes nothing locally. Otherwise the road is appended, and the adapter
        // is built here if the followed-road reply was empty and never created one.
        if (StringUtils.isEmpty(data)) {
            ToastUtil.showToast("添加失败请稍候再试");
        } else {
            ToastUtil.showToast("添加" + data.getRoadName());
            attentionRoads.add(data);
            if (StringUtils.isEmpty(attentionAdapter)) {
                attentionAdapter = new AttentionRoadAdapter(this.attentionRoads, this.getActivity());
                attentionRoadGrid.setAdapter(attentionAdapter);
            }
            attentionAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public String getAccountID() {
        return UserInfoUtil.getAccountId();
    }

    @Override
    public String getRoadName() {
        return currentRoadName;
    }

    @Override
    public String getRoadID() {
        return currentRoadId;
    }

    @Override
    public String getCityCode() {
        return String.valueOf(LoginConfig.getCityCode());
    }

    @Override
    public String getRoadSize() {
        return "6";
    }

    @Override
    public void getAllRoadSuccess(List<AllRoad> data) {
        // An empty result keeps both allRoads and the list adapter from the last search, so they
        // still match for RoadItemClickListener. Otherwise both are replaced together.
        if (StringUtils.isEmpty(data)) {

            ToastUtil.showToast("爷，你搜索的是火星道路吗？");
        } else {
            allRoads = data;
            searchResultAdapter = new RoadAdapter(data,getActivity());
            searchResultList.setAdapter(searchResultAdapter);
        }
    }

}
