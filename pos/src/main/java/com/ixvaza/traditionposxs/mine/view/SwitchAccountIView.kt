package com.ixvaza.traditionposxs.mine.view

import com.ixvaza.traditionposxs.kernel.data.storage.bean.User
import com.ixvaza.traditionposxs.mine.repository.bean.SwitchAccount

interface SwitchAccountIView {
    fun onAccountList(list: MutableList<SwitchAccount>)
    fun onSwitchSuccess(user: User?)
}
