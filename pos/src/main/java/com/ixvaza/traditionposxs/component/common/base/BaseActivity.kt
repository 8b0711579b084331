/*
 * Builds every screen as a vertical layout: a 48dp white title bar in code above the subclass
 * layout from layoutID(), which takes the remaining height. The title-bar views are lateinit and
 * created before the subclass hooks run. The setters are safe to use from initView on, and calling
 * them before onCreate throws. onCreate calls initView, initListener and initData in that order.
 * The class also has helpers to open activities with optional extras or a request code, and a
 * camera and storage permission check.
 */
package com.ixvaza.traditionposxs.component.common.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 带标题栏的 Activity 基类：标题栏在上，layoutID() 的布局在下；
 * 依次调用 initView、initListener、initData
 */
abstract class BaseActivity : AppCompatActivity() {

    private lateinit var mTitleView: TextView
    private lateinit var mLeftView: ImageView
    private lateinit var mLeftWord: TextView
    private lateinit var mRightTextView: TextView
    private lateinit var mRightImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts dp sizes to pixels. Example: at density 2, the 44dp side areas are 88px wide
        // and the bar is 96px tall.
        val density = resources.displayMetrics.density
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val titleBar = FrameLayout(this)
        titleBar.setBackgroundColor(Color.WHITE)
        mLeftView = ImageView(this)
        // The left image is always a back button that closes this screen, even before any image is
        // set.
        mLeftView.setOnClickListener { finish() }
        titleBar.addView(mLeftView, FrameLayout.LayoutParams((44 * density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        mLeftWord = TextView(this) // the back button's word over its art
        mLeftWord.gravity = Gravity.CENTER
        mLeftWord.setTextColor(Color.BLACK)
        titleBar.addView(mLeftWord, FrameLayout.LayoutParams((44 * density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        mTitleView = TextView(this)
        mTitleView.textSize = 18f
        mTitleView.setTextColor(Color.parseColor("#333333"))
        // Centred in the whole bar, not between the side views, so a long title can run under
        // them.
        titleBar.addView(mTitleView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        mRightImageView = ImageView(this)
        // The right image and right text share the end edge and overlap. The text is only as wide
        // as its content plus 12dp padding on each side.
        titleBar.addView(mRightImageView, FrameLayout.LayoutParams((44 * density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        mRightTextView = TextView(this) // the right word over the right art
        mRightTextView.setTextColor(Color.parseColor("#333333"))
        mRightTextView.gravity = Gravity.CENTER
        mRightTextView.setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
        titleBar.addView(mRightTextView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt()))
        // Height 0 with weight 1 lets the content take all space below the title bar.
        root.addView(LayoutInflater.from(this).inflate(layoutID(), root, false),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Subclasses can rely on views existing in initListener and on listeners being set before
        // initData.
        initView()
        initListener()
        initData()
    }

    abstract fun layoutID(): Int

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    /**
     * 子类可声明是否显示状态栏
     */
    open fun isShowStatusBar(): Boolean = false

    fun setCenterTitle(resId: Int) {
        mTitleView.setText(resId)
    }

    fun setCenterTitle(title: String?) {
        mTitleView.text = title
    }

    fun setLeftImageView(resId: Int) {
        mLeftView.setImageResource(resId)
        // Setting a back image also sets the overlaid word 返回. Without this call the left area
        // shows no word.
        mLeftWord.text = "返回"
    }

    fun setRightTextView(text: String?) {
        mRightTextView.text = text
    }

    fun setRightImageView(resId: Int) {
        mRightImageView.setImageResource(resId)
    }

    /**
     * 标题栏右侧（文字或图标）的点击
     */
    fun setBtnRightListener(listener: View.OnClickListener?) {
        // The same listener goes on both right views, so a tap on either the text or the image
        // triggers it.
        mRightTextView.setOnClickListener(listener)
        mRightImageView.setOnClickListener(listener)
    }

    fun openActivity(cls: Class<*>) {
        openActivity(cls, null)
    }

    fun openActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, cls)
        // A null bundle starts the activity with no extras.
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openActivity(cls: Class<*>, requestCode: Int) {
        openActivity(cls, requestCode, null)
    }

    fun openActivity(cls: Class<*>, requestCode: Int, bundle: Bundle?) {
        val intent = Intent(this, cls)
        if (bundle != null) intent.putExtras(bundle)
        // The result comes back to this activity's onActivityResult with the given request code.
        startActivityForResult(intent, requestCode)
    }

    /**
     * 相机与存储权限：已有返回 true，否则去申请并返回 false
     */
    fun requestAuthPermission(): Boolean {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Only permissions not yet granted are requested. Example: camera granted and storage
        // missing asks for storage alone and returns false.
        val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return true
        // Uses request code 0. The user's answer arrives later in onRequestPermissionsResult, so
        // callers must ask again after that.
        ActivityCompat.requestPermissions(this, missing.toTypedArray(), 0)
        return false
    }
}
