package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.app.R
import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {
   
    data class BillListRespBean2(
        var current:Int? = null, var pages:Int? = null,
        var list: ArrayList<BillItem> = arrayListOf(),
        var size: String? = "" ,var total:String? = ""

    ): AnyBodyBean() {

        data class BillItem(
            var id:String? = "",
            @SerializedName(value = "amt") var amount:String? = "",
            var time:String? = "", var status: String? = "",var statusLabel:String? = "",
            var type: String? = "", var title:String? = "",var remark:String? = ""
        ): AnyBodyBean(){

            /**
             * Every item gets the same income icon; type and status are not read.
             */
            fun findIcon(): Int{
                return R.mipmap.ic_wallet_income
            }
        }
    }

    data class IncomeRecordDetailResp(
        var title:String? = "",
        var incomeAmt:String? = "",
        var fromNameLabel:String? = "",
        var fromName:String? = "",
        var orderTypeLabel: String? = "",
        var orderTypeStr:String? = "",
        var type:String? = "",
        var orderAmtLabel:String? = "",
        var orderAmt:String? = "",
        @SerializedName(value = "id") var orderId:String? = "",
        var time:String? = "",
        var status :String? = "",
        var statusLabel:String? = ""
    ):AnyBodyBean()

}
