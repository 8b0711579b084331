package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {


    /**
     * records defaults to an empty list, so a page without that key still iterates. Paging numbers
     * are Int but size and total are strings.
     */
    class UndividedListRespBean(
            var current: Int? = null,//第几页
            var pages: Int? = null,//总页数
            var records: ArrayList<UndividedItemBean> = ArrayList(),//响应记录
            var size: String? = "",//每页条数
            var total: String? = "",//总记录数
    ) : AnyBodyBean()


}
