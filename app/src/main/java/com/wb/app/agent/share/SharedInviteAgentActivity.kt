/*
 * Shows a partner-invite promotion screen in which a ViewPager2 pages through three background
 * images, each overlaid with a QR code for a share URL built from the stored qrCodeUrl. Buttons
 * share the link to a WeChat chat, share a snapshot of the current page to WeChat Moments, save
 * that snapshot to the device, or copy the referral code. Snapshots are captured on the main
 * thread, composed on Dispatchers.IO, then handed back to Dispatchers.Main, which clears the view
 * cache and shares or reports. Saving runs through PermissionsDispatcher, so permission results
 * must be forwarded for the grant and denial paths to run.
 */
package com.wb.app.agent.share

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wb.app.R
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityUserSharedBinding
import com.wb.app.user.SharedTool
import com.wb.base.BaseQMUIActivity
import com.wb.base.tool.QRHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import java.io.File

/**
 * 合作伙伴二维码推广页
 */
@RuntimePermissions
class SharedInviteAgentActivity : BaseQMUIActivity<ActivityUserSharedBinding>() {

    override fun getViewBind(): ActivityUserSharedBinding {
        return ActivityUserSharedBinding.inflate(layoutInflater)
    }

    var wxApi: IWXAPI? = null

    /**
     * Built once when the activity is constructed, so a qrCodeUrl stored later is not picked up;
     * an empty qrCodeUrl leaves only the fixed prefix.
     */
    val url = "https://share.example/app/" + SpManager.getInstance().userPreferences.qrCodeUrl

    /**
     * One item per page, so the pager shows three pages; the first argument of each item is 0 to
     * 2, and each item is paired with its own background image.
     */
    val data: ArrayList<RecyclerViewItem.SharedModuleItem> = arrayListOf<RecyclerViewItem.SharedModuleItem>().apply {
        add(RecyclerViewItem.SharedModuleItem(0, resIdRes = R.mipmap.bg_agent_share_1))
        add(RecyclerViewItem.SharedModuleItem(1, resIdRes = R.mipmap.bg_agent_share_2))
        add(RecyclerViewItem.SharedModuleItem(2, resIdRes = R.mipmap.bg_agent_share_3))
    }

    /**
     * Declared after data and url on purpose, because Kotlin runs property initializers in order
     * and this initializer reads both.
     */
    private var mAdapter: BaseQuickAdapter<RecyclerViewItem.SharedModuleItem, BaseViewHolder>? =
        object : BaseQuickAdapter<RecyclerViewItem.SharedModuleItem, BaseViewHolder>(R.layout.invite_agent_shared_rc_item, data) {
            override fun convert(holder: BaseViewHolder, item: RecyclerViewItem.SharedModuleItem) {
                // A null resIdRes falls back to resource id 0, which leaves the image empty.
                holder.setImageResource(R.id.bgImv, item.resIdRes ?: 0)
                // The QR code and logo are rebuilt on every bind, once per page shown.
                val qrBitmap = QRHelper.createQRBitmap(url)
                // use closes the asset stream even if decoding throws; a null result falls through
                // to the plain QR code below.
                val logoBitmap = assets.open("logo/logo_small.png").use { BitmapFactory.decodeStream(it) }
                if (qrBitmap != null && logoBitmap != null) {
                    holder.setImageBitmap(R.id.qrCodeIv, QRHelper.addlogo(qrBitmap, logoBitmap))
                } else {
                    holder.setImageBitmap(R.id.qrCodeIv, qrBitmap)
                }
                holder.setText(R.id.titleTv, "加入${getString(R.string.app_name)}")
                holder.setText(R.id.servicePhoneNumTv, "客服电话  400-000-0000")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "发展伙伴"
        viewBinding.titleBar.backIv.setOnClickListener {
            finish()
        }

        viewBinding.userInviteCodeTv.text = SpManager.getInstance().userPreferences.referralCode
        // The app is registered with WX_APPID before any click handler queries or shares through
        // wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, SharedTool.WX_APPID)
        wxApi?.registerApp(SharedTool.WX_APPID)
        viewBinding.wxLogo?.setOnClickListener {
            if (wxApi!!.isWXAppInstalled()) {
                if (TextUtils.isEmpty(SpManager.getInstance().userPreferences.qrCodeUrl)) {
                    toast("分享失败，分享链接地址错误")
                    return@setOnClickListener
                }
                // 0：分享到微信会话
                SharedTool.sharedWxUrl(
                    wxApi,
                    0,
                    "合作伙伴注册",
                    "来自${resources.getString(R.string.app_name)}应用的分享",
                    url
                )
            } else {
                toast("您还未安装微信客户端")
            }
        }

        viewBinding.wxSceneLogo?.setOnClickListener {
            if (wxApi!!.isWXAppInstalled()) {
                // If the current page's view is not found, the click does nothing and shows no
                // toast.
                mAdapter?.getViewByPosition(viewBinding.mViewPager.currentItem, R.id.itemContain)?.let {
                    // The whole page and its qrLayout are captured separately, and both are needed
                    // to compose the shared image.
                    val BitmapViewCache = View2BitmapHelper.getViewCacheBitmap(it)
                    val BitmapQrViewCache =
                        View2BitmapHelper.getViewCacheBitmap(it.findViewById(R.id.qrLayout))
                    if (BitmapViewCache != null && BitmapQrViewCache != null) {
                        // Composition runs off the main thread; cache cleanup and sharing go back
                        // to Main, and the job is recorded in jobs.
                        val job = launch(Dispatchers.IO) {
                            val newBitmap = View2BitmapHelper.newBitmap(
                                BitmapViewCache,
                                BitmapQrViewCache,
                                QMUIDisplayHelper.dpToPx(10).toFloat()
                            )
                            launch(Dispatchers.Main) {
                                //保存后还原
                                View2BitmapHelper.viewDestroyDrawingCache(it)
                                // 1：分享到朋友圈
                                SharedTool.shareWxImage(wxApi, 1, newBitmap)
                            }
                        }
                        jobs.add(job)
                    } else {
                        toast("分享失败")
                    }
                }
            } else {
                toast("您还未安装微信客户端")
            }
        }

        // Routes through the permission-checking wrapper so storage permissions are requested
        // before saveViewImageToPhone runs.
        viewBinding.saveLocalLogo.setOnClickListener {
            mAdapter?.getViewByPosition(viewBinding.mViewPager.currentItem, R.id.itemContain)?.let {
                saveViewImageToPhoneWithPermissionCheck(it)
            }
        }

        // Copies the displayed referral code as plain text with a null label.
        viewBinding.copyIv.setOnClickListener {
            (application?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText(null, viewBinding.userInviteCodeTv.text))
            toast("已复制:" + viewBinding.userInviteCodeTv.text)
        }

        // With three pages, a limit of 3 keeps every page laid out, so getViewByPosition can find
        // the current page's view.
        viewBinding.mViewPager.offscreenPageLimit = 3
        viewBinding.mViewPager.adapter = mAdapter

        // Sets a 10dp gap between neighbouring pages through a MarginPageTransformer inside a
        // CompositePageTransformer.
        QMUIDisplayHelper.dp2px(this, 10).also { offsetBetweenPage ->
            CompositePageTransformer().apply {
                //页面之间的间隔
                addTransformer(MarginPageTransformer(offsetBetweenPage))
                viewBinding.mViewPager.setPageTransformer(this)
            }
        }
        // Long-pressing a page saves it the same way as the save button.
        mAdapter?.setOnItemLongClickListener { adapter, _, position ->
            adapter.getViewByPosition(position, R.id.itemContain)?.let {
                saveViewImageToPhoneWithPermissionCheck(it)
            }
            // Returning true consumes the long press.
            true
        }
    }

    /**
     * Called when the user refuses the storage permissions, so nothing is saved.
     */
    @OnPermissionDenied(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法保存图片！")
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Runs only once permissions are granted, and uses the same capture and compose steps as the
     * Moments share before writing the result through saveBitmap.
     */
    fun saveViewImageToPhone(view: View) {
        val BitmapViewCache = View2BitmapHelper.getViewCacheBitmap(view)
        val BitmapQrViewCache = View2BitmapHelper.getViewCacheBitmap(view.findViewById(R.id.qrLayout))
        if (BitmapViewCache != null && BitmapQrViewCache != null) {
            val job = launch(Dispatchers.IO) {
                val newBitmap = View2BitmapHelper.newBitmap(BitmapViewCache, BitmapQrViewCache, QMUIDisplayHelper.dpToPx(10).toFloat())
                val saveBitmap = View2BitmapHelper.saveBitmap(newBitmap)
                launch(Dispatchers.Main) {
                    View2BitmapHelper.viewDestroyDrawingCache(view)
                    // An empty path from saveBitmap counts as failure; otherwise the saved file is
                    // passed to sendSaveBroadcast.
                    if (TextUtils.isEmpty(saveBitmap)) {
                        toast("保存失败")
                    } else {
                        View2BitmapHelper.sendSaveBroadcast(view.context, File(saveBitmap))
                        toast("保存成功")
                    }
                }
            }
            jobs.add(job)
        } else {
            toast("保存失败")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the PermissionsDispatcher helper, which matches requestCode and
        // calls saveViewImageToPhone or reqDeniedPermission.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
