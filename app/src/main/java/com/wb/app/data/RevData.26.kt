package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean

class RevData {

    class VipCardsListRespBean : AnyBodyBean() {

        /**
         * Stays null, not empty, when the response omits "list", so callers must handle both null
         * and an empty list.
         */
        var list: ArrayList<VipCardBean>? = null

    }
}
