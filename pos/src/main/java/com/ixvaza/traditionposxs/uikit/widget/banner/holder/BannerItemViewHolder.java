/*
 * Shows one Banner page as an image loaded with Glide. createView inflates the page and keeps its
 * ImageView in a field, so onBind must follow createView on the same holder.
 */
package com.ixvaza.traditionposxs.uikit.widget.banner.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvaza.traditionposxs.uikit.R;
import com.ixvaza.traditionposxs.uikit.widget.banner.bean.Banner;

public class BannerItemViewHolder implements MZViewHolder<Banner> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.view_banner_item_fragment_main_layout, null);
        mImageView = (ImageView) view.findViewById(R.id.img_item_frg_recom_vp_icon);
        return view;
    }

    @Override
    public void onBind(Context context, int position, Banner data) {
        // 数据绑定
        if (TextUtils.isEmpty(data.getImages())) {
            Glide.with(context).load(data.getResourcesId()).into(mImageView);
        } else {
            Glide.with(context).load(data.getImages()).into(mImageView);
        }
    }
}
