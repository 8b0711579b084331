/*
 * Drives page-by-page loading for a BaseQuickAdapter list. The constructor wires the adapter's
 * load-more callback to ask the caller for the next page number. The caller fetches the data and
 * reports back through notifyItemChanged or notifyLoadMoreFail, which update the list and the
 * load-more state. PageInfo holds the single page counter that both paths share, starting at 1.
 */
package com.wb.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wb.app.R

/**
 * 描述：加载列表的分页辅助类
 */
class PageListHelper() {

    private val pageBean = PageInfo()
    private lateinit var helperInterface : PageHelperInterface
    private var baseQuickAdapter : BaseQuickAdapter<*, BaseViewHolder>? = null
    var emptyViewId = R.layout.empty_no_data_layout

    constructor(baseQuickAdapter: BaseQuickAdapter<*,BaseViewHolder>?,helperInterface: PageHelperInterface):this(){
        this.baseQuickAdapter = baseQuickAdapter
        this.helperInterface = helperInterface
        initQuickAdapter()
    }

    private fun initQuickAdapter(){
        //初始化 BaseAdapter实现的接口之后，就可以实现列表分页
        baseQuickAdapter = helperInterface.getQuickAdapter()
        baseQuickAdapter?.isUseEmpty = true
        baseQuickAdapter?.headerWithEmptyEnable = true//允许空列表时布局title
        baseQuickAdapter?.loadMoreModule?.isAutoLoadMore = true
        //当列表不满一页时，是否继续自动加载
        baseQuickAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
        baseQuickAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The counter is raised before the callback, so the first load-more asks for page 2.
            helperInterface.onLoadMore(pageBean.nextPage())
        }
    }

    fun nextPage() : Int {
        return pageBean.nextPage()
    }

    fun resetPage() : Int {
        return pageBean.reset()
    }

    fun isFirstPage() : Boolean {
        return pageBean.page ==1
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> notifyItemChanged(currentPage :Int, totalPage : Int?, dataList: Collection<T>){
        // The empty view is set only when the caller reports a total of exactly 0 pages.
        if (totalPage==0&&emptyViewId>0){
            baseQuickAdapter?.setEmptyView(emptyViewId)
        }
        // Uses the helper's own counter, not currentPage: on page 1 the data replaces the list,
        // and on later pages it is appended.
        if (pageBean.isFirstPage()){
            (baseQuickAdapter as BaseQuickAdapter<Any?, BaseViewHolder>?)?.setList(dataList)
        }else{
            (baseQuickAdapter as BaseQuickAdapter<Any?, BaseViewHolder>?)?.addData(dataList)
        }

        // A null total counts as 0, so loading ends. Example: currentPage 3 of totalPage 3 ends
        // loading, while 2 of 3 leaves load-more enabled.
        if (currentPage>=(totalPage?:0)){
            baseQuickAdapter?.loadMoreModule?.loadMoreEnd(false)
        }else{
            baseQuickAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    fun notifyLoadMoreFail(){
        // Steps the counter back so the retry asks for the same page: after page 3 fails the
        // counter is 2, and the next load-more requests page 3 again.
        if (pageBean.page > 1) pageBean.page--
        baseQuickAdapter?.loadMoreModule?.loadMoreFail()
    }





    /**
     * 外部对象需要实现的方法,方便查看被子类需要实现那些功能，更方便消除死角;适配器的实例化在这个方法中表现；
     * setting{
     * quickAdapter = MyBaseAdapter()
     * }
     */
    interface PageHelperInterface {

        /**
         * 获取列表适配器
         *
         * @return 获取一个BaseQuickAdapter的抽象实例
         */
        fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>?

        /**
         * 获取列表数据
         */
        fun onLoadMore(pageIndex : Int)

    }

    class PageInfo{
        var totalPages :Int = 1
        var page : Int =1

        fun nextPage() : Int {
            return ++page
        }

        fun reset() :Int{
            page =1
            return page
        }

        fun isFirstPage() :Boolean{
            return page ==1
        }
    }
}
