package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean

class RevData {


  /**
   * Every parameter has a default, so a response without a list key leaves list empty, not null.
   */
  data class CashOutListResp(
    var current: Int? = null,
    var pages: Int? = null,
    var list: ArrayList<BillItem> = ArrayList(),
    var size: String? = "",
    var total: String? = ""
  ) : AnyBodyBean() {
    data class BillItem(
      var id: String? = "",
      var orderId: String? = "",
      @SerializedName("amt")
      var amount: String? = "",
      var realAmt: String? = "",
      var fee: String? = "",
      var taxFee: String? = "",
      var time: String? = "",
      var status: String? = "",
      var statusLabel: String? = "",
      var title: String? = "",
      var bankName: String? = "",
      var bankCardNum: String? = "",
      var bankLabel: String? = "",
      var accountType: String? = "",  //	账户类型
      var thirdOrderId: String? = "",  //	第三方流水号
    ) : AnyBodyBean()
  }


  data class MerWalletBillListRespBean(
    var current: Int? = null,
    var pages: Int? = null,
    var list: ArrayList<BillItem> = ArrayList(),
    var size: String? = "",
    var total: String? = ""
  ) : AnyBodyBean() {
    data class BillItem(
      var amount: String? = "",
      var time: String? = "",
      @SerializedName("trade_id")
      var tradeId: String? = "",
      var type: String? = ""
    ) : AnyBodyBean()
  }


  class RateRespBean(
    val aliPay: RateBean? = null,
    val creditCardPay: RateBean? = null,
    private val creditCardQuick: RateBean? = null,
    private val debitCardPay: RateBean? = null,
    private val debitCardQuick: RateBean? = null,
    private val wechatPay: RateBean? = null,
  ) : AnyBodyBean() {

  }

}
