/*
 * Lets the user transfer unallocated devices to an agent in one of three ways: items checked in
 * the first pager fragment, a number range in the second fragment, or items checked in an inline
 * search list that this activity pages itself. The submit button picks the way from which
 * listSwitcher child and which tab are showing, then builds a ReqData.UndividedDevToAgent. When
 * agentItemBean was not injected, the request goes to /agent/SelectAgentActivity as its "data"
 * extra; otherwise targetId is filled in and the request is posted. A successful post finishes the
 * screen and sends a RefreshDataEvent on EventBus, which this activity itself is registered with
 * between onCreate and onDestroy.
 */
package com.wb.app.agent.pos

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.agent.pos.fragment.UndividedListFragment
import com.wb.app.agent.pos.fragment.UndividedRangeFragment
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityUndividedListBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import de.greenrobot.event.EventBus

class UndividedListActivity :BasePageQMUIActivity<ActivityUndividedListBinding>(){

    override fun getViewBind() = ActivityUndividedListBinding.inflate(layoutInflater)

    /**
     * Set only by the ARouter injector from the "data" extra and left uninitialized when that
     * extra is absent; each submit path checks isInitialized to choose between opening the agent
     * picker and transferring straight to this agent.
     */
    lateinit var agentItemBean:RevData.AgentItemBean

    /**
     * Shared search request: afterTextChanged writes searchKey and onLoadMore writes pageNum
     * before each post, so responses can be compared against whatever searchKey holds now.
     */
    private val reqSearchList =  ReqData.UndividedList()

    private val tabs = listOf("选择划拨","区间划拨")
    /**
     * Order matches tabs, with index 0 the checked-list fragment and index 1 the range fragment;
     * the pager adapter overwrites these entries with the instances it actually attaches, so the
     * submit handler's casts reach the live fragments.
     */
    private val fms: MutableList<Fragment> =  mutableListOf(UndividedListFragment.newInstance(),UndividedRangeFragment.newInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        setFitsSystem(false)
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        viewBinding.titleBar.titleTv.text = "未划拨机具"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }

        // Both switchers flip together to show the search box and the search result list; the
        // watcher is attached only while search is open, so typing can start requests only in
        // search mode.
        viewBinding.searchLabelTv.setOnClickListener {
            viewBinding.searchSwitcher.showNext()
            viewBinding.listSwitcher.showNext()
            viewBinding.searchEt.addTextChangedListener(textWatcher)
            mKeyboardFix.showSoftInput(viewBinding.searchEt)
        }

        // Undoes the search toggle; the text is cleared after the watcher is removed, so clearing
        // starts no load, and the result list is emptied by hand.
        viewBinding.cancelTv?.setOnClickListener {
            hideSoftInput()
            viewBinding.searchSwitcher.showPrevious()
            viewBinding.listSwitcher.showPrevious()
            viewBinding.searchEt.removeTextChangedListener(textWatcher)
            viewBinding.searchEt.setText("")
            mAdapter?.setList(mutableListOf())
        }

        initTabAndPager(tabs)
        initRcv()

       viewBinding.submitBtn.setOnClickListener {
            // Child 0 means the tab pager is showing and the selected tab picks the fragment; any
            // other child means the search list is showing and its own checked items are used.
            if (viewBinding.listSwitcher.displayedChild == 0) {
                when (viewBinding.mTabSegment.selectedIndex) {
                    0 -> {
                        (fms[0] as? UndividedListFragment)?.getCheckedData()?.also {
                           // An empty selection stops with a toast, while a failed cast or a null
                           // list skips the whole branch without any message.
                           if (it.isEmpty()) {
                               toast("请选择要划拨的机具")
                               return@setOnClickListener
                           }
                            val reqUndividedDevToAgentParams =
                                (fms[0] as? UndividedListFragment)?.getReqUndividedDevToAgentParams()
                            // With no injected agent the params travel to the agent picker; with
                            // one, targetId is set and a confirmation dialog comes before the
                            // post.
                            if (!::agentItemBean.isInitialized) {
                                ARouter.getInstance().build("/agent/SelectAgentActivity")
                                    .withSerializable("data", reqUndividedDevToAgentParams)
                                    .navigation(this)
                            } else if (reqUndividedDevToAgentParams != null) {
                                reqUndividedDevToAgentParams.targetId = agentItemBean.agentId
                                showUndividedDevDialog(reqUndividedDevToAgentParams)
                            }
                        }
                    }

                    // The callback handed to loadRangeDevNum receives a dialog, cancels it, and
                    // then reads the range params from the fragment.
                    1 -> {
                        (fms[1] as? UndividedRangeFragment)?.loadRangeDevNum { dialog, which ->
                            dialog?.cancel()
                            val reqUndividedDevToAgentParams =
                                (fms[1] as? UndividedRangeFragment)?.getReqUndividedDevToAgentParams()

                            // total must parse as a number whose integer part is above zero: "3"
                            // or "3.7" passes, while "0" or "0.5" shows the toast; unlike the
                            // checked paths, this path posts without a confirmation dialog.
                            if (Util.isValidDouble(reqUndividedDevToAgentParams?.total) && reqUndividedDevToAgentParams?.total?.toDouble()!!.toInt() > 0) {
                                if (!::agentItemBean.isInitialized) {
                                    ARouter.getInstance().build("/agent/SelectAgentActivity")
                                        .withSerializable("data", reqUndividedDevToAgentParams)
                                        .navigation(this)
                                } else if (reqUndividedDevToAgentParams != null) {
                                    reqUndividedDevToAgentParams.targetId = agentItemBean.agentId
                                    undividedDev(reqUndividedDevToAgentParams)
                                }
                            }else{
                                toast("暂无设备，请重新输入区间")
                            }
                        }
                    }

                }

            }else{

                // In search mode the selection comes from this activity's own adapter, not from a
                // fragment.
                getCheckedData()?.let {

                    if (it.isEmpty()) {
                        toast("请选择要划拨的机具")
                        return@setOnClickListener
                    }

                    val reqUndividedDevToAgentParams = getReqUndividedDevToAgentParams()
                    if (!::agentItemBean.isInitialized) {
                        ARouter.getInstance().build("/agent/SelectAgentActivity")
                            .withSerializable("data", reqUndividedDevToAgentParams)
                            .navigation(this)
                    } else {
                        reqUndividedDevToAgentParams.targetId = agentItemBean.agentId
                        showUndividedDevDialog(reqUndividedDevToAgentParams)
                    }
                }
            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    private fun initTabAndPager(tabs:List<String>){
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed;
        // instantiateItem stores the fragment the manager returns, which after state restore can
        // differ from the newInstance objects made in the field initializer.
        viewBinding.mViewPager.adapter = object :FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount() = fms.size
            override fun getItem(position: Int): Fragment {
                return fms[position]
            }
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return super.instantiateItem(container, position).also { fms[position] = it as Fragment }
            }
        }
        viewBinding.mViewPager.setCurrentItem(0,false)

        val builder =  viewBinding.mTabSegment.tabBuilder()
        tabs.forEach {
            viewBinding.mTabSegment.addTab(
                builder.setText(it)
                    .setNormalColor(Color.parseColor("#ABB0B9"))
                    .setSelectColor(Color.parseColor("#222831"))
                    .build(this)
            )
        }
        viewBinding.mTabSegment.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(this,2),false,true))
        // fixed tab mode
        viewBinding.mTabSegment.setMode(1)
        // false keeps the tabs added above instead of taking titles from the adapter, which
        // defines none.
        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager,false)
        viewBinding.mTabSegment.notifyDataChanged()
        if(tabs.isNotEmpty()){
            viewBinding.mTabSegment.selectTab(0)
        }

        viewBinding.mViewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Hides the keyboard on every page change so input opened on one page does not
                // stay over the next.
                currentFocus?.let { mKeyboardFix.hideSoftInput(it) }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


        }

        override fun afterTextChanged(s: Editable?) {
            reqSearchList.searchKey = s?.toString() ?: ""
            // Each edit resets paging and reloads from the helper's first page; an empty field
            // searches with an empty key.
            onLoadMore(pageListHelper.resetPage())

        }

    }


    private var mAdapter: BaseQuickAdapter<RevData.UndividedListRespBean.UndividedItemBean, BaseViewHolder>? =
        object : BaseQuickAdapter<RevData.UndividedListRespBean.UndividedItemBean, BaseViewHolder>(
            R.layout.dev_undivide_rc_item
        ), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.UndividedListRespBean.UndividedItemBean) {
                holder.setText(R.id.nameTv, item.termphyno)
                holder.setImageResource(
                    R.id.checkIv,
                    if (item.isCheck) R.mipmap.ic_checked else R.mipmap.ic_unchecked
                )

            }
        }

    override fun getQuickAdapter(): BaseQuickAdapter<out Any, BaseViewHolder>? {
        return mAdapter
    }

    /**
     * Posts reqSearchList for pageIndex and passes the returned records and page count to
     * pageListHelper, using an empty list when records are null; binding to DESTROY stops the
     * callbacks once the activity is destroyed.
     */
    override fun onLoadMore(pageIndex: Int) {
        reqSearchList.pageNum = pageIndex
        val searchKey = reqSearchList.searchKey
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            reqSearchList,
            object : WebDataObserver<RevData.UndividedListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.UndividedListRespBean>?) {
                    // searchKey was captured before the post, so a reply for older text is
                    // dropped: typing "ab" after "a" ignores a late reply for "a", on success and
                    // on failure alike.
                    if (searchKey != reqSearchList.searchKey) return
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.pages,
                        result?.data?.records ?: mutableListOf()
                    )
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    if (searchKey != reqSearchList.searchKey) return
                    pageListHelper.notifyLoadMoreFail()
                }

            })
    }

    private fun initRcv(){
        // The tap flips isCheck on the data item itself, which is the state getCheckedData reads,
        // and then redraws the whole list.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as RevData.UndividedListRespBean.UndividedItemBean
            item.isCheck = !item.isCheck
            mAdapter?.notifyDataSetChanged()
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
    }

    /**
     * Null only when mAdapter is null; otherwise a new list of the checked items, which may be
     * empty.
     */
    private fun getCheckedData(): MutableList<RevData.UndividedListRespBean.UndividedItemBean>? {
        return mAdapter?.data?.filter { it.isCheck }?.toMutableList()
    }

    /**
     * Blank termphyno values are skipped, so total counts only the numbers actually added: three
     * checked items with one empty number give total "2".
     */
    private fun getReqUndividedDevToAgentParams(): ReqData.UndividedDevToAgent {
        val reqUndividedDevToAgent = ReqData.UndividedDevToAgent()
        getCheckedData()?.let { data ->
            data.forEach {
                if(!TextUtils.isEmpty(it.termphyno))
                   reqUndividedDevToAgent.termphyno.add(it.termphyno!!)
            }
        }
        reqUndividedDevToAgent.total = reqUndividedDevToAgent.termphyno.size.toString()
        return reqUndividedDevToAgent
    }

    override fun performTranslucent() {

    }

    /**
     * Passes every result to both fragments in fms whatever the requestCode, so each fragment has
     * to filter codes itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fms.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showUndividedDevDialog(undividedDevToAgent: ReqData.UndividedDevToAgent){
        // The message reads agentItemBean.agentName, so callers reach this only after confirming
        // the field is initialized; the transfer runs only when the user confirms.
        dialogHelper?.showUndividedDevQMUIDialog(this,"划拨确认","确认划拨${undividedDevToAgent.total}台机具给${agentItemBean.agentName}"){
                dialog,which->
            dialog?.cancel()
            undividedDev(undividedDevToAgent)
        }
    }

    private fun undividedDev(undividedDevToAgent: ReqData.UndividedDevToAgent) {
        // The loading dialog is dismissed in both callbacks; success schedules delayedFinish and
        // posts RefreshDataEvent to subscribers, while failure shows the server message, or an
        // empty toast if there is none.
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),undividedDevToAgent,object :WebDataObserver<RevData.SelectAgentListRespBean>(){
            override fun onSuccess(result: ResponseBean<RevData.SelectAgentListRespBean>?) {
                dismissLoading()
                toast("操作成功")
                delayedFinish()
                EventBus.getDefault().post(EventData.RefreshDataEvent())
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage?:"")
            }
        })
    }

}
