package com.ixvaza.traditionposxs.mine.repository.bean.response

import java.io.Serializable

class SmallMicroMsgCodeResult : Serializable {
    var transCaId: String? = null
}
