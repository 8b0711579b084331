/*
 * Searches the merchant list as the user types. Every edit stores the trimmed text in the shared
 * request filter, bumps searchSeq and either clears the list (empty key) or restarts paging, and
 * onLoadMore posts the filter for one page. Each response is applied only if searchSeq has not
 * moved since its request, so results for a superseded key never reach pageListHelper. Tapping a
 * row whose auth is not false routes to /agent/MerchantDetailActivity, and the phone area goes
 * through the permissions dispatcher to callService, or to reqDeniedPermission when CALL_PHONE is
 * refused.
 */
package com.wb.app.agent.mymer

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivitySearchMerchantBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * 搜索商户: the merchant list filtered by the typed key; each edit reloads from page one.
 */
@RuntimePermissions
class SearchMerchantActivity : BasePageQMUIActivity<ActivitySearchMerchantBinding>() {

    private val filter = ReqData.MerList()

    /**
     * A generation counter for the search key, raised on every edit and captured by each request.
     * Example: typing "a" sends a request with seq 1, and typing "ab" raises it to 2 and sends
     * another. When the "a" response arrives, 1 != 2 and it is dropped.
     */
    private var searchSeq = 0

    override fun getViewBind(): ActivitySearchMerchantBinding {
        return ActivitySearchMerchantBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageListHelper.emptyViewId = R.layout.empty_filter_merchant_layout
        viewBinding.cancelTv.setOnClickListener { onBackPressed() }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RevData.MerItemBean
            // Only an explicit false blocks navigation; a null auth still opens the detail screen.
            if (item.auth == false) {
                toast("商户还未认证，请联系激活入网。")
                return@setOnItemClickListener
            }
            ARouter.getInstance().build("/agent/MerchantDetailActivity")
                .withSerializable("data", item)
                .navigation(this)
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
        viewBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filter.searchKey = s?.toString()?.trim() ?: ""
                // searchSeq is raised before the empty check, so clearing the field also discards
                // responses still in flight for the old key. Without that, those responses would
                // refill the cleared list.
                searchSeq++
                // An empty key clears the results instead of listing every merchant.
                if (TextUtils.isEmpty(filter.searchKey)) {
                    mAdapter.setList(null)
                } else {
                    onLoadMore(pageListHelper.resetPage())
                }
            }
        })
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? {
        return mAdapter
    }

    override fun onLoadMore(pageIndex: Int) {
        filter.pageNum = pageIndex
        // The sequence is captured per request, and both callbacks compare it with the current
        // searchSeq.
        val seq = searchSeq
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            filter,
            object : WebDataObserver<RevData.MerListRespBean>() {
                override fun onSuccess(nResult: ResponseBean<RevData.MerListRespBean>?) {
                    if (seq != searchSeq) return
                    // Null data or null records become an empty list, and pages is passed through
                    // even when null.
                    pageListHelper.notifyItemChanged(pageIndex, nResult?.data?.pages, nResult?.data?.records ?: ArrayList<RevData.MerItemBean>())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    if (seq != searchSeq) return
                    // Unlike the partner search, no message is shown for a failure; only the
                    // helper is told the page failed.
                    pageListHelper.notifyLoadMoreFail()
                }
            }
        )
    }

    private val mAdapter: BaseQuickAdapter<RevData.MerItemBean, BaseViewHolder> =
        object : BaseQuickAdapter<RevData.MerItemBean, BaseViewHolder>(R.layout.my_merchant_list_item, null), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.MerItemBean) {
                if (!TextUtils.isEmpty(item.merchantName)) {
                    // Two trailing spaces follow the name, as they do the phone text below.
                    holder.setText(R.id.nameTv, "${item.merchantName}  ")
                } else {
                    holder.setText(R.id.nameTv, Util.hidePhoneNum(item.phone) + "  ")
                }
                holder.setText(R.id.merPhoneTv, Util.hidePhoneNum(item.phone) + "  ")
                holder.setText(R.id.amtTv, Util.formatFen2Yuan(item.tradeAmount))
                holder.setText(R.id.amtCountTv, item.tradeTimes)
                holder.setText(R.id.authTv, item.authLabel)
                // Auth true gets the blue outline and text; false and null both get the grey
                // style.
                if (item.auth == true) {
                    holder.setBackgroundResource(R.id.authTv, R.drawable.bg_box_line_3764ff_4)
                    holder.setTextColor(R.id.authTv, Color.parseColor("#3764FF"))
                } else {
                    holder.setBackgroundResource(R.id.authTv, R.drawable.bg_box_line_dcdee6_4)
                    holder.setTextColor(R.id.authTv, Color.parseColor("#6E7793"))
                }
                holder.getView<View>(R.id.callPhoneLayout).setOnClickListener {
                    // A null phone makes the tap do nothing, without a toast.
                    item.phone?.let { phone ->
                        with(SearchMerchantActivityPermissionsDispatcher) {
                            // SearchMerchantActivityPermissionsDispatcher's
                            // callServiceWithPermissionCheck calls callService at once when
                            // CALL_PHONE is already granted and otherwise requests it. The answer
                            // comes back through onRequestPermissionsResult.
                            this@SearchMerchantActivity.callServiceWithPermissionCheck(phone)
                        }
                    }
                }
            }
        }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callService(phoneNumber: String) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("拨打电话")
            .setMessage(" $phoneNumber")
            .setSkinManager(QMUISkinManager.defaultInstance(this))
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction(0, "拨打", 0) { dialog, _ ->
                dialog.dismiss()
                // ACTION_CALL dials without another prompt, which is why CALL_PHONE is required.
                // When resolveActivity returns null, no app handles the tel: URI and only a toast
                // is shown.
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    toast("没有找到对应的程序")
                }
            }
            .create(R.style.QMUI_Dialog)
            .show()
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the dispatcher, which runs callService when the permission is
        // granted and reqDeniedPermission when it is denied.
        with(SearchMerchantActivityPermissionsDispatcher) {
            onRequestPermissionsResult(requestCode, grantResults)
        }
    }
}
