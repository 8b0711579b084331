package com.ixvaza.traditionposxs.main.adapter

/**
 * 首页广告列表的点击回调
 */
class BannerRvAdapter {

    interface OnBannerRvClickListener {
        fun onBannerRvClick(position: Int)
    }
}
