/*
 * Declares a response bean holding one nullable rate per payment channel, each defaulting to null
 * when not supplied.
 */
package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean

class RevData {

  /**
   * Only aliPay and creditCardPay are public; the other four channels are private and cannot be
   * read outside this class.
   */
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
