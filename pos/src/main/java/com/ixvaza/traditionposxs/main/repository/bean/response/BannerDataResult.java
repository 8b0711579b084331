/*
 * Serializable holder for a list of NotifyListBean items; the list reference is stored as given,
 * and its setter is named setGetDataList.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response;

import com.ixvaza.traditionposxs.uikit.widget.Headline.bean.NotifyListBean;

import java.io.Serializable;
import java.util.List;

public class BannerDataResult implements Serializable {
    private List<NotifyListBean> getNotifyList;
    public List<NotifyListBean>  getNotifyList() {
        return getNotifyList;
    }

    public void setGetDataList(List<NotifyListBean> getNotifyList) {
        this.getNotifyList = getNotifyList;
    }
}
