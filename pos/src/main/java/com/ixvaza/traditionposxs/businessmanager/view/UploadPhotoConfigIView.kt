/*
 * Gets the list of photo slots the current authentication step needs.
 */
package com.ixvaza.traditionposxs.businessmanager.view

import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto

/**
 * 需上传的照片栏位
 */
interface UploadPhotoConfigIView {
    fun onPhotoConifg(list: MutableList<UploadMerchantUserPhoto>)
}
