/*
 * Lists the user's bound devices and is where binding a new one starts. initView sets up the
 * toolbar and attaches a vertical list adapter. initData creates the presenter and registers it as
 * a lifecycle observer. Each onResume asks the presenter for the device list, which comes back
 * through onDevicesData into the adapter.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.adapter.DeviceListAdapter
import com.ixvaza.traditionposxs.main.presenter.DevicesPresenter
import com.ixvaza.traditionposxs.main.repository.bean.DeviceInfo
import com.ixvaza.traditionposxs.main.view.DevicesIView
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthCreditCardActivity
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.lang.ref.WeakReference

/**
 * 功能：设备列表
 */
class DevicesListActivity : BaseActivity(), DevicesIView, OnRecycleItemClickListener<DeviceInfo> {

    /**
     * Created in initData with a weak reference to this view; while it is null, the ?. call in
     * onResume skips the fetch.
     */
    var mPresenter: DevicesPresenter? = null

    var mAdapter: DeviceListAdapter? = null

    override fun onItemClick(view: View?, i: Int, data: DeviceInfo?) {

    }

    override fun layoutID(): Int = R.layout.activity_devices_list

    override fun initView() {
        setCenterTitle(R.string.text_bind_device)
        setLeftImageView(R.drawable.icon_nav_back)
        setRightTextView(getString(R.string.text_add))
        mAdapter = DeviceListAdapter(this)
        findViewById<RecyclerView>(R.id.id_activity_device_list_recycler_view)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.id_activity_device_list_recycler_view)?.adapter = mAdapter
    }

    override fun initListener() {
        // The right toolbar text starts binding. Only when merType is "5" and rzCard is 2 does it
        // go to AuthCreditCardActivity instead, passing merno and merType "5" and showing a long
        // toast. Every other combination opens BindPosActivity directly.
        setBtnRightListener(View.OnClickListener {
            //绑定POS，先判断是否有信用卡
            if ("5".equals(UserPreference.getUser().merType)) {
                if (UserPreference.getUser().rzCard == 2) {
                    //无信用卡
                    val intent = Intent(this, AuthCreditCardActivity::class.java)
                    intent.putExtra("merno", UserPreference.getUser().merno)
                    intent.putExtra("merType", "5")
                    startActivity(intent)
                    ToastUtils.makeText(AppContext.get(), "请绑定信用卡", Toast.LENGTH_LONG).show()
                } else {
                    openActivity(BindPosActivity::class.java)
                }
            } else {
                openActivity(BindPosActivity::class.java)
            }
        })
    }

    override fun initData() {
        mPresenter = DevicesPresenter(this, WeakReference<DevicesIView>(this))
        // The !! relies on the assignment just above; once registered, the presenter receives this
        // activity's lifecycle events.
        lifecycle.addObserver(mPresenter!!)

    }

    override fun onDevicesData(posList: List<DeviceInfo>) {
        mAdapter?.replace(posList)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from BindPosActivity or AuthCreditCardActivity
        // requests the list again.
        mPresenter?.getDevicesList()
    }
}
