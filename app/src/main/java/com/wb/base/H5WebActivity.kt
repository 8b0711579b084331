/*
 * Shows a web page in a WebView, with an optional share-to-WeChat bottom sheet, and hands Alipay
 * links to the Alipay app. Callers start it through the two companion functions, which pack the
 * title, description, URL and flags into intent extras. onCreate reads these back into fields,
 * then initView sets up the title bar and initWebView loads the page. The WebView starts with
 * network images blocked, and MyWebViewClient lifts the block when a page finishes, so text
 * renders first. The share button and the WeChat API object exist only when the share flag is set.
 */
package com.wb.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wb.app.R
import com.wb.app.databinding.LayoutH5webBinding
import com.wb.app.user.SharedTool
import com.wb.base.tool.AlipayUtil

/**
 * 描述：h5网页   是否加载js    是否分享链接
 */
class H5WebActivity : BaseQMUIActivity<LayoutH5webBinding>() {
    /**
     * Overwritten in onCreate with the TAG_TITLE extra, or with an empty string when that extra is
     * absent.
     */
    private var title = "..."
    private var description = ""
    private var url = ""
    private var orderId = ""
    private var wxApi: IWXAPI? = null
    private var isShare = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = intent?.getStringExtra(TAG_TITLE).orEmpty()
        description = intent?.getStringExtra(TAG_DESCRIPTION).orEmpty()
        // An empty or missing description falls back to a text built from the app name, so the
        // shared card always has a description.
        if (TextUtils.isEmpty(description)) description = "来自" + resources.getString(R.string.app_name) + "应用的分享"
        url = intent?.getStringExtra(TAG_URL).orEmpty()
        orderId = intent?.getStringExtra(TAG_ORDER_ID).orEmpty()
        // Defaults to false when the extra or the intent is missing; startH5WebActivity never sets
        // it, so pages opened that way have no share button.
        isShare = intent?.getBooleanExtra(TAG_SHARE, false) ?: false

        initView()
    }

    override fun onDestroy() {
        // The view is detached from its parent before destroy is called, and both steps happen
        // before super.onDestroy.
        val webView = viewBinding.webView
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    override fun getViewBind(): LayoutH5webBinding {
        return LayoutH5webBinding.inflate(layoutInflater)
    }

    private fun initView() {

        viewBinding.titleBar.titleTv.text = title
        // Back walks the WebView history first and closes the activity only once there is no
        // earlier page.
        viewBinding.titleBar.backIv?.setOnClickListener {
            if(viewBinding.webView.canGoBack()) viewBinding.webView.goBack()
            else finish()
        }
        if (isShare){
            viewBinding.titleBar.rightIconIv.visibility = View.VISIBLE
            viewBinding.titleBar.rightIconIv.setImageResource(R.mipmap.ic_share_black) //分享
            viewBinding.titleBar.rightIconIv.setOnClickListener {
                //分享
                showSimpleBottomSheetGrid(url, title)
            }
            // The WeChat API is created and registered only in share mode; otherwise wxApi stays
            // null, which matches the share button staying hidden.
            wxApi = WXAPIFactory.createWXAPI(this, SharedTool.WX_APPID)
            wxApi?.registerApp(SharedTool.WX_APPID)
        }


        initWebView()
    }

    private fun initWebView() {

        val webSettings: WebSettings = viewBinding.webView.settings.apply {
            //设置与Js交互的权限
            javaScriptEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL  //  采用默认方式加载
            defaultTextEncodingName = "UTF-8"//设置默认为utf-8

            this.setRenderPriority(WebSettings.RenderPriority.HIGH) // 提高渲染优先级
            // Paired with onPageFinished, which sets this back to false so images load after the
            // rest of the page.
            blockNetworkImage = true    // 优化网页加载，开始暂时不加载图片

            //支持缩放，默认为true。是下面那个的前提。
            this.setSupportZoom(true)
            //设置内置的缩放控件。若为false，则该WebView不可缩放
            this.builtInZoomControls = true
            //隐藏原生的缩放控件
            this.displayZoomControls = false
            if (isShare){
                // Shared pages are fetched from the network and not from the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
            }
        }

        // The URL is loaded before the two clients below are assigned.
        viewBinding.webView.loadUrl(url)
        // Returning true consumes every long press, so the WebView's default long-press handling
        // does not run.
        viewBinding.webView.setOnLongClickListener {
            true
        }
        viewBinding.webView.webViewClient = MyWebViewClient()
        viewBinding.webView.webChromeClient = MyWebChromeClient()
    }

    private inner class MyWebViewClient : WebViewClient() {
        //在加载页面资源时会调用，每一个资源（比如图片）的加载都会调用一次。
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        //在页面加载开始时调用。
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        }

        //在页面加载结束时调用。
        override fun onPageFinished(view: WebView?, url: String?) {
            // 把图片加载放在最后来加载渲染
            viewBinding.webView.settings.blockNetworkImage = false
        }


        //证书校验失败时取消加载
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Any certificate error cancels the load, so the page is not shown.
            handler?.cancel()
        }

        // shouldOverrideKeyEvent它会在WebView继续处理这个按键事件之间被调用，如果返回true，WebView就不处理，如果返回false将按照默认的操作来处理。
        override fun shouldOverrideKeyEvent(p0: WebView?, p1: KeyEvent?): Boolean {
            return super.shouldOverrideKeyEvent(p0, p1)
        }

        //这个是WebView组件重定向时执行的回调方法，在点击一个链接地址时会执行。
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            // Alipay links are never loaded in the WebView. The WebView is hidden first. Then
            // either a toast reports that Alipay is not installed, or the link is converted to a
            // scheme and opened in an external activity, and this screen finishes once that
            // activity starts.
            if (AlipayUtil.isAlipay(url)) {
                viewBinding.webView.visibility = View.GONE

                if (!AlipayUtil.checkAliPayInstalled(this@H5WebActivity)) {
                    toast("检测到未安装支付宝应用")
                } else {
                    val scheme = AlipayUtil.parseAlipayScheme(url)
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(scheme))
                    // The activity is started and this screen finished only when some installed
                    // app can handle the intent.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        finish()
                    }
                }
            } else {
                // Every other link is loaded into the same WebView, and returning true below stops
                // the WebView from handling the navigation itself.
                view?.loadUrl(url)
            }

            return true
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {

        /*
       * 获取网页加载进度
       * */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            // Passes the page title to the activity's setTitle; the titleTv text set in initView
            // is not changed here.
            setTitle(title)
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * 显示简单的底部对话框，宫格形式
     */
    private fun showSimpleBottomSheetGrid(url: String,title:String) {
        // With an empty URL there is nothing to share, so no sheet is shown.
        if (TextUtils.isEmpty(url)) return
        QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.mipmap.icon_more_operation_share_friend, "微信", 0, 0)
                .addItem(R.mipmap.icon_more_operation_share_moment, "朋友圈", 1, 0)
                .setAddCancelBtn(true)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .setOnSheetItemClickListener { dialog, itemView ->
                    dialog.dismiss()
                    // The tag is the third argument of addItem, so 0 is the first item and 1 the
                    // second; the same value is passed to sharedWxUrl as its scene argument.
                    when (itemView.tag as Int) {
                        0 -> {   //分享微信好友
                            // The shared title is the app name followed directly by the page
                            // title.
                            SharedTool.sharedWxUrl(wxApi, 0,resources.getString(R.string.app_name) +title,description, url)
                        }
                        1 -> {   //分享朋友圈
                            SharedTool.sharedWxUrl(wxApi, 1,resources.getString(R.string.app_name) +title,description, url)
                        }
                    }

                }.build().show()
    }


    companion object {
        const val TAG_TITLE ="TAG_TITLE"
        const val TAG_DESCRIPTION ="TAG_DESCRIPTION"
        const val TAG_URL ="TAG_URL"
        const val TAG_ORDER_ID ="TAG_ORDER_ID"
        const val TAG_SHARE ="TAG_SHARE"
        /**
         * @param title String
         * @param url String  http
         * @param orderId String 订单id，作为参数传入
         */
        fun startH5WebActivity(context: Context, title: String, url: String,orderId: String =""){
            // Does not put TAG_SHARE or TAG_DESCRIPTION, so the page opens without sharing and
            // uses the fallback description.
            context.startActivity(Intent(context, H5WebActivity::class.java).apply {
                putExtra(TAG_TITLE, title)
                putExtra(TAG_URL, url)
                putExtra(TAG_ORDER_ID, orderId)
            })
        }

        /**
         *  @param title String //分享内容
         *  @param description String //描述内容
         */
        fun startH5WebShareActivity(context: Context, title: String,description: String, url: String,isShare:Boolean=false){
            // Does not put TAG_ORDER_ID; passing isShare as true is what turns on the share
            // button.
            context.startActivity(Intent(context, H5WebActivity::class.java).apply {
                putExtra(TAG_TITLE, title)
                putExtra(TAG_DESCRIPTION, description)
                putExtra(TAG_URL, url)
                putExtra(TAG_SHARE, isShare)
            })
        }
    }


}
