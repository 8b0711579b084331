/*
 * Mutable holder of nullable request parameters, all null by default; comparison_type is the only
 * numeric field, the others are strings.
 */
package com.ixvaza.traditionposxs.kernel.data.storage.bean

/**
 * 活体检测提交参数
 */
class LivingRequest {

    var sign:String?=null

    var sign_version:String?=null

    var liveness_type:String?=null

    var comparison_type:Int?=null

    var idcard_name:String?=null

    var idcard_number:String?=null

    var name:String?=null

    var idNo:String?=null

    var signature:String?=null

}
