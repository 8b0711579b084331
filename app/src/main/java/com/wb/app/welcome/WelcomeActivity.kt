/*
 * First-run guide that shows three full-screen images in a banner with the system bars hidden.
 * Images are bound from BannerBean.resId, stretched to fill the view. A tap on the last page
 * routes to the main screen when logged in, or to login otherwise, and then closes the guide; taps
 * on earlier pages are ignored.
 */
package com.wb.app.welcome

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.wb.app.R
import com.wb.app.databinding.ActivityWelcomeBinding
import com.wb.app.login.LoginHelper
import com.wb.base.BaseQMUIActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import java.io.Serializable

class WelcomeActivity : BaseQMUIActivity<ActivityWelcomeBinding>() {
    override fun beforeSetContentView() {
        super.beforeSetContentView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setFitsSystem(false)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, when the window's decor view is in place.
        hideBottomUIMenu()
        initBanner()
    }

    override fun getViewBind(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    private fun initBanner() {
        // Ties banner playback to this activity's lifecycle, so the banner can pause and resume
        // with it.
        viewBinding.banner.addBannerLifecycleObserver(this);
        val list = arrayListOf<BannerBean>(
            BannerBean(resId = R.mipmap.start_page1),
            BannerBean(resId = R.mipmap.start_page2),
            BannerBean(resId = R.mipmap.start_page3)
        )
        viewBinding.banner.setAdapter(object : BannerImageAdapter<BannerBean>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                // A null item is skipped, leaving the holder's previous image.
                if (data == null)return
                val resId = data.resId
                // FIT_XY stretches each image to the view's bounds regardless of aspect ratio.
                holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY;
                holder?.imageView?.setImageResource(resId)
            }
        })
        // 点击最后一页进入主页或登录页
        viewBinding.banner.setOnBannerListener { data, position ->

            if (viewBinding.banner.adapter.realCount > 0 && position == viewBinding.banner.adapter.realCount - 1) {
                // With realCount 3, only position 2 reaches this branch; the realCount > 0 check
                // keeps an empty adapter from matching position -1.
                if (LoginHelper.isLogin) {
                    ARouter.getInstance().build("/agent/MainActivity").navigation()
                } else {
                    ARouter.getInstance().build("/agent/AppLogin").navigation()
                }

                // The guide finishes after routing, so back does not return to it.
                finish()
            }
        }
    }


    /**
     * 隐藏导航栏与状态栏，实现全屏功能
     */
    private fun hideBottomUIMenu() {
        try {
            // API 12–18 gets a single visibility call and API 19+ gets the immersive flags; API 11
            // and below gets nothing. Any exception is swallowed, and the guide stays with bars
            // visible.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                val v = this.window.decorView
                v.systemUiVisibility = View.GONE
            } else if (Build.VERSION.SDK_INT >= 19) {
                //for new api versions.
                val decorView = window.decorView
                // IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again
                // without the app resetting flags.
                val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                decorView.systemUiVisibility = uiOptions
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only resId is required and read in this file; id, name and listener keep their defaults
     * here.
     */
    data class BannerBean(
        var id: Int = 0,
        var name: String = "",
        var resId: Int,
        var listener: OnItemClickListener? = null
    ) : Serializable
}
