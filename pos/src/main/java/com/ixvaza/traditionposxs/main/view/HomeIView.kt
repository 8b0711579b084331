/*
 * Callbacks the home screen implements to receive banner, menu, notice and user data.
 * setNotifyDataViewGone carries no data, and onUserInfo accepts null, so the screen must handle a
 * missing login result.
 */
package com.ixvaza.traditionposxs.main.view

import com.ixvaza.traditionposxs.main.repository.bean.HomeNav
import com.ixvaza.traditionposxs.main.repository.bean.response.BannerResult
import com.ixvaza.traditionposxs.main.repository.bean.response.FeaturesResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.uikit.widget.Headline.bean.NotifyListBean

interface HomeIView {
    fun setBannerView(banners: BannerResult)
    fun setHomeNavData(navData: List<HomeNav>)
    fun setNotifyData(notifyData: NotifyListBean)
    fun setNotifyDataViewGone()
    fun onFeatures(result: FeaturesResult)
    fun onUserInfo(loginResult: LoginResult?)
}
