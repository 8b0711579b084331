/*
 * Calls an authentication fragment makes on its host: start a photo or card capture, name the
 * photo slot and adapter to fill, and pass the input and date views the host may fill.
 * MerchantAuthBaseActivityNew implements it.
 */
package com.ixvaza.traditionposxs.businessmanager.view

import android.widget.EditText
import android.widget.TextView
import com.ixvaza.traditionposxs.businessmanager.adapter.UploadMerchantUserPhotoAdapter
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto

/**
 * 商户认证页的 Fragment 与宿主 Activity 的交互：拍照、识别，识别结果填入的输入框
 */
interface MerchantBaseInteractiveFragment {
    fun initIDCardOCRCallBack()
    fun initBankCardOCRCallBack()
    fun goIDCardOCR()
    fun goBankCardOCR()
    fun setPhotoDataAdapter(adapter: UploadMerchantUserPhotoAdapter?, data: UploadMerchantUserPhoto?)
    fun onPhotoItemClick()
    fun setBankcardEt(bankcardEt: EditText?)
    fun setIDcardEt(nameEt: EditText?, idcardEt: EditText?)
    fun setIDValidityEt(startTv: TextView?, endTv: TextView?)
}
