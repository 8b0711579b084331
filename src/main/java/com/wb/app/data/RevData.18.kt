package com.wb.app.data

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wb.base.data.AnyBodyBean
import com.wb.base.tool.Util
import kotlin.math.round

class RevData {

    class RateRespBean : AnyBodyBean() {
        data class RateBean(
            var id: String? = "",
            var label: String? = "",//手续费标签名

            var tradeFee: String? = "",//交易手续费

            var advanceFee: String? = "0",//垫资手续费
            var advAdditionalFee: String? = "0",//起额手续费,分
            var advAdditionalFeeTemp: String? = "0",//起额手续费临时使用值,元,与原有值做单位换算
            var maxTradeFeeTemp: String? = "0",//最高交易额的临时量,元
            var maxTradeFee: String? = "10",//最大负担金额
            var minTradeFee: String? = "0",

            var maxAdvanceFee: String? = "10",//最大账户成本
            var minAdvanceFee: String? = "0",

            var maxAdvAdditionalFee: String? = "999999999",//起额手续费上限,分
            var minAdvAdditionalFee: String? = "0",

            var cardType: Int = 0,
            var isFixedValue: Boolean = false,//是否是固定费率
            var isVip: Boolean = false,
            var enableEdit: Boolean = true,

            var productType: String? = "",//产品类型

            var highestAmt: String? = "999999999",//最高交易额,分
            override var itemType: Int = 1
        ) : AnyBodyBean(), MultiItemEntity {
            fun tradeFeeRange(): String {
                return "$minTradeFee" + " - $maxTradeFee"
            }

            fun advanceFeeRange(): String {
                return "$minAdvanceFee" + " - $maxAdvanceFee"
            }

            fun advAdditionalFeeRange(): String {
                // Bounds are kept in fen and shown in yuan, unlike the two ranges above.
                return "${Util.formatFen2Yuan(minAdvAdditionalFee)}" + " - ${
                    Util.formatFen2Yuan(
                        maxAdvAdditionalFee
                    )
                }"
            }

            private fun checkTradeFee(): Boolean {
                if (!Util.isValidDouble(tradeFee)) {
                    return false
                }
                if (!Util.isValidDouble(minTradeFee)) {
                    return false
                }
                if (!Util.isValidDouble(maxTradeFee)) {
                    return false
                }
                // Both bounds are inclusive.
                if (!(tradeFee!!.toDouble() >= minTradeFee!!.toDouble() && tradeFee!!.toDouble() <= maxTradeFee!!.toDouble())) {
                    return false
                }
                return true
            }

            private fun checkAdvanceFee(): Boolean {
                // An empty advance fee counts as zero. An empty tradeFee is not defaulted this
                // way.
                if (TextUtils.isEmpty(advanceFee)) {
                    advanceFee = "0"
                }
                if (!Util.isValidDouble(advanceFee)) {
                    return false
                }
                if (!Util.isValidDouble(minAdvanceFee)) {
                    return false
                }
                if (!Util.isValidDouble(maxAdvanceFee)) {
                    return false
                }
                if (!(advanceFee!!.toDouble() >= minAdvanceFee!!.toDouble() && advanceFee!!.toDouble() <= maxAdvanceFee!!.toDouble())) {
                    return false
                }
                return true
            }

            // 校验起额手续费临时值(元)，并换算为分写入advAdditionalFee
            fun checkAdvAdditionalFee(isCheckMaxMin: Boolean = true): Boolean {
                if (TextUtils.isEmpty(advAdditionalFeeTemp)) {
                    advAdditionalFeeTemp = "0"
                }
                if (!Util.isValidDouble(advAdditionalFeeTemp)) {
                    return false
                }
                // With false, any parseable value is converted with no bounds check, even a
                // negative one.
                if (isCheckMaxMin) {

                    if (!Util.isValidDouble(minAdvAdditionalFee)) {
                        return false
                    }
                    if (!Util.isValidDouble(maxAdvAdditionalFee)) {
                        return false
                    }
                    var advAdditionalFeeTemp2YuanValue =
                        advAdditionalFeeTemp!!.toDouble() * 100

                    if (!(advAdditionalFeeTemp2YuanValue >= minAdvAdditionalFee!!.toDouble() &&
                                advAdditionalFeeTemp2YuanValue <= maxAdvAdditionalFee!!.toDouble())
                    ) {
                        return false
                    }

                    // kotlin.math.round sends .5 ties to the even neighbour, so 0.125 yuan (12.5)
                    // becomes "12", not "13". toInt() caps at Int.MAX_VALUE.
                    advAdditionalFee =
                        round(advAdditionalFeeTemp2YuanValue).toInt().toString()
                } else {
                    var advAdditionalFeeTemp2YuanValue = advAdditionalFeeTemp!!.toDouble() * 100
                    advAdditionalFee = round(advAdditionalFeeTemp2YuanValue).toInt().toString()
                }

                return true
            }

            // 将最高交易额临时值(元)换算为分写入highestAmt
            private fun checkMaxTradeFee(): Boolean {
                // An empty input becomes 0, so highestAmt is set to "0". This value has no range
                // check.
                if (TextUtils.isEmpty(maxTradeFeeTemp)) {
                    maxTradeFeeTemp = "0"
                }
                if (!Util.isValidDouble(maxTradeFeeTemp)) {
                    return false
                }
                var maxTradeFeeValue =
                    maxTradeFeeTemp!!.toDouble() * 100
                highestAmt =
                    round(maxTradeFeeValue).toInt().toString()
                return true
            }

            fun isValidFee(): Boolean {
                // The && chain stops at the first failure, so highestAmt is rewritten only after
                // both fee checks pass. checkAdvanceFee can turn an empty advanceFee into "0" even
                // when the result is false. The additional fee is not checked here.
                return checkAdvanceFee() && checkTradeFee() && checkMaxTradeFee()

            }
        }

    }
}
