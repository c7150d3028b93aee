package com.fenberex.app.fm.blk.bean;

import java.util.List;

/**
 * Pairs one BaseData summary with a list of growth points. toString prints both through their own
 * toString methods.
 */
public class StatisticsData {
    private BaseData base;
    private List<FansAddData> grow;

    public BaseData getBase() {
        return this.base;
    }

    public List<FansAddData> getGrow() {
        return this.grow;
    }

    public void setBase(BaseData base) {
        this.base = base;
    }

    public void setGrow(List<FansAddData> grow) {
        this.grow = grow;
    }

    public String toString() {
        return "StatisticsData [grow=" + this.grow + ", base=" + this.base + "]";
    }
}
