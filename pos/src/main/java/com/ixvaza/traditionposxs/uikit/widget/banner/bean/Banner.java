/*
 * Serializable carousel item with a title, a link, and an image given either as a remote address
 * in images or as a local resource id. Each one-argument constructor fills just one image source.
 */
package com.ixvaza.traditionposxs.uikit.widget.banner.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {

    /**
     * 标题
     */
    private String title;

    /**
     * 轮播跳转对应链接
     */
    private String hrelUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHrelUrl() {
        return hrelUrl;
    }

    public void setHrelUrl(String hrelUrl) {
        this.hrelUrl = hrelUrl;
    }

    public Banner() {
    }

    public Banner(String images) {
        this.images = images;
    }

    public Banner(int res) {
        this.resourcesId = res;
    }

    /**
     * http地址
     */
    @SerializedName(value = "url")
    private String images;

    /**
     * 本地资源id
     */
    private int resourcesId;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

}
