/*
 * Lets the user choose a merchant type before entering merchant details: every entry point opens
 * AuthShopInfoActivity with "merType" set to "0" for the tradition section or "5" for the dp_pos
 * section, then closes this screen. initView builds two two-column grids whose adapters' click
 * callbacks do that launch, and initListener gives the two standalone views the same behaviour.
 * initData fetches images through CommonApi.getPosImg and fills the first grid from PosImgBean.ct
 * and the second from dq. Because the adapters are reached with safe calls, a response that
 * arrives before initView has created them updates nothing.
 */
package com.ixvaza.traditionposxs.mine.ui.activity.auth

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.mine.adapter.AuthShopInfoTypeAdapter
import com.ixvaza.traditionposxs.uikit.widget.bean.PosImgBean
import kotlinx.android.synthetic.main.activity_auth_shop_info_type.*

//实名信息开始界面
class AuthShopInfoTypeActivity : BaseActivity() {

    // Adapter of the tradition grid; null until initView creates it, and filled from PosImgBean.ct
    // in initData.
    private var adapter: AuthShopInfoTypeAdapter? = null
    // Adapter of the dp_pos grid, filled from PosImgBean.dq.
    private var adapter2: AuthShopInfoTypeAdapter? = null

    override fun initView() {
        setCenterTitle("商户进件")
        setLeftImageView(R.drawable.icon_nav_back)
        id_activity_auth_shop_type_tradition_rv
                .layoutManager = GridLayoutManager(this@AuthShopInfoTypeActivity, 2, GridLayoutManager.VERTICAL, false)

        // onClick takes no item or position, so every tile in this grid opens the same merType "0"
        // screen.
        adapter = AuthShopInfoTypeAdapter(object : AuthShopInfoTypeAdapter.OnRecycleClickListener<String>() {
            override fun onClick() {
                val bundle = Bundle()
                bundle.putString("merType", "0")
                this@AuthShopInfoTypeActivity.openActivity(AuthShopInfoActivity::class.java, bundle)
                // Closing this screen after the launch keeps it from staying behind the details
                // screen.
                finish()
            }
        })
        id_activity_auth_shop_type_tradition_rv.adapter = adapter

        id_activity_auth_shop_type_dp_pos_rv
                .layoutManager = GridLayoutManager(this@AuthShopInfoTypeActivity, 2, GridLayoutManager.VERTICAL, false)
        // Same as the first grid, but every tile sends merType "5".
        adapter2 = AuthShopInfoTypeAdapter(object : AuthShopInfoTypeAdapter.OnRecycleClickListener<String>() {
            override fun onClick() {
                val bundle = Bundle()
                bundle.putString("merType", "5")
                this@AuthShopInfoTypeActivity.openActivity(AuthShopInfoActivity::class.java, bundle)
                finish()
            }
        })
        id_activity_auth_shop_type_dp_pos_rv.adapter = adapter2

    }

    override fun initListener() {
        // This does the same as tapping a tile in the matching grid, so both paths reach
        // AuthShopInfoActivity with identical extras.
        id_activity_auth_shop_type_tradition?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("merType", "0")
            this@AuthShopInfoTypeActivity.openActivity(AuthShopInfoActivity::class.java, bundle)
            finish()
        }

        id_activity_auth_shop_type_dp_pos?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("merType", "5")
            this@AuthShopInfoTypeActivity.openActivity(AuthShopInfoActivity::class.java, bundle)
            finish()
        }
    }

    override fun initData() {

        CommonApi.getPosImg(this, object : LoadListener {
            override fun onLoadFinish(data: Any?) {
                // The unchecked cast expects the listener to deliver a PosImgBean, and a null or
                // differently typed result throws here.
                val bean = data as PosImgBean
                adapter?.replace(bean.ct)
                // The whole grid is redrawn after each replace because no per-item change is
                // reported.
                adapter?.notifyDataSetChanged()
                adapter2?.replace(bean.dq)
                adapter2?.notifyDataSetChanged()
            }
        })
    }

    override fun layoutID(): Int = R.layout.activity_auth_shop_info_type

}
