/*
 * Builds the home screen. It shows a horizontal money summary list, a four-column grid of features
 * and a one-item common-problem strip. init wires the adapters and click handlers first. It then
 * creates HomePresenter, whose HomeIView callbacks fill the feature grid and the news text, and
 * calls CommonApi directly for the amount summary and the problem list. A feature tap goes through
 * onItemClick, which may show a one-time disclaimer dialog remembered in SettingPreference, and
 * then tuJump, which routes by item id or opens the item's href in a web page.
 */
package com.ixvaza.traditionposxs.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.main.adapter.CommonProblemAdapter
import com.ixvaza.traditionposxs.main.adapter.HomeNavAdapter
import com.ixvaza.traditionposxs.main.adapter.MoneyRvAdapter
import com.ixvaza.traditionposxs.main.presenter.HomePresenter
import com.ixvaza.traditionposxs.main.repository.bean.CommonProblemBean
import com.ixvaza.traditionposxs.main.repository.bean.HomeNav
import com.ixvaza.traditionposxs.main.repository.bean.MoneyRvBean
import com.ixvaza.traditionposxs.main.repository.bean.response.BannerResult
import com.ixvaza.traditionposxs.main.repository.bean.response.FeaturesResult
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.main.ui.activity.CommonProblemActivity
import com.ixvaza.traditionposxs.main.ui.activity.DevicesListActivity
import com.ixvaza.traditionposxs.main.ui.activity.MessagesDetailsActivity
import com.ixvaza.traditionposxs.main.ui.activity.UrlActivity
import com.ixvaza.traditionposxs.main.view.HomeIView
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.mine.ui.activity.CardListActivity
import com.ixvaza.traditionposxs.mine.ui.activity.SettlementCardListActivity
import com.ixvaza.traditionposxs.mine.ui.activity.UserInfoActivity
import com.ixvaza.traditionposxs.uikit.widget.Headline.bean.NotifyListBean
import com.ixvaza.traditionposxs.uikit.widget.OverallDiglog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.bean.AmountDateBean
import kotlinx.android.synthetic.main.fragment_home_layout_new.*

import java.lang.ref.WeakReference

class HomeFragmentNew : BaseFragment(), HomeIView, OnRecycleItemClickListener<HomeNav> {

    private var homeNavAdapter: HomeNavAdapter? = null
    private var commonProblemAdapter: CommonProblemAdapter? = null
    /**
     * Holds the whole problem response, but only once it has at least one entry. Both problem
     * click paths check it, so taps before it loads do nothing.
     */
    private var commonProblemBean: CommonProblemBean? = null
    /**
     * Filled by setNotifyData. A tap on the popular message before that starts
     * MessagesDetailsActivity with null title, content and time extras.
     */
    private var notifyListBean: NotifyListBean? = null
    private var mPresenter: HomePresenter? = null
    override fun layoutID(): Int
        = R.layout.fragment_home_layout_new

    /**
     * Backs moneyRvAdapter. Which card is highlighted lives in each bean's select flag, not in the
     * adapter.
     */
    var listData: ArrayList<MoneyRvBean>? = null
    var moneyRvAdapter: MoneyRvAdapter? = null

    override fun init(view: View?) {
        listData = ArrayList()
        homeNavAdapter = HomeNavAdapter(this)
        moneyRvAdapter = MoneyRvAdapter(object : MoneyRvAdapter.OnMoneyRvClickListener {
            override fun onMoneyRvClick(position: Int) {
                // Keeps a single selection by clearing every flag and then setting the tapped one.
                // For example, tapping position 2 leaves only the third card selected.
                listData!!.forEach {
                    it.select = false
                }
                (listData?.get(position) as MoneyRvBean).select = true
                // A full refresh is needed because both the old and the new selected rows change.
                moneyRvAdapter?.notifyDataSetChanged()
            }
        })
        id_fragment_home_money_rv?.layoutManager = LinearLayoutManager(activity, android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false)
        id_fragment_home_money_rv?.adapter = moneyRvAdapter

        // Four columns, so the features fill rows of four in the order they were delivered.
        id_fragment_home_features_rv?.layoutManager = GridLayoutManager(mActivity, 4)
        id_fragment_home_features_rv?.adapter = homeNavAdapter

        // Tapping the shown item ignores its index and data and opens CommonProblemActivity with
        // the whole stored response.
        commonProblemAdapter = CommonProblemAdapter(object : OnRecycleItemClickListener<CommonProblemBean.Data> {
            override fun onItemClick(view: View?, i: Int, data: CommonProblemBean.Data?) {
                if (null != commonProblemBean) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", commonProblemBean)
                    openActivity(CommonProblemActivity::class.java, bundle)
                }
            }
        })
        id_fragment_home_problem_details?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (null != commonProblemBean) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", commonProblemBean)
                    openActivity(CommonProblemActivity::class.java, bundle)
                }
            }
        })
        id_fragment_home_common_problem?.layoutManager = LinearLayoutManager(activity, android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false)
        id_fragment_home_common_problem?.adapter = commonProblemAdapter

        // The presenter gets the fragment directly and as a WeakReference. Both fetches start only
        // after the adapters exist, so their callbacks have adapters to fill.
        mPresenter = HomePresenter(this, WeakReference(this))
        mPresenter!!.getFeaturesData()
        mPresenter!!.getBannerData()

        id_fragment_home_popular_message?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(Intent(mActivity, MessagesDetailsActivity::class.java)
                        .putExtra("title", notifyListBean?.title)
                        .putExtra("content", notifyListBean?.content)
                        .putExtra("time", notifyListBean?.createTime))
            }
        })

        // The loaded data becomes three cards in a fixed order: the month's total amount, the
        // month's count and the day's total amount. Only the first card starts selected, and the
        // click listener's positions index into these entries.
        CommonApi.getAmountDate(object : LoadListener {
            override fun onLoadFinish(o: Any?) {
                val date = (o as AmountDateBean)
                val renterName = MoneyRvBean()
                renterName.money = date.sumAmount
                renterName.text = "当月总金额"
                renterName.select = true
                val tel = MoneyRvBean()
                tel.money = date.counts
                tel.text = "当月总笔数"
                tel.select = false
                val loginName = MoneyRvBean()
                loginName.money = date.toDaySumAmount
                loginName.text = "当日交易总金额"
                loginName.select = false
                // The cards are appended rather than replacing earlier contents of listData, and
                // the full list is then handed to the adapter.
                listData!!.add(renterName)
                listData!!.add(tel)
                listData!!.add(loginName)
                moneyRvAdapter?.replace(listData)
            }
        })

        CommonApi.getCommonProblem(activity, object : LoadListener {
            override fun onLoadFinish(o: Any?) {
                try {
                    val bean = o as CommonProblemBean
                    // An empty list leaves the section unchanged. A null list makes the !! throw,
                    // which the empty catch absorbs, so the strip also stays empty.
                    if (bean != null && bean.getDataList?.size!! > 0) {
                        commonProblemBean = bean
                        val list = java.util.ArrayList<CommonProblemBean.Data>()
                        // Only the first problem is shown on the home screen.
                        bean.getDataList?.get(0)?.let { list.add(it) }
                        commonProblemAdapter?.replace(list)
                    }
                } catch (e: Exception) {

                }
            }
        })


    }

    /**
     * 导航项点击，有免责声明且未确认过时先弹出免责声明
     */
    override fun onItemClick(view: View?, i: Int, data: HomeNav?) {
        // Without an href the item only shows the "not yet open" toast, even for ids 1 to 4, which
        // tuJump would otherwise route without using href.
        if (VerifyUtils.isNullOrEmpty(data?.href)) {
            ToastUtils.longToast(AppContext.get(), "暂未开通")
        } else {
            if (!VerifyUtils.isNullOrEmpty(data?.disclaimer)) {
                // The flag is stored per item id and read as false when absent, so each item's
                // disclaimer shows until its right button is pressed once.
                if (!(SettingPreference.get("function_disclaimer_${data?.id}", false) as Boolean)) {//未展示过
                    CenterDialog.swipeTipsDialog(mActivity, "免责声明", data?.disclaimer, "知道了", object : OverallDiglog.ButtonOnClickListener() {
                        override fun onRightClick(dialog: OverallDiglog) {
                            super.onRightClick(dialog)
                            dialog.dismiss()
                            // The confirmation is saved before navigating, so the dialog is not
                            // shown for this id again even if the jump is then intercepted.
                            SettingPreference.put("function_disclaimer_${data?.id}", true)
                            tuJump(data)
                        }
                    })
                } else {
                    tuJump(data)
                }
            } else {
                tuJump(data)
            }
        }
    }

    /**
     * Runs only after the disclaimer step, whether the user confirmed it now, confirmed it
     * earlier, or the item has no disclaimer.
     */
    private fun tuJump(data: HomeNav?) {
        //需要拦截时直接返回，不再跳转
        if (CenterDialog.authenticateIntercept(mActivity)) return
        // Ids 1 to 4 open native screens. Any other id, including a null data, falls to the web
        // page branch.
        when (data?.id) {
            1 -> openActivity(UserInfoActivity::class.java)
            2 -> openActivity(DevicesListActivity::class.java)
            3 -> {
                val intent = Intent(mActivity, CardListActivity::class.java)
                // Card list type 2 is passed as an Int Intent extra.
                intent.putExtra("type", 2)
                startActivity(intent)
            }
            // merType is passed as the String "2", not an Int, so the receiver must read it as a
            // string.
            4 -> openActivity(SettlementCardListActivity::class.java, Bundle().apply { putString("merType", "2") })
            else -> {
                if (VerifyUtils.isNullOrEmpty(data?.href)) {
                    ToastUtils.longToast(AppContext.get(), "暂未开通")
                } else {
                    //跳转到web页面
                    val intent = Intent(mActivity, UrlActivity::class.java)
                    // UrlActivity gets the href as "url" and the item title as "titleName".
                    intent.putExtra("url", data?.href)
                    intent.putExtra("titleName", data?.title)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * The notice is kept for the message click handler, and its title and content are written
     * straight to the synthetic views.
     */
    override fun setNotifyData(notifyData: NotifyListBean) {
        notifyListBean = notifyData
        id_fragment_home_news_title.text = notifyData.title
        id_fragment_home_news_content.text = notifyData.content
    }

    override fun onFeatures(result: FeaturesResult) {
        // Replaces the whole grid with the features from the result. This is the only place that
        // fills homeNavAdapter.
        homeNavAdapter?.replace(result.getDataList)
    }

    /**
     * Left empty, so navigation data arriving through this callback does not change the grid.
     */
    override fun setHomeNavData(navData: List<HomeNav>) {

    }

    override fun onUserInfo(loginResult: LoginResult?) {

    }

    /**
     * Banner results are not shown on this screen.
     */
    override fun setBannerView(banners: BannerResult) {

    }

    /**
     * Left empty, so the news views stay visible whatever the presenter reports.
     */
    override fun setNotifyDataViewGone() {
    }

}
