package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {

    data class VipCardsListRespBean(
        var tab: ArrayList<BannerCardBean>,
        var list: ArrayList<VipCardBean>,
    ): AnyBodyBean() {

        /**
         * No field is renamed, so the JSON keys must match these names exactly, such as
         * baozi_price.
         */
        data class BannerCardBean(
            val baozi_price: Int,
            val content: String,
            val discount: String,
            val id: Int,
            val img_url: String,
            val original_price: Int,
            val pay_url: String,
            val reg_price: Int,
            val status: Int,
            val title: String,
            val url: String,
        ): AnyBodyBean()

    }
}
