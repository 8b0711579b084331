/*
 * Base for list screens: after the parent onCreate has built the view binding, it creates a
 * PageListHelper from getQuickAdapter() and this activity.
 */
package com.wb.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

/**
 * 列表页面的基类
 */
abstract class BasePageQMUIActivity<T : ViewBinding> : BaseQMUIActivity<T>(), PageListHelper.PageHelperInterface {
    lateinit var pageListHelper: PageListHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageListHelper = PageListHelper(getQuickAdapter(), this)

    }



}
