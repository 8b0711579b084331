/*
 * Holds the bizToken, signature and data strings for a face-recognition call.
 */
package com.ixvaza.traditionposxs.businessmanager.repository.bean.request

class MerchantPersonalFaceBean{

    var bizToken: String? = null
    var signature: String? = null
    var data:String?=null
}
