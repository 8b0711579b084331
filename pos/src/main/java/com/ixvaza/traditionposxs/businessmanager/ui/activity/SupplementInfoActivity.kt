/*
 * Hosts a SupplementInfoFragment for the merchant authentication flow, set up from the launching
 * intent, and prepares a photo-upload list. authInitView builds and registers the fragment and
 * starts ID-card and bank-card OCR setup. authInitData then installs an
 * UploadMerchantUserPhotoAdapter and gives the list a vertical layout.
 */
package com.ixvaza.traditionposxs.businessmanager.ui.activity

import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.adapter.UploadMerchantUserPhotoAdapter
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto
import com.ixvaza.traditionposxs.businessmanager.ui.fragment.SupplementInfoFragment
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener

class SupplementInfoActivity: MerchantAuthBaseActivityNew(), OnRecycleItemClickListener<UploadMerchantUserPhoto> {

    var fragment: SupplementInfoFragment? = null

    override fun authInitView() {
        // isShow falls back to false when the extra is absent; type may be null.
        val type = intent.getStringExtra("type")
        val isShow = intent.getBooleanExtra("isShow", false)
        fragment = SupplementInfoFragment()
        fragment?.setType(type)
        fragment?.setShow(isShow)
        // Type and the show flag are set on the fragment before it is registered under the single
        // "fragment:personal" tag.
        setFragment(arrayOf("fragment:personal"), arrayOf<Fragment?>(fragment))
        initIDCardOCR()
        initBankCardOCR()
        setHidden()
    }

    override fun authInitData() {
        // The activity is passed to the adapter twice, including as its
        // OnRecycleItemClickListener, and its onItemClick below ignores taps.
        setMAdapter(UploadMerchantUserPhotoAdapter(this, this))
        findViewById<RecyclerView>(R.id.id_activity_supplement_info_recycler_view)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun authInitListener() {
    }

    override fun onItemClick(view: View?, i: Int, data: UploadMerchantUserPhoto?) {

    }
}
