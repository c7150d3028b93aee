/*
 * Keeps a list of hot cities that starts empty and can be emptied in place.
 */
package com.fenberex.app.fm.blk.city;

import com.fenberex.app.fm.blk.bean.HotCityInfo;

import java.util.ArrayList;
import java.util.List;

import library.util.ActivityChecker;

public class HotCityCache {
    public List<HotCityInfo> hotCities = new ArrayList<>(0);

    public void clear() {
        // The same list object is emptied rather than replaced, so anyone holding a reference to
        // it also sees it become empty.
        if (!ActivityChecker.isEmpty(this.hotCities)) {
            this.hotCities.clear();
        }
    }
}
