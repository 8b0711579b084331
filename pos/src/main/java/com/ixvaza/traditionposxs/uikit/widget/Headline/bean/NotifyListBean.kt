package com.ixvaza.traditionposxs.uikit.widget.Headline.bean

import java.io.Serializable

/**
 * 公告（/base/msgList.do）：标题、内容、时间
 */
class NotifyListBean : Serializable {
    var title: String? = null
    var content: String? = null
    var createTime: String? = null
}
