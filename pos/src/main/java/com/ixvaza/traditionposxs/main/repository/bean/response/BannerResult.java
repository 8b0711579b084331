/*
 * Serializable holder for two Banner lists, getGgList and getDataList, each with a plain getter
 * and setter that store and return the list reference as given, without copying.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response;

import com.ixvaza.traditionposxs.uikit.widget.banner.bean.Banner;

import java.io.Serializable;
import java.util.List;

/**
 * Banner
 */


public class BannerResult implements Serializable {

    private List<Banner> getGgList;
    private List<Banner> getDataList;

    public List<Banner> getGetGgList() {
        return getGgList;
    }

    public void setGetGgList(List<Banner> getGgList) {
        this.getGgList = getGgList;
    }

    public List<Banner> getGetDataList() {
        return getDataList;
    }

    public void setGetDataList(List<Banner> getDataList) {
        this.getDataList = getDataList;
    }
}
