/*
 * Base screen for authentication pages that hosts their fragments and fills photo slots for them.
 * onCreate makes a FrameLayout with a generated id its content, then calls authInitView,
 * authInitData and authInitListener in that order. Subclasses usually call setFragment and then
 * setHidden from authInitView. Fragments reach the host through MerchantBaseInteractiveFragment:
 * setPhotoDataAdapter picks the slot and adapter, and goIDCardOCR, goBankCardOCR or
 * onPhotoItemClick opens the chooser dialog. onActivityResult saves the chosen image and refreshes
 * that adapter.
 */
package com.ixvaza.traditionposxs.businessmanager.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.ixvaza.traditionposxs.businessmanager.adapter.UploadMerchantUserPhotoAdapter
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto
import com.ixvaza.traditionposxs.businessmanager.view.MerchantBaseInteractiveFragment
import com.ixvaza.traditionposxs.component.util.PictureUtils
import com.ixvaza.traditionposxs.uikit.widget.BottomDialog

import java.io.File
import java.io.FileOutputStream

/**
 * 商户认证页基类：承载认证 Fragment，替它们拍照或选相册照片填入照片栏位。
 * 证件识别（OCR）此处不做识别：只取照片，输入框由用户填写。
 * 子类实现 authInitView / authInitData / authInitListener
 */
abstract class MerchantAuthBaseActivityNew : AppCompatActivity(), MerchantBaseInteractiveFragment, BottomDialog.BottomDialogDialogListener {

    private val REQUEST_SHOOT = 101
    private val REQUEST_ALBUM = 102

    /**
     * Id of the content FrameLayout. Every fragment is added into it.
     */
    private var mContainerId = 0
    /**
     * Fragments added by setFragment, kept so setHidden knows which is first.
     */
    private var mFragments: Array<Fragment?> = arrayOf()
    private var mPhotoAdapter: UploadMerchantUserPhotoAdapter? = null
    private var mPhotoData: UploadMerchantUserPhoto? = null
    var mBankcardEt: EditText? = null
    var mNameEt: EditText? = null
    var mIDcardEt: EditText? = null
    var mStartTv: TextView? = null
    var mEndTv: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // The container needs an id before fragment transactions can target it.
        container.id = View.generateViewId()
        mContainerId = container.id
        setContentView(container)
        authInitView()
        authInitData()
        authInitListener()
    }

    abstract fun authInitView()

    abstract fun authInitData()

    abstract fun authInitListener()

    /**
     * 放入各 Fragment（tags 与 fragments 一一对应），显示第一个
     */
    fun setFragment(tags: Array<String>, fragments: Array<Fragment?>) {
        mFragments = fragments
        val transaction = supportFragmentManager.beginTransaction()
        // Null entries are skipped. tags is read at the same index, so it must be at least as long
        // as fragments.
        for (i in fragments.indices) {
            fragments[i]?.let { transaction.add(mContainerId, it, tags[i]) }
        }
        // commitNow attaches the fragments right away, so a following setHidden can show or hide
        // them.
        transaction.commitNow()
    }

    /**
     * 只显示第一个 Fragment
     */
    fun setHidden() {
        val transaction = supportFragmentManager.beginTransaction()
        // Only index 0 is shown. If that entry is null, every non-null fragment ends up hidden.
        for (i in mFragments.indices) {
            mFragments[i]?.let { if (i == 0) transaction.show(it) else transaction.hide(it) }
        }
        transaction.commitNow()
    }

    /**
     * Replaces only the adapter and leaves the target slot set by setPhotoDataAdapter unchanged.
     */
    fun setMAdapter(adapter: UploadMerchantUserPhotoAdapter?) {
        mPhotoAdapter = adapter
    }

    fun initIDCardOCR() {}

    fun initBankCardOCR() {}

    override fun initIDCardOCRCallBack() {}

    override fun initBankCardOCRCallBack() {}

    /**
     * Both identity-card and bank-card capture open the same camera or gallery chooser.
     */
    override fun goIDCardOCR() {
        onPhotoItemClick()
    }

    override fun goBankCardOCR() {
        onPhotoItemClick()
    }

    /**
     * Must be called before the user picks a photo, because onActivityResult returns without
     * change while mPhotoData is null.
     */
    override fun setPhotoDataAdapter(adapter: UploadMerchantUserPhotoAdapter?, data: UploadMerchantUserPhoto?) {
        mPhotoAdapter = adapter
        mPhotoData = data
    }

    override fun onPhotoItemClick() {
        val dialog = BottomDialog()
        dialog.setBottomDialogListener(this)
        dialog.show(supportFragmentManager, "photo")
    }

    /**
     * These setters only store the views. Nothing in this class reads them.
     */
    override fun setBankcardEt(bankcardEt: EditText?) {
        mBankcardEt = bankcardEt
    }

    override fun setIDcardEt(nameEt: EditText?, idcardEt: EditText?) {
        mNameEt = nameEt
        mIDcardEt = idcardEt
    }

    override fun setIDValidityEt(startTv: TextView?, endTv: TextView?) {
        mStartTv = startTv
        mEndTv = endTv
    }

    override fun onClickShoot() {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_SHOOT)
    }

    override fun onClickPhotoAlbum() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM)
    }

    /**
     * 拍到或选到的照片存成文件，填入当前照片栏位
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, missing data and an unset slot all leave the slot unchanged.
        if (resultCode != Activity.RESULT_OK || data == null || mPhotoData == null) return
        // The name joins the slot alias and the current milliseconds, so each pick gets its own
        // file in cacheDir.
        val file = File(cacheDir, "photo_" + mPhotoData!!.alias + "_" + System.currentTimeMillis() + ".jpg")
        if (requestCode == REQUEST_SHOOT) {
            // Saves the camera's small "data" bitmap as JPEG at quality 90. If it is missing, no
            // file or slot change happens.
            val bitmap = data.extras?.get("data") as Bitmap? ?: return
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } else if (requestCode == REQUEST_ALBUM) {
            // Copies the picked gallery image's bytes unchanged. If the URI is missing or cannot
            // be opened, nothing changes.
            val input = data.data?.let { contentResolver.openInputStream(it) } ?: return
            input.use { inp -> FileOutputStream(file).use { inp.copyTo(it) } }
        } else {
            return
        }
        mPhotoData!!.path = file.absolutePath
        // The slot keeps the file path for upload and a bitmap scaled to the screen's width and
        // height for display.
        mPhotoData!!.bitmap = PictureUtils.getSmallBitmap(file.absolutePath, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        // Redraws the adapter passed by setPhotoDataAdapter or setMAdapter so the slot shows its
        // new image.
        mPhotoAdapter?.notifyDataSetChanged()
    }
}
