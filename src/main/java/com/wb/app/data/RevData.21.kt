package com.wb.app.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wb.base.data.AnyBodyBean

// Nested data beans for OCR results, merchant trade records, branch lists and a
// liveness token response.
class RevData {

  data class OCRQbRespBean(
    var name: String? = "",
    var number: String? = "",//身份证号
    var address: String? = "",
    var day: String? = "",
    var authority: String? = "",
    var timelimit: String? = "",
    var startTime: String? = "",//起始时间
    var endTime: String? = "",//终止时间
    var bankId: String? = "",
    var cardName: String? = "",
    var cardType: String? = "",
    var bankName: String? = "",
    var cardNumber: String? = "",//银行卡卡号
  )
    : AnyBodyBean()

  /**
   * itemType defaults to 2. A MultiItemEntity adapter picks the row layout by itemType, so
   * changing this value changes which layout these records use.
   */
  data class MerTradeRecordItemBean(
    var tradeTime: String? = "",
    var tradeTimes: String? = "",
    var tradeAmtTotal: String? = "",
    var macType: String? = "",
    var phyNo: String? = "",
    var status: String? = "",
    override var itemType: Int = 2,
  ) : AnyBodyBean(), MultiItemEntity

  /**
   * current and pages are nullable Ints, while size and total are strings. list starts empty
   * rather than null.
   */
  data class MerBranchListRespBean(
    var current: Int? = null,
    var pages: Int? = null,
    var list: ArrayList<BranchItem> = arrayListOf(),
    var size: String? = "",
    var total: String? = "",
  ) : AnyBodyBean() {
    data class BranchItem(
      var bankname: String? = "",
      var bankid: String? = "",
    ) : AnyBodyBean()
  }

  data class MegLiveTokenResp(
    var biz_token: String? = "",
  ) : AnyBodyBean()
}
