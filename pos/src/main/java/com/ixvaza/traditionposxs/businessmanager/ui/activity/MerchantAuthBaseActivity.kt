/*
 * Titled base screen for authentication pages that fills a photo slot from the camera or gallery.
 * BaseActivity.onCreate calls initView, initListener and initData, and each forwards to the
 * matching auth hook. To fill a slot, a subclass stores the target with setUploadPhotoData and the
 * adapter in mAdapter, then calls onPhotoItemClick. The chosen image is saved in cacheDir, and its
 * path and a scaled bitmap are written into that slot. The OCR methods have empty bodies, so
 * goIDCardOCR only opens the photo chooser.
 */
package com.ixvaza.traditionposxs.businessmanager.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.widget.TextView

import com.ixvaza.traditionposxs.businessmanager.adapter.UploadMerchantUserPhotoAdapter
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.PictureUtils
import com.ixvaza.traditionposxs.uikit.widget.BottomDialog

import java.io.File
import java.io.FileOutputStream

/**
 * 带标题栏的商户认证页基类（个人信息更新）：拍照或选相册照片填入照片栏位；证件识别（OCR）此处不做识别，只取照片。
 * 子类实现 authInitView / authInitData / authInitListener
 */
abstract class MerchantAuthBaseActivity : BaseActivity(), BottomDialog.BottomDialogDialogListener {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result. Any
     * other code is ignored.
     */
    private val REQUEST_SHOOT = 101
    private val REQUEST_ALBUM = 102

    var mAdapter: UploadMerchantUserPhotoAdapter? = null
    /**
     * Slot that receives the next photo. Without it, onActivityResult does nothing.
     */
    private var mPhotoData: UploadMerchantUserPhoto? = null
    var mStartTv: TextView? = null
    var mEndTv: TextView? = null
    /**
     * Stored by setAuthStep. Nothing in this class reads it.
     */
    var mAuthStep = 0

    override fun initView() {
        authInitView()
    }

    override fun initData() {
        authInitData()
    }

    override fun initListener() {
        authInitListener()
    }

    abstract fun authInitView()

    abstract fun authInitData()

    abstract fun authInitListener()

    fun setAuthStep(step: Int) {
        mAuthStep = step
    }

    fun initIDCardOCR() {}

    fun initIDCardOCRCallBack() {}

    fun setUploadPhotoData(data: UploadMerchantUserPhoto?) {
        mPhotoData = data
    }

    fun setIDValidityEt(startTv: TextView?, endTv: TextView?) {
        mStartTv = startTv
        mEndTv = endTv
    }

    fun goIDCardOCR() {
        onPhotoItemClick()
    }

    fun onPhotoItemClick() {
        val dialog = BottomDialog()
        dialog.setBottomDialogListener(this)
        dialog.show(supportFragmentManager, "photo")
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
        // The name joins the slot alias and the current milliseconds. Example: alias sfz at 123
        // gives photo_sfz_123.jpg, so repeat picks do not overwrite each other.
        val file = File(cacheDir, "photo_" + mPhotoData!!.alias + "_" + System.currentTimeMillis() + ".jpg")
        if (requestCode == REQUEST_SHOOT) {
            // The camera intent has no output URI, so only the small bitmap in the "data" extra is
            // saved, as JPEG at quality 90. If that extra is absent, nothing is written.
            val bitmap = data.extras?.get("data") as Bitmap? ?: return
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } else if (requestCode == REQUEST_ALBUM) {
            // The gallery image is copied byte for byte from the content URI. If it cannot be
            // opened, nothing changes.
            val input = data.data?.let { contentResolver.openInputStream(it) } ?: return
            input.use { inp -> FileOutputStream(file).use { inp.copyTo(it) } }
        } else {
            return
        }
        mPhotoData!!.path = file.absolutePath
        // The slot keeps the full file path for upload and a bitmap scaled to screen width and
        // height for display.
        mPhotoData!!.bitmap = PictureUtils.getSmallBitmap(file.absolutePath, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        // Redraws the whole photo list so the filled slot shows its image.
        mAdapter?.notifyDataSetChanged()
    }
}
