/*
 * Shows an agent's merchant-invitation cards: one tab per product, each tab paging through three
 * cards that pair a background image with a QR code for a registration link. onCreate registers
 * the WeChat API and starts a chain of calls. getAgentProducts fills the shared tabs list, then
 * checkAgentSelfFeeTemplate decides between building the tabs with initTabs and sending the user
 * to fee-template setup. A card can be saved as an image, either by long-pressing it or through
 * the title-bar share sheet, which can also send it to WeChat. Saving goes through a runtime
 * storage-permission check.
 */
package com.wb.app.agent.share

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ArgumentsData.AgentSharedItemBean
import com.wb.app.data.RecyclerViewItem.SharedModuleItem
import com.wb.app.data.RevData.ProductBean
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityAgentSharedBinding
import com.wb.app.user.SharedTool
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.QRHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates saveViewImageToPhoneWithPermissionCheck and the two-argument
 * onRequestPermissionsResult from this annotation and the two annotated methods below.
 */
@RuntimePermissions
class SharedInviteMerchantActivity : BaseQMUIActivity<ActivityAgentSharedBinding>() {

    /**
     * Created and registered in onCreate; only the share sheet reads it, and it passes it on to
     * SharedTool.
     */
    private var wxApi : IWXAPI? = null


    override fun getViewBind(): ActivityAgentSharedBinding = ActivityAgentSharedBinding.inflate(layoutInflater)

    /**
     * The right title text opens the share sheet, which is empty until initTabs has filled the
     * adapter; loading products is the last step here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "发展商户"
        viewBinding.titleBar.rightTv.text = "分享"
        viewBinding.titleBar.rightTv.visibility = View.VISIBLE
        viewBinding.titleBar.rightTv.setTextColor(Color.parseColor("#0F213C"))

        viewBinding.titleBar.rightTv.setOnClickListener {
            showSimpleBottomSheetGrid()
        }
        wxApi = WXAPIFactory.createWXAPI(this, SharedTool.WX_APPID)
        wxApi?.registerApp(SharedTool.WX_APPID)
        getAgentProducts()
    }

    /**
     * Builds the three cards for one product. Every card gets the same link and differs only in id
     * and background; for product type 5 each URL is url + "?referralCode=" + agentId +
     * "&productType=5".
     */
    private fun getProductsItem(productBean: ProductBean): ArrayList<SharedModuleItem> {
        val list = ArrayList<SharedModuleItem>()
        val productName = productBean.name
        val productType = productBean.type

        val item1Url = "$url?referralCode=$agentId&productType=$productType"
        val item2Url = "$url?referralCode=$agentId&productType=$productType"
        val item3Url = "$url?referralCode=$agentId&productType=$productType"
        list.add(SharedModuleItem(0, productName, R.mipmap.bg_mer_share_1, item1Url))
        list.add(SharedModuleItem(1, productName, R.mipmap.bg_mer_share_2, item2Url))
        list.add(SharedModuleItem(2, productName, R.mipmap.bg_mer_share_3, item3Url))
        return list
    }
    

    /**
     * Empties only the backing list; tabs already added to mTabSegment and the adapter's current
     * list stay as they are.
     */
    private fun clearProduct() {
        tabs.clear()
    }


    /**
     * The loading dialog shown here stays up into the second request. It is dismissed in this
     * onFailure, or in onComplete of the fee-template check.
     */
    private fun getAgentProducts() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), BaseRequestPhpBodyBean("/agent/agentProduct2"), object :
                WebDataObserver<ArrayList<ProductBean>>() {
            override fun onSuccess(result: ResponseBean<ArrayList<ProductBean>>?) {
                // Null data adds no tabs but still goes on to the fee-template check. A product
                // with no name gets an empty tab title.
                if (result?.data != null) {
                    result.data?.forEach {
                        tabs.add(AgentSharedItemBean(name = it.name ?: "", data = getProductsItem(it), type = it.type))
                    }
                }
                checkAgentSelfFeeTemplate()
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "获取产品信息失败")
            }
        })
    }

    //检查是否已配置商户模板费率
    private fun checkAgentSelfFeeTemplate() {
        // Any success builds the tabs. Code A101 shows the configuration dialog instead, so no
        // tabs are built. Any other failure shows a toast and still builds whatever tabs were
        // loaded.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), BaseRequestPhpBodyBean("/agent/checkAgentSelfFeeTemplate"), object : WebDataObserver<Any>() {
            override fun onSuccess(result: ResponseBean<Any>?) {
                initTabs(tabs)
            }

            override fun onComplete() {
                super.onComplete()
                dismissLoading()
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                if (e?.code == "A101") {
                    showConfigFeeTemplateDialog(e.errorMessage)
                } else {
                    toast(e?.errorMessage ?: "获取商户模板费率信息失败")
                    initTabs(tabs)
                }
            }
        })
    }

    //跳转费率模板配置
    private fun showConfigFeeTemplateDialog(msg: String?) {
        // If either the helper or the dialog is null, nothing is shown and the page stays without
        // tabs. The button opens the rate-template screen and closes this activity.
        val helper = dialogHelper ?: return
        val dialog = helper.showOneActionDialog(this, "", msg ?: "商户模板费率未配置", "前往配置") { _, _ ->
            ARouter.getInstance().build("/agent/MerchantRateTemplateActivity").navigation(this@SharedInviteMerchantActivity)
            finish()
        } ?: return
        dialog.show()
    }

    /**
     * Shared state: appended by getAgentProducts and read by initTabs, and through its closure by
     * the tab listener. Only clearProduct removes entries.
     */
    private val tabs = ArrayList<AgentSharedItemBean>()
    val url = "https://app.example/agentshare/register/#/"
    /**
     * Read once, when the activity object is constructed.
     */
    val agentId = SpManager.getInstance().userPreferences.agentId


    /**
     * Binds each card page. The QR content is the card's URL; a null URL becomes an empty string.
     */
    internal var mAdapter: BaseQuickAdapter<SharedModuleItem, BaseViewHolder> = object : BaseQuickAdapter<SharedModuleItem, BaseViewHolder>(R.layout.invite_merchant_shared_rc_item, ArrayList()) {
        // The asset is decoded on the first bind and reused for every later card.
        private val cachedLogoBitmap by lazy {
            context.assets?.open("logo/logo_small.png")?.use { BitmapFactory.decodeStream(it) }
        }
        override fun convert(holder: BaseViewHolder, item: SharedModuleItem) {
            holder.setImageResource(R.id.bgImv, item.resIdRes ?: 0)

            val contentStr = item.url ?: ""
            //生成二维码
            val qrBitmap = QRHelper.createQRBitmap(contentStr)
            val logoBitmap = cachedLogoBitmap
            // The logo is overlaid only when both bitmaps exist. Otherwise the plain QR bitmap is
            // set, even if it is null.
            if (qrBitmap != null && logoBitmap != null) {
                holder.setImageBitmap(R.id.qrCodeIv, QRHelper.addlogo(qrBitmap, logoBitmap))
            } else {
                holder.setImageBitmap(R.id.qrCodeIv, qrBitmap)
            }

            holder.setText(R.id.titleTv, "诚挚邀请您加入${getString(R.string.app_name)}")

            holder.setImageResource(R.id.bgImv, item.resIdRes ?: 0)
            holder.setText(R.id.servicePhoneNumTv, "客服电话" + "  ${"400-000-0000"}")

            holder.setText(R.id.tipsTv, item.label + "二维码")
        }
    }

    /**
     * Keeping up to three offscreen pages holds all three cards of a product attached. Long-press
     * and the share sheet look cards up by position with getViewByPosition.
     */
    private fun initTabs(tabs: List<AgentSharedItemBean>) {

        viewBinding.mViewPager.offscreenPageLimit = 3
        viewBinding.mViewPager.adapter = mAdapter

        // Spaces the pages 10dp apart.
        val pad = QMUIDisplayHelper.dp2px(this, 10)
        val mPageTransformerList = CompositePageTransformer()
        mPageTransformerList.addTransformer(MarginPageTransformer(pad))
        viewBinding.mViewPager.setPageTransformer(mPageTransformerList)

        val builder = viewBinding.mTabSegment.tabBuilder()
        for (data in tabs) {
            val tab = builder.setText(data.name)
                    .setNormalColor(Color.parseColor("#6E7793"))
                    .setSelectColor(Color.parseColor("#3764FF"))
                    .build(this)
            viewBinding.mTabSegment.addTab(tab)
        }
        val tabIndicator = QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true)
        viewBinding.mTabSegment.setIndicator(tabIndicator)
        viewBinding.mTabSegment.setMode(1)
        viewBinding.mTabSegment.notifyDataChanged()
        viewBinding.mTabSegment.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onDoubleTap(index: Int) {

            }

            override fun onTabUnselected(index: Int) {

            }

            override fun onTabSelected(index: Int) {
                if (index in 0..tabs.size) {
                    // Switching tab swaps the adapter to that product's three cards and returns
                    // the pager to the first card.
                    mAdapter.setList(tabs[index].data)
                    viewBinding.mViewPager.currentItem = 0
                }
            }

            override fun onTabReselected(index: Int) {

            }
        })
        // The first tab is selected, and its list is also set directly, so the cards appear even
        // if selectTab fires no callback.
        if (tabs.isNotEmpty()) {
            viewBinding.mTabSegment.selectTab(0)
            mAdapter.setList(tabs[0].data)
        }
        // The pressed card's itemContain view is what gets saved. Returning true consumes the long
        // press.
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val currentView = adapter.getViewByPosition(position, R.id.itemContain)
            if (currentView != null) {
                saveViewImageToPhoneWithPermissionCheck(currentView)
            }
            true
        }

    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法保存图片！")
    }

    /**
     * The bitmap is captured here on the calling thread and written on Dispatchers.IO. The drawing
     * cache is released and the result toast shown back on Main.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun saveViewImageToPhone(view: View) {
        val viewCacheBitmap = View2BitmapHelper.getViewCacheBitmap(view)
        viewCacheBitmap ?: run {
            toast("保存失败")
            return
        }

        jobs.add(launch(Dispatchers.IO) {
            val savePath = View2BitmapHelper.saveBitmap(viewCacheBitmap)
            launch(Dispatchers.Main) {
                View2BitmapHelper.viewDestroyDrawingCache(view)
                // A null or empty path counts as failure. Otherwise the saved file is passed to
                // sendSaveBroadcast before the success toast.
                if (savePath.isNullOrEmpty()) {
                    toast("保存失败")
                } else {
                    View2BitmapHelper.sendSaveBroadcast(view.context, File(savePath))
                    toast("保存成功")
                }
            }
        })
    }

    /**
     * Forwards to the generated overload so the pending save or the denial toast runs once the
     * user answers.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Uses the card at the pager's current position. The sheet is not shown if the adapter isn't a
     * BaseQuickAdapter, there is no card at that position, or its URL is empty.
     */
    private fun showSimpleBottomSheetGrid() {
        val adapter = viewBinding.mViewPager.adapter as? BaseQuickAdapter<SharedModuleItem, BaseViewHolder> ?: return
        val dataItem = adapter.data.getOrNull(viewBinding.mViewPager.currentItem) ?: return
        val url = dataItem.url ?: ""
        if (TextUtils.isEmpty(url)) {
            return
        }
        val builder = QMUIBottomSheet.BottomGridSheetBuilder(this)
        builder.addItem(R.mipmap.icon_more_operation_share_friend, "微信", 0, 0)
                .addItem(R.mipmap.icon_more_operation_share_moment, "朋友圈", 1, 0)
                .addItem(R.mipmap.icon_more_share_save_loacl, "保存本地", 2, 0)
        val dialog = builder.setAddCancelBtn(true).setSkinManager(QMUISkinManager.defaultInstance(this)).setOnSheetItemClickListener { dialog, itemView ->
            dialog.dismiss()
            // The tags are the 0, 1 and 2 given to the grid items above: WeChat link, Moments
            // image, save locally.
            val tag = itemView.tag as Int
            if (tag == 0) {
                // Shares the URL captured when the sheet was built, with scene 0.
                SharedTool.sharedWxUrl(wxApi, 0, "商户注册", "来自${resources.getString(R.string.app_name)}应用的分享", url)
            } else if (tag == 1) {
                val recyclerView = viewBinding.mViewPager.adapter as? BaseQuickAdapter<SharedModuleItem, BaseViewHolder> ?: return@setOnSheetItemClickListener
                val currentView = recyclerView.getViewByPosition(viewBinding.mViewPager.currentItem, R.id.itemContain)
                currentView ?: return@setOnSheetItemClickListener

                val viewCacheBitmap = View2BitmapHelper.getViewCacheBitmap(currentView)
                if (viewCacheBitmap == null) {
                    toast("分享失败")
                    return@setOnSheetItemClickListener
                }
                // Shares a capture of the visible card with scene 1, then releases its drawing
                // cache. If capture fails, a toast is shown instead.
                SharedTool.shareWxImage(wxApi, 1, viewCacheBitmap)
                View2BitmapHelper.viewDestroyDrawingCache(currentView)

            } else if (tag == 2) {
                val recyclerView = viewBinding.mViewPager.adapter as? BaseQuickAdapter<SharedModuleItem, BaseViewHolder> ?: return@setOnSheetItemClickListener
                val currentView = recyclerView.getViewByPosition(viewBinding.mViewPager.currentItem, R.id.itemContain)
                currentView ?: return@setOnSheetItemClickListener
                saveViewImageToPhoneWithPermissionCheck(currentView)


            }
        }.build()
        dialog.show()
    }
}
