package com.ixvaza.traditionposxs.component.common.base

import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.LayoutInflater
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = resources.displayMetrics.density
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val titleBar = FrameLayout(this)
        titleBar.setBackgroundColor(Color.WHITE)
        mLeftView = ImageView(this)
        mLeftView.setOnClickListener { finish() }
        titleBar.addView(mLeftView, FrameLayout.LayoutParams((44 * density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        mTitleView = TextView(this)
        mTitleView.textSize = 18f
        mTitleView.setTextColor(Color.parseColor("#333333"))
        titleBar.addView(mTitleView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt()))
        root.addView(LayoutInflater.from(this).inflate(layoutID(), root, false),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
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
    }
}
