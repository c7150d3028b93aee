/*
 * Supplies the album viewer's pages. Each page is a new FrescoImageView showing one photo from the
 * activity's albumLists; instantiateItem adds it to the pager and destroyItem removes it.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.app.fm.utils.tools.imageview.FrescoImageView;
import com.facebook.drawee.drawable.ScalingUtils;

class AlbumPagerAdapter extends PagerAdapter {
    final AlbumShowActivity activity;

    AlbumPagerAdapter(AlbumShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read live from the activity, so any change to albumLists needs
        // notifyDataSetChanged before the pager sees it.
        return activity.albumLists.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page key is the view itself, because instantiateItem returns the image view that
        // createPage built.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public View createPage(ViewGroup container, int pagePosition) {
        FrescoImageView image = new FrescoImageView(container.getContext());
        image.setImageURI(Uri.parse(activity.albumLists.get(pagePosition)
                .getPhotoImg()));
        // FIT_CENTER scales the photo to fit entirely inside the page without cropping.
        image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        container.addView(image, android.view.ViewGroup.LayoutParams.FILL_PARENT,
                android.view.ViewGroup.LayoutParams.FILL_PARENT);
        return image;
    }

}
