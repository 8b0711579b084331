/*
 * Shows the rules screen for discount packages. It sets the title, builds a numbered rules text
 * with one colored phrase, then requests the card list and, on success, fills vipCardsInfo and
 * selects the tab matching vipLevel. vipLevel comes from ARouter's Autowired injection and
 * defaults to "1". Helper methods build and configure a QMUIContinuousNestedTopWebView for a
 * VipRightsBean, and onDestroy destroys every WebView held in arrayWebViews.
 */
package com.wb.app.merchant.vip

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityVipRightsDetailBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.AnyBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

class VipRightsDetailActivity: BaseQMUIActivity<ActivityVipRightsDetailBinding>() {

    /**
     * JvmField exposes a plain public field for the injector to assign; it is read only after the
     * card list arrives, to choose the initial tab.
     */
    @Autowired
    @JvmField
    var vipLevel: String? = "1"

    /**
     * Every field has a default, so entries can be built with named arguments as in tabs.
     */
    data class VipRightsBean(
        var id: Int = 0,
        var name: String? = "",
        var type: String? = "",
        var level: String? = "",
        var url: String? = ""
    ): AnyBodyBean()

    /**
     * The level strings "1" to "3" are the same values VipHelper accepts.
     */
    private val tabs = arrayListOf(
        VipRightsBean(0, "黄金优惠包", level = "1",
            url = "https://www.baidu.com/index.php?tn=monline_3_dg"),
        VipRightsBean(1, "白金优惠包", level = "2",
            url = "https://www.baidu.com/index.php?tn=monline_3_dg"),
        VipRightsBean(2, "钻石优惠包", level = "3",
            url = "https://www.baidu.com/index.php?tn=monline_3_dg"))

    /**
     * Views held here are destroyed and the list is cleared in onDestroy.
     */
    private val arrayWebViews = arrayListOf<QMUIWebView>()

    override fun getViewBind(): ActivityVipRightsDetailBinding {
        return ActivityVipRightsDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "优惠包规则详情"

        // The span runs from 0 to the string's length, so the whole parenthetical note is colored.
        val span = SpannableString("（仅针对贷记卡交易）")
        span.setSpan(ForegroundColorSpan(Color.parseColor("#F56D00")),
            0, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Order matters: the span is appended between the first and third pieces so the note sits
        // inside rule 1, and each rule ends with two line breaks.
        viewBinding.tipsTv.append("1、商户通过购买优惠包，可在有效期内以优惠费率")
        viewBinding.tipsTv.append(span)
        viewBinding.tipsTv.append("进行结算。各类型优惠包的销售价格、优惠费率见上图所示。\n\n")
        viewBinding.tipsTv.append("2、商户可在【示例应用】申请开通优惠包，支付成功即开通优惠包，开通后的交易均可享受优惠费率。\n\n")
        viewBinding.tipsTv.append("3、申请开通优惠包24小时内未支付，订单自动取消。未支付订单可前往订单页手动取消。\n\n")
        viewBinding.tipsTv.append("4、优惠包生效期间，可再次购买叠加优惠包。新购入的优惠包自当前生效优惠包失效后立即生效。\n\n")
        viewBinding.tipsTv.append("5、优惠包生效后，若未使用，7日内可申请退款，具体拨打客服电话：400-0000-000。若已使用，则不可申请退款。\n\n")
        viewBinding.tipsTv.append("6、上述规则最终解释权归平台所有。\n\n")

        // The request starts only after the static text is set, and tab selection waits for its
        // reply.
        getVipCards()
    }

    private fun getVipCards() {
        val param = ReqData.VipCardsListBean()
        RetrofitClientProxy.post(null, param, object : WebDataObserver<RevData.VipCardsListRespBean>() {

            override fun onSuccess(result: ResponseBean<RevData.VipCardsListRespBean>?) {
                // A missing result, data or list becomes an empty list, so setData always receives
                // a non-null list. The tab is selected after setData, so the selection applies to
                // the new data.
                viewBinding.vipCardsInfo.setData(
                    result?.data?.list ?: arrayListOf())
                viewBinding.vipCardsInfo.setSelectTabByLevel(vipLevel)
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                // Uses a fixed message when the exception or its text is null.
                toast(e?.errorMessage ?: "获取优惠包信息失败")
            }
        })
    }

    /**
     * Each call creates a new view. The URL is loaded only when Util.isWebUrl accepts it;
     * otherwise the view is returned without loading anything.
     */
    private fun initWebView(bean: VipRightsBean): QMUIWebView {
        val webView = QMUIContinuousNestedTopWebView(this)
        initWebViewSettings(webView)
        if (Util.isWebUrl(bean.url)) {
            webView.loadUrl(bean.url)
        }
        return webView
    }

    private fun initWebViewSettings(webView: WebView) {
        // The ?. calls skip every setting if settings is null.
        val settings = webView.settings
        // JavaScript, popups, file access, DOM storage and geolocation are enabled. LOAD_NO_CACHE
        // makes each load bypass the cache and fetch from the network.
        settings?.javaScriptEnabled = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.allowFileAccess = true
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings?.setSupportZoom(true)
        settings?.builtInZoomControls = true
        settings?.useWideViewPort = true
        settings?.setSupportMultipleWindows(true)
        settings?.domStorageEnabled = true
        settings?.setGeolocationEnabled(true)
        settings?.pluginState = WebSettings.PluginState.ON_DEMAND
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // Empty anonymous subclasses keep QMUIWebViewClient's behavior with its two true flags,
        // plus a default WebChromeClient.
        webView.webViewClient = object : QMUIWebViewClient(true, true) {
        }
        webView.webChromeClient = object : WebChromeClient() {
        }
    }

    override fun onDestroy() {
        // Destroys each held view, then clears the list so no references to destroyed views
        // remain.
        super.onDestroy()
        for (webView in arrayWebViews) {
            webView.destroy()
        }
        arrayWebViews.clear()
    }
}
