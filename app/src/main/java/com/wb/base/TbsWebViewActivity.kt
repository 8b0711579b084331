package com.wb.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wb.app.databinding.ActivityTbsWebViewBinding

/**
 * 描述：X5 网页（协议等），带加载进度和全屏视频
 */
class TbsWebViewActivity : BaseQMUIActivity<ActivityTbsWebViewBinding>() {

    companion object {
        private const val TAG_TITLE = "title"
        private const val TAG_URL = "url"

        fun startTbsWebViewActivity(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, TbsWebViewActivity::class.java).putExtra(TAG_TITLE, title).putExtra(TAG_URL, url))
        }
    }

    override fun getViewBind(): ActivityTbsWebViewBinding = ActivityTbsWebViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = intent.getStringExtra(TAG_TITLE).orEmpty()
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
        val webView = viewBinding.tbsWebView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                viewBinding.progressBar.progress = newProgress
                viewBinding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
                viewBinding.frameWebVideo.addView(view)
                viewBinding.frameWebVideo.visibility = View.VISIBLE
            }

            override fun onHideCustomView() {
                viewBinding.frameWebVideo.removeAllViews()
                viewBinding.frameWebVideo.visibility = View.GONE
            }
        }
        webView.loadUrl(intent.getStringExtra(TAG_URL).orEmpty())
    }

    override fun onBackPressed() {
        if (viewBinding.tbsWebView.canGoBack()) viewBinding.tbsWebView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        val webView = viewBinding.tbsWebView
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }
}
