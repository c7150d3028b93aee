/*
 * Shows a slideshow of image URIs for one anchor. The list starts with the head picture passed in
 * the arguments and is replaced by the announcement list when AnnouncementPresenter reports back.
 * Each image gets a randomly chosen 3-second zoom or pan, and because this class is its own
 * animator listener, the end of each animation shows the next entry and starts the next animation.
 * LiveroomPresenter supplies the anchor details that a tap on the image needs to open
 * AnchorDetialActivity. onCreate reads the arguments before onCreateView starts both queries, and
 * onDestroyView breaks the animation chain.
 */
package com.fenberex.app.fm.ui.anchor.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.anchor.query.announcement.AnnouncementInfo;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.anchor.query.announcement.presenter.AnnouncementPresenter;
import com.fenberex.app.fm.features.anchor.query.announcement.view.IAnnouncementView;
import com.fenberex.app.fm.features.anchor.query.liveroom.presenter.LiveroomPresenter;
import com.fenberex.app.fm.features.anchor.query.liveroom.view.ILiveroomView;
import com.fenberex.app.fm.ui.anchor.activity.AnchorDetialActivity;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.fenberex.app.fm.utils.tools.IsNullUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.nineoldandroids.view.animation.AnimatorProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@TargetApi(11)
public class ImageViewFragment extends Fragment implements Animator.AnimatorListener ,IAnnouncementView,ILiveroomView,View.OnClickListener{
    /**
     * Points at the instance most recently made by newInstance; onDestroy clears it only while it
     * still points at the instance being destroyed.
     */
    private static ImageViewFragment imageViewFragment = null;
    private ImageView photoImage;

    private Random mRandom = new Random();
    private static final int ANIM_COUNT = 4;
    /**
     * Position of the next entry to show; it wraps to 0 after the last entry.
     */
    private int mIndex = 0 ;
    /**
     * Raw list whose entries become URIs through toString; it holds headPic until the announcement
     * query replaces it.
     */
    private List announcementInfos;
    private AnnouncementPresenter announcementPresenter;
    private String anchorAccountID;
    private String headPic;
    private View view;

    private LiveroomPresenter liveroomPresenter;//直播间查询
    private AnchorList anchorInfo;
    /**
     * The running animation set, kept so onDestroyView can stop it.
     */
    private AnimatorSet mAnim;

    public static ImageViewFragment newInstance(Bundle bun) {
        imageViewFragment = new ImageViewFragment();
        imageViewFragment.setArguments(bun);

        return imageViewFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set, as newInstance does, and Bundle.getString gives null for a
        // missing anchorAccountID or headPic key.
        Bundle bun = getArguments();
        anchorAccountID=bun.getString("anchorAccountID");
        headPic=bun.getString("headPic");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.anchor_act_liveroom_fragment_content, container, false);
        photoImage = (ImageView) view.findViewById(R.id.photo_slide_imageView);
        photoImage.setOnClickListener(this);
        initDtas();
        return view;
    }

    private void initDtas(){
        // Putting headPic at index 0 gives the slideshow an entry before the announcement query
        // returns.
        announcementInfos=new ArrayList();
        announcementInfos.add(0,headPic);
        announcementPresenter=new AnnouncementPresenter(this);
        liveroomPresenter=new LiveroomPresenter(this);
        // Both queries report back through this fragment's view callbacks, queryAnchorSuccess and
        // queryAnnouncementSuccess.
        liveroomPresenter.queryAnchor();
        announcementPresenter.queryAnnouncement();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAnim != null) {
            // Listeners are removed first because cancelling an AnimatorSet also calls
            // onAnimationEnd, which would otherwise show the next image and start a new animation
            // on the destroyed view.
            mAnim.removeAllListeners();
            mAnim.cancel();
            mAnim = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageViewFragment == this) {
            imageViewFragment = null;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try{
            // A null entry at mIndex ends the chain because no new animation is started; any
            // exception, such as an index past the end of a replaced list, is swallowed and also
            // ends it.
            if(!IsNullUtils.isNull(announcementInfos.get(mIndex))){
                photoImage.setImageURI(Uri.parse(announcementInfos.get(mIndex).toString()));
                // Wraps the index; with 3 entries, mIndex 2 becomes 0.
                mIndex = mIndex + 1 < announcementInfos.size()? mIndex + 1 : 0;
                nextAnimation();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
    private void nextAnimation() {

        AnimatorSet anim = new AnimatorSet();
        // nextInt(4) yields 0 to 3, so the default branch only ever runs as case 3.
        int index = mRandom.nextInt(ANIM_COUNT);
        switch (index) {
            case 0:
                // Cases 0 and 1 zoom out from 1.5x to normal size, or zoom in from normal to 1.5x.
                anim.playTogether(
                        ObjectAnimator.ofFloat(
                                photoImage, "scaleX", 1.5f, 1.0f),
                        ObjectAnimator.ofFloat(
                                photoImage, "scaleY", 1.5f, 1.0f));
                break;
            case 1:
                anim.playTogether(
                        ObjectAnimator.ofFloat(
                                photoImage, "scaleX", 1.0f, 1.5f),
                        ObjectAnimator.ofFloat(
                                photoImage, "scaleY", 1.0f, 1.5f));
                break;
            case 2:
                // Cases 2 and 3 set the scale to 1.5x at once and then pan, either vertically from
                // 80 to 0 pixels or sideways from 0 to 40 pixels.
                AnimatorProxy.wrap(photoImage)
                        .setScaleX(1.5f);
                AnimatorProxy.wrap(photoImage)
                        .setScaleY(1.5f);
                anim.playTogether(
                        ObjectAnimator.ofFloat(
                                photoImage, "translationY", 80f, 0f));

                break;
            case 3:
            default:
                AnimatorProxy.wrap(photoImage)
                        .setScaleX(1.5f);
                AnimatorProxy.wrap(photoImage)
                        .setScaleY(1.5f);
                anim.playTogether(
                        ObjectAnimator.ofFloat(
                                photoImage, "translationX", 0f, 40f));
                break;
        }


        anim.setDuration(3000);
        // With this fragment as listener, onAnimationEnd advances the slideshow, so each animation
        // schedules the next.
        anim.addListener(this);
        mAnim = anim;
        anim.start();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailedError(String errResult) {

    }

    @Override
    public void showCheckError(String errResult) {

    }

    @Override
    public void showSuccess(String success) {

    }

    @Override
    public String getListenerAccountID() {
        return UserInfoUtil.getAccountId();
    }

    @Override
    public String getAccountID() {
        return anchorAccountID;
    }

    @Override
    public int getSize() {
        // Fixed value reported to the presenters through the view interface.
        return 10;
    }

    @Override
    public void queryAnnouncementSuccess(AnnouncementInfo announcementInfo) {
        // If IsNullUtils reports the result's list as null, the current list is kept.
        if(!IsNullUtils.isNull(announcementInfo.getList())){
            announcementInfos=announcementInfo.getList();
        }
        // If the entry at mIndex is null, the index resets to 0 and the default no-head drawable
        // is shown; for example, with 2 entries and mIndex 0, entry 0 is shown, mIndex becomes 1
        // and an animation starts.
        if(!IsNullUtils.isNull(announcementInfos.get(mIndex))){
            photoImage.setImageURI(Uri.parse(announcementInfos.get(mIndex).toString()));
        }else{
            mIndex=0;
            photoImage.setImageDrawable(FMUtils.getDrawable(R.drawable.fm_anchor_nohead));
        }
        mIndex = mIndex + 1 < announcementInfos.size()? mIndex + 1 : 0;
        nextAnimation();
    }

    @Override
    public String getAnchorAccountID() {
        return anchorAccountID;
    }

    @Override
    public void queryAnchorSuccess(AnchorList anchorList) {
        // Until this arrives, anchorInfo stays null and taps on the image are ignored.
        anchorInfo=anchorList;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.photo_slide_imageView:
                if(anchorInfo==null){
                    break;
                }
                // The detail screen gets flag and isAttention fixed at 1, the anchor's name,
                // online count, sex, rank and city, and the headPic and account ID from this
                // fragment's arguments.
                Bundle bundle=new Bundle();
                bundle.putInt("flag",1);
                bundle.putInt("isAttention",1);
                bundle.putString("nickName",anchorInfo.getNickName());
                bundle.putString("headPic",headPic);
                bundle.putString("anchorAccountID",anchorAccountID);
                bundle.putInt("onLine",anchorInfo.getOnLineNum());
                bundle.putString("sex",anchorInfo.getSex());
                bundle.putInt("rankNum",anchorInfo.getRankNum());
                bundle.putString("city",anchorInfo.getCityName());
                FMUtils.forwardTargetActivity(getActivity(), AnchorDetialActivity.class, bundle);
                break;
        }
    }
}
