package com.wb.app.data

import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {
    data class DevRecordRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<DevRecordItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = "",
    ) : AnyBodyBean(){
        data class DevRecordItemBean(
            var agentId: String? = "",//[string] 邀请人
            var agentName: String? = "",//[string] 邀请人名称
            var description: String? = "",
            var agentPhone: String? = "",//邀请人电话
            var autoId: String? = "",//[string] 添加人
            var bind: String? = "",//添加时间戳
            var createTime: String? = "",//[string]创建时间
            var fromId: String? = "",//[string]转移人id
            var status: String? = "",//[string]状态
            var toId: String? = "",//[string]接收人id
            var type: String? = "",//流转类型：1 转移 2 撤回
            var unbind: String? = "",//移除时间戳
            var updateTime: String? = "",//[string]更新时间
            var isCheck: Boolean = false
        ) : AnyBodyBean(){
            /**
             * The label depends on both type and status, so the same status code reads differently
             * for a transfer (type 1) and a withdrawal (type 2). Codes are compared as strings, so
             * a null or unlisted type or status gives an empty label.
             */
            fun getStatusLabel(): String {
                if (type == "1") {
                    return when(status){
                        "0" -> "待接收"
                        "1" -> "已完成"
                        "2" -> "已拒绝"
                        else -> ""
                    }
                }else if (type == "2") {
                    // For a withdrawal, status "0" means the withdrawal is still in progress, not
                    // awaiting receipt.
                    return when(status) {
                        "0" -> "撤回中"
                        "1" -> "已完成"
                        "2" -> "撤回被拒绝"
                        else -> ""
                    }
                }else{
                    return ""
                }
            }
        }
    }

    data class DevRecordDetailRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<String> = ArrayList(),
        var size: String? = "",
        var total: String? = "",
    ) : AnyBodyBean(){
        data class RecordItem(
            var sn: String? = ""
        ) : AnyBodyBean()
    }
}
