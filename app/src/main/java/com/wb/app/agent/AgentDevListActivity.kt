/*
 * Shows an agent's devices in three swipeable tabs (all, activated, not activated), each an
 * AgentDevListFragment keyed by a type code and the agent id from the injected agentItemBean. On
 * start it requests the agent's device totals and writes them into the tab titles. The revoke
 * button sends the serial numbers checked in the current tab's fragment as a withdraw request. On
 * success every fragment reloads and the totals are fetched again. The title bar and two other
 * buttons open the withdraw record, undivided list and range screens, and the range screen's
 * startNum and endNum are kept and sent back to it on its next launch.
 */
package com.wb.app.agent

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ArgumentsData
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityAgentDevListBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class AgentDevListActivity : BaseQMUIActivity<ActivityAgentDevListBinding>() {

    // Injected from the "data" intent extra by AgentDevListActivity$$ARouter$$Autowired
    lateinit var agentItemBean: RevData.AgentItemBean

    /**
     * Order matches fms and the counts list in reqTotalNum, so index i of each refers to the same
     * tab.
     */
    private val tabs = listOf("机具总数", "已激活", "未激活")

    /**
     * Fragments for type codes "0", "1" and "2" in tab order; instantiateItem overwrites entries
     * so they point at the fragment the pager actually holds, and each element is cast to
     * AgentDevListFragment elsewhere.
     */
    lateinit var fms: MutableList<Fragment>

    /**
     * Tags the RangeSnActivity launch so onActivityResult can pick out its result; the
     * onActivityResult parameter of the same name shadows this field, hence this.requestCode
     * there.
     */
    val requestCode = 5101

    /**
     * Last range returned by RangeSnActivity, empty until one comes back.
     */
    var startNum = ""
    var endNum = ""

    override fun getViewBind(): ActivityAgentDevListBinding =
        ActivityAgentDevListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "机具"
        viewBinding.titleBar.backIv?.setOnClickListener { onBackPressed() }
        viewBinding.titleBar.rightTv?.visibility = View.VISIBLE
        viewBinding.titleBar.rightTv?.text = "撤回记录"
        viewBinding.titleBar.rightTv?.setOnClickListener {
            ARouter.getInstance().build("/agent/DevWithdrawRecordActivity")
                .withSerializable("data", agentItemBean)
                .navigation(this)
        }

        fms = mutableListOf(
            AgentDevListFragment.newInstance(
                ArgumentsData.AgentDevListData(
                    "0",
                    agentItemBean.agentId
                )
            ),
            AgentDevListFragment.newInstance(
                ArgumentsData.AgentDevListData(
                    "1",
                    agentItemBean.agentId
                )
            ),
            AgentDevListFragment.newInstance(
                ArgumentsData.AgentDevListData(
                    "2",
                    agentItemBean.agentId
                )
            )
        )
        initTabs(tabs)

        viewBinding.revokeBtn?.setOnClickListener {
            // Sends the serials checked in whichever tab is selected, relying on tab order
            // matching fms; a null agentId becomes an empty string, and an empty selection stops
            // in devWithdraw before any request.
            devWithdraw(
                agentItemBean.agentId ?: "",
                (fms[viewBinding.mTabSegment.selectedIndex] as AgentDevListFragment).getCheckedDevSn()
            )
        }

        viewBinding.cancelBtn?.setOnClickListener {
            ARouter.getInstance().build("/agent/UndividedListActivity")
                .withSerializable("data", agentItemBean)
                .navigation(this)
        }

        viewBinding.revokeRangeBtn?.setOnClickListener {
            // Started for a result so onActivityResult receives the chosen range.
            ARouter.getInstance().build("/agent/RangeSnActivity")
                .withString("agentId", agentItemBean.agentId ?: "")
                .withString("startNum", startNum)
                .withString("endNum", endNum)
                .navigation(this,requestCode)
        }

        // Totals are fetched once here; later refreshes go through reloadFmsData.
        reqTotalNum()
    }

    private fun initTabs(tabs: List<String>) {
        viewBinding.mViewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fms.size
            }

            override fun getItem(position: Int): Fragment {
                return fms[position]
            }
            // Stores the fragment the adapter returns back into fms, since after state restore it
            // can be a restored instance rather than the one built in onCreate; later casts and
            // reloadData calls then reach the fragment on screen.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return super.instantiateItem(container, position).also { fms[position] = it as Fragment }
            }
        }

        viewBinding.mViewPager.setCurrentItem(0, false)
        // With three pages, a limit of 3 keeps every tab's fragment alive, so reloading all of fms
        // reaches attached fragments.
        viewBinding.mViewPager.offscreenPageLimit = 3

        val builder: QMUITabBuilder = viewBinding.mTabSegment.tabBuilder()
        for (tab in tabs) {
            viewBinding.mTabSegment.addTab(
                builder.setText(tab)
                    .setNormalColor(Color.parseColor("#ABB0B9"))
                    .setSelectColor(Color.parseColor("#222831"))
                    .build(this)
            )
        }
        viewBinding.mTabSegment.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(this, 2),
                false,
                true
            )
        )
        viewBinding.mTabSegment.setMode(1)

        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager, false)
        viewBinding.mTabSegment.notifyDataChanged()
        if (tabs.isNotEmpty()) {
            viewBinding.mTabSegment.selectTab(0)
        }

        viewBinding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position >= 0 && position < fms.size) {
                    val fm = fms[position]
                    // Only the type "2" tab (not activated) switches viewSwitcher to its second
                    // child; other types, or an entry that is not an AgentDevListFragment, show
                    // the first child.
                    if((fm as? AgentDevListFragment)?.param?.type == "2"){
                        viewBinding.viewSwitcher.displayedChild = 1
                    }else{
                        viewBinding.viewSwitcher.displayedChild = 0
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun reqTotalNum(){
        // Bound to DESTROY so a late response is dropped instead of updating the tabs of a
        // finished screen.
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.AgentDevList(underAgentId = agentItemBean.agentId),
            object : WebDataObserver<RevData.AgentDevInfoRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentDevInfoRespBean>) {
                    // The tab titles carry the totals: all, activated (bound) and not activated.
                    val counts = listOf(result.data?.total, result.data?.bind, result.data?.unbind)
                    // Example: total 12, bind 8, unbind null gives "机具总数(12)", "已激活(8)", "未激活(0)";
                    // on failure the titles stay as they were.
                    tabs.forEachIndexed { i, tab -> viewBinding.mTabSegment.updateTabText(i, "$tab(${counts[i] ?: 0})") }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                }

            }
        )
    }

    /**
     * Reloads the lists only; unlike reloadFmsData, the totals in the tab titles are not
     * refreshed.
     */
    fun onEventMainThread(event: EventData.RefreshDataEvent) {
        fms.forEach {
            (it as AgentDevListFragment).reloadData()
        }
    }

    /**
     * Called after a successful withdraw or assignment: each fragment reloads, then the totals are
     * requested again so titles match the lists.
     */
    private fun reloadFmsData(){
        fms.forEach {
            (it as AgentDevListFragment).reloadData()
        }
        reqTotalNum()
    }

    private fun devWithdraw(targetId: String, termphyno: ArrayList<String>) {
        // An empty selection shows a prompt and sends nothing, so no loading dialog is opened.
        if (termphyno.isEmpty()) {
            toast("请选择要撤回的机器")
            return
        }
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.DevWithdraw(targetId, termphyno), object :
            WebDataObserver<RevData.SelectAgentListRespBean>() {
            override fun onSuccess(result: ResponseBean<RevData.SelectAgentListRespBean>) {
                // The dialog is dismissed in both callbacks, so whichever one arrives closes it.
                dismissLoading()
                toast("撤回申请已提交，等待下级确认")
                reloadFmsData()

            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                // A null error or message shows an empty toast.
                toast(e?.errorMessage ?: "")
            }
        })
    }

    /**
     * Assigns the given serials to targetId; on success lists and totals reload, on failure the
     * server message is shown.
     */
    private fun undividedDevToAgent(targetId: String, termphyno: ArrayList<String>) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.UndividedDevToAgent(
            targetId = targetId,
            termphyno = termphyno
        ), object :
            WebDataObserver<RevData.SelectAgentListRespBean>() {
            override fun onSuccess(result: ResponseBean<RevData.SelectAgentListRespBean>) {
                dismissLoading()
                toast("操作成功")
                reloadFmsData()

            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results and other request codes; missing extras reset the range to
        // empty strings.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            startNum = data?.getStringExtra("startNum") ?: ""
            endNum = data?.getStringExtra("endNum") ?: ""
        }
    }

}
