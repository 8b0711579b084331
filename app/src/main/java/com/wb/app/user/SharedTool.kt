/*
 * WeChat share helper that builds a SendMessageToWX.Req for a webpage or a bitmap and sends it
 * through the caller's IWXAPI. Each request gets a transaction id from buildTransaction, made of a
 * type prefix plus the current millisecond time, and the caller's scene value is passed through
 * unchanged. WX_APPID is read from userPreferences once, when the object is first used, and falls
 * back to a fixed string when the stored value is null.
 */
package com.wb.app.user

import android.graphics.Bitmap
import android.text.TextUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.wb.app.data.sharedpreferences.SpManager

/** 微信分享工具 */
object SharedTool {
    //微信
    val WX_APPID: String = SpManager.getInstance().userPreferences.wxShareAppId ?: "YOUR_WX_APP_ID"
    const val WX_APPKEY = ""
    //QQ
    const val QQ_APPID = "YOUR_QQ_APP_ID"
    const val QQ_APPKEY = "YOUR_QQ_APP_KEY"


    /**分享网址路径
     * @param scene SendMessageToWX.Req.WXSceneSession:  聊天界面；
     * SendMessageToWX.Req.WXSceneTimeline：朋友圈；
     * SendMessageToWX.Req.WXSceneFavorite：收藏*/
    fun sharedWxUrl(
        wxApi: IWXAPI?,
        scene: Int, title: String, description: String, url: String
    ) {
        //判断是否支持分享功能
        if (wxApi == null || !wxApi.isWXAppInstalled) {
            // A null api or WeChat not being installed ends the call silently, so the caller gets
            // no failure signal.
            return
        }
        // A null or empty url also skips the share, because a webpage message needs a link.
        if (TextUtils.isEmpty(url)) {
            return
        }

        //初始化一个WXWebpageObject对象
        val webpage: WXMediaMessage.IMediaObject = WXWebpageObject()
        (webpage as WXWebpageObject).webpageUrl = url

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description

        //构造一个Req
        val req = SendMessageToWX.Req()
        // For example, type "webpage" at time 123456 gives "webpage123456".
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene //分享朋友、朋友圈

        //调用api接口，发送数据到微信
        wxApi.sendReq(req)
    }

    //发送图片
    fun shareWxImage(wxApi: IWXAPI?, scene: Int, image: Bitmap) {

        //初始化WXImageObject对象
        val imgObj = WXImageObject(image)

        //用WXImageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        // Unlike sharedWxUrl, there is no installed check here. With a null wxApi, the request is
        // still built, then dropped by the safe call below.
        msg.mediaObject = imgObj

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img") //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = scene //分享朋友、朋友圈

        //调用api接口，发送数据到微信
        wxApi?.sendReq(req)
    }


    /**
     * A null type gives the bare timestamp. Two calls with the same type in the same millisecond
     * produce the same id.
     */
    private fun buildTransaction(type: String?): String {
        val curTimestamp = System.currentTimeMillis()
        return if (type == null) curTimestamp.toString() else type + curTimestamp
    }
}
