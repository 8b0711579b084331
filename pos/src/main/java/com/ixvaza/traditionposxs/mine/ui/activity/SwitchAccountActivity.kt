/*
 * Lists the main account and its sub-accounts, and switches the session to whichever row the user
 * taps. initData builds a UserPresenter holding this view weakly and requests the list. The
 * presenter answers through onAccountList, which tags every fetched entry and prepends the main
 * account. A tap calls switchAccount. onSwitchSuccess then stores the new token and requests the
 * list again so the default markers refresh.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.data.storage.bean.User
import com.ixvaza.traditionposxs.mine.adapter.SwitchAccountAdapter
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.SwitchAccount
import com.ixvaza.traditionposxs.mine.view.SwitchAccountIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import kotlinx.android.synthetic.main.activity_switch_account.*

import java.lang.ref.WeakReference

class SwitchAccountActivity : BaseActivity(), SwitchAccountAdapter.OnRecycleSwitchClickListener<SwitchAccount>, SwitchAccountIView {
    private var mPresenter: UserPresenter? = null
    private var mAdapter: SwitchAccountAdapter? = null
    override fun layoutID(): Int {
       return R.layout.activity_switch_account
    }

    override fun initView() {
        setCenterTitle(R.string.text_switch_business)
        setLeftImageView(R.drawable.icon_nav_back)
        mAdapter = SwitchAccountAdapter(this)
        id_activity_switch_account_recycler_view?.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        id_activity_switch_account_recycler_view?.adapter = mAdapter
    }

    override fun initListener() {

    }

    override fun initData() {
        // The view goes in as a WeakReference, so this reference alone does not keep the activity
        // alive.
        mPresenter = UserPresenter(this, WeakReference<SwitchAccountIView>(this))
        mPresenter?.getSwitchAccountList()
        lifecycle.addObserver(mPresenter!!)
    }

    override fun onClick(view: View, position: Int, data: SwitchAccount) {
        // userType is sent as its string form; the !! throws if the tapped row has no merno.
        mPresenter?.switchAccount(data.userType.toString(),data.merno!!)
    }

    override fun onAccountList(list: MutableList<SwitchAccount>) {
        // Starts at 1 and becomes 2 once any sub-account has defaultMer 1; for example defaults
        // [0, 1, 0] give 2, while [0, 0] or an empty list give 1.
        var number:Int? = 1
        for (data in list) {
            if (data.defaultMer == 1) {
                number = 2
            }
            // Every fetched entry is tagged userType 2; only the inserted main row carries 1.
            data.userType = 2
        }
        // The main account is the default only when no sub-account is
        list.add(0, SwitchAccount("主账号", UserPreference.getUserName(), 1,if (number == 1)  1 else 2))
        // The presenter's list is changed in place before the adapter receives it.
        mAdapter?.replace(list)
    }

    override fun onSwitchSuccess(user: User?) {
        // The token is stored before the list is requested again.
        UserPreference.putToken(user?.token)
        ToastUtils.longToast(this,R.string.text_switch_success)
        mPresenter?.getSwitchAccountList()
    }
}
