/*
 * Serializable list of common-problem entries, each holding a nullable title and content.
 */
package com.ixvaza.traditionposxs.main.repository.bean

import java.io.Serializable

/**
 * 常见问题（/note/getProblemList.do）
 */
class CommonProblemBean : Serializable {
    val getDataList: MutableList<Data>? = null

    class Data : Serializable {
        var title: String? = null
        var content: String? = null
    }
}
