/*
 * Hosts the main tab screen. Agent users get three pages and tabs, other users get two, and both
 * sets are built from the same LoginHelper.isAgentType check. On start-up it registers for
 * EventBus events, asks the server for the latest version and, if logged in, loads user data into
 * SpManager preferences. An update flows through the generated permissions dispatcher: storage
 * permission, then download through the dialog helper, then install permission, then install.
 * EventBus delivers finish and login events on the main thread.
 */
package com.wb.app.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.BuildConfig
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityMainBinding
import com.wb.app.login.LoginHelper
import com.wb.app.main.fragment.MainFragment1
import com.wb.app.main.fragment.MainFragment2
import com.wb.app.main.fragment.MainFragment3
import com.wb.app.main.mer.MerMainFragment1
import com.wb.app.main.mer.MerMainFragment2
import com.wb.base.ActivityCollections
import com.wb.base.BaseApp
import com.wb.base.BaseFragment
import com.wb.base.BaseFragmentActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

import de.greenrobot.event.EventBus

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

import java.io.File

@RuntimePermissions
class MainActivity : BaseFragmentActivity() {
    override fun getContextViewId(): Int = R.layout.activity_main
    private lateinit var viewBinding: ActivityMainBinding
    /**
     * Time in ms of the last back press that showed the exit toast. Starting at 0 means the first
     * press always shows the toast.
     */
    private var mExitTime: Long = 0
    /**
     * initTabsAndPager replaces this list. getCount, getItem and onResume all read it, so it must
     * match the added tabs index for index.
     */
    private var fragments: List<BaseFragment<*>> = listOf(
        MainFragment1(),
        MainFragment2(),
        MainFragment3()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; the onEventMainThread methods only fire between
        // the two.
        EventBus.getDefault().register(this)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Must follow setContentView, because it reaches the pager and tab segment through
        // viewBinding.
        initTabsAndPager()
        //获取最新的app版本
        checkVersion()
        if (LoginHelper.isLogin) {
            reqUserInfo()
        }
    }

    override fun onStart() {
        super.onStart()


    }


    /**
     * EventBus finds this method by its name and calls it on the main thread; finishAffinity
     * closes this activity and the ones below it in the same task.
     */
    fun onEventMainThread(event: EventData.MainActivityFinishEvent?) {
        finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * The two requests are mutually exclusive: agents fetch their details, while authenticated
     * non-agents check for bound devices. A non-agent who is not authenticated sends nothing. Both
     * requests are bound to DESTROY, so callbacks stop once the activity is destroyed.
     */
    private fun reqUserInfo() {
        //代理商登录直接获取详情
        if (LoginHelper.isAgentType()) {
            showLoadingDialog()
            RetrofitClientProxy.post(
                bindUntilEvent(ActivityEvent.DESTROY),
                ReqData.InfoBean(),
                object : WebDataObserver<RevData.UserInfo>() {
                    override fun onSuccess(result: ResponseBean<RevData.UserInfo>?) {
                        dismissLoading()
                        // A null result or data stores null into all three preferences.
                        SpManager.getInstance().userPreferences.agentId = result?.data?.agentId
                        SpManager.getInstance().userPreferences.agentName = result?.data?.agentName
                        SpManager.getInstance().userPreferences.wxShareAppId = result?.data?.wxShareAppId
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                    }
                })

        }
        //非代理商且已认证，检查是否有绑定过设备
        if (!LoginHelper.isAgentType() && LoginHelper.isAuth) {
            showLoadingDialog()
            RetrofitClientProxy.post(
                bindUntilEvent(ActivityEvent.DESTROY),
                ReqData.UserDevList(),
                object : WebDataObserver<RevData.UserDevListRespBean>() {
                    override fun onSuccess(result: ResponseBean<RevData.UserDevListRespBean>?) {
                        dismissLoading()
                        // True only when data and its list are present and the list has at least
                        // one item; a null anywhere stores false.
                        SpManager.getInstance().userPreferences.haveDev = result?.data?.list?.isNotEmpty() == true

                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {

                        dismissLoading()
                    }
                })

        }

    }

    private fun initTabsAndPager() {

        //FragmentPage模式
        fragments =
            if (LoginHelper.isAgentType())
                listOf(
                    MainFragment1(),
                    MainFragment2(),
                    MainFragment3()
                )
            else
                listOf(
                    MerMainFragment1(),
                    MerMainFragment2()
                )
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and
        // the other pages stop at STARTED.
        viewBinding.mViewPager?.adapter =
            object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return fragments.size
                }

                // Returns the same instances held in fragments, which lets onResume call setUIData
                // on the page that is actually shown.
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }

        // A limit of 3 on each side covers every page of both layouts, so no page is destroyed
        // while swiping.
        viewBinding.mViewPager.offscreenPageLimit = 3
        viewBinding.mViewPager.setCurrentItem(0, false)
        // Clears existing tabs and the indicator first, so a repeated call does not stack
        // duplicate tabs.
        viewBinding.mTabSegment.reset()
        viewBinding.mTabSegment.setIndicator(null)
        //配置
        val builder = viewBinding.mTabSegment.tabBuilder()
            .setDynamicChangeIconColor(false)
            .skinChangeNormalWithTintColor(false)
            .skinChangeSelectedWithTintColor(false)
            .skinChangeWithTintColor(false)
            .setIconPosition(1)

        if (LoginHelper.isAgentType()) {
            viewBinding.mTabSegment.addTab(
                setTabs(
                    builder, "首页",
                    R.mipmap.ic_home_normal,
                    R.mipmap.ic_home_press
                )
            )
            viewBinding.mTabSegment.addTab(
                setTabs(
                    builder, "业绩",
                    R.mipmap.ic_home2_normal,
                    R.mipmap.ic_home2_press
                )
            )

            viewBinding.mTabSegment.addTab(
                setTabs(
                    builder, "我的",
                    R.mipmap.ic_home3_normal,
                    R.mipmap.ic_home3_press
                )
            )
        } else {

            viewBinding.mTabSegment.addTab(
                setTabs(
                    builder, "首页",
                    R.mipmap.ic_home_normal,
                    R.mipmap.ic_home_press
                )
            )

            viewBinding.mTabSegment.addTab(
                setTabs(
                    builder, "我的",
                    R.mipmap.ic_home3_normal,
                    R.mipmap.ic_home3_press
                )
            )
        }

        // TabMode 设为固定模式
        viewBinding.mTabSegment.setMode(1)
        // The tabs are added by hand before this call, so their order must match the page order in
        // fragments.
        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager, false)
        viewBinding.mTabSegment.notifyDataChanged()
        // Matches setCurrentItem(0) above, so the highlighted tab and the shown page agree on
        // first display.
        viewBinding.mTabSegment.selectTab(0)
    }


    /**
     * Text size is 13sp converted to px for both states, so a label keeps its size when selected;
     * only the colour and the icon change.
     */
    private fun setTabs(
        builder: QMUITabBuilder,
        text: String,
        drawableNormal: Int,
        drawableSelect: Int
    ): QMUITab {

        return builder
            .setNormalDrawable(ContextCompat.getDrawable(this, drawableNormal))
            .setSelectedDrawable(ContextCompat.getDrawable(this, drawableSelect))
            //字体状态颜色
            .setNormalColor(ContextCompat.getColor(this, R.color.main_radio_button_normal))
            .setTextSize(
                QMUIDisplayHelper.sp2px(this, 13),
                QMUIDisplayHelper.sp2px(this, 13)
            )
            .setSelectColor(ContextCompat.getColor(this, R.color.main_radio_button_checked))
            .setText(text)
            .build(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the visible page each time the activity resumes. The index comes from the
        // pager, so it stays within the bounds of fragments.
        fragments[viewBinding.mViewPager?.currentItem ?: 0].setUIData()
    }


    /**
     * Worked example: a press at time t shows the toast and stores t. A press at t+1500 gives
     * 1500, which is not over 2000, so the app exits. A press at t+2500 shows the toast again and
     * restarts the window. Returning true stops the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(
                    this, "再按一次退出程序",
                    Toast.LENGTH_SHORT
                ).show()
                mExitTime = System.currentTimeMillis()
            } else {
                // The collection is torn down before finishAffinity closes the task's activities.
                ActivityCollections.getInstance().destroy()
                finishAffinity()
            }
            true
        } else super.onKeyDown(keyCode, event)
    }


    /**
     * Runs without a loading dialog, and a failed request is ignored, so start-up is never blocked
     * by the version check.
     */
    private fun checkVersion() {
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.AppVersion(),
            object : WebDataObserver<RevData.AppVersion>() {
                override fun onSuccess(result: ResponseBean<RevData.AppVersion>?) {
                    // The response can arrive after finishing has begun; no dialog is built for an
                    // activity on its way out.
                    if (isFinishing) return

                    //获取到的最新版本号
                    val netVersion = result?.data?.verId
                    // The version string is parsed as a double and then truncated. For example,
                    // "12.7" becomes 12: it prompts against VERSION_CODE 11, but not against 12.
                    if (Util.isValidDouble(netVersion)) {
                        if (netVersion!!.toDouble().toInt() > BuildConfig.VERSION_CODE) {
                            val builder =
                                QMUIDialog.MessageDialogBuilder(this@MainActivity).setTitle("版本更新")
                                    .setMessage("检测到新版本，请前往更新！").setSkinManager(
                                        QMUISkinManager.defaultInstance(
                                            this@MainActivity
                                        )
                                    )
                            builder.addAction(
                                "去升级"
                            ) { dialog, _ ->
                                dialog.dismiss()
                                // A missing filePath is passed on as an empty string; checkFileRW
                                // then decides whether it is usable.
                                MainActivityPermissionsDispatcher.checkFileRWWithPermissionCheck(
                                    this@MainActivity,
                                    result?.data?.filePath ?: ""
                                )
                            }.create(R.style.QMUI_Dialog).show()
                        }
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                }
            })
    }

    //NeedsPermission注解的方法名为需要获取权限的方法名,后面加上“WithPermissionCheck”。
    @NeedsPermission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Reached through the dispatcher only once both storage permissions are granted. The download
     * callback hands the finished file to the install-permission check.
     */
    fun checkFileRW(url: String) {
        if (Util.isWebUrl(url)) {

            getDialogHelper()?.showDownload(this, url) {
                //下载完成安装
                MainActivityPermissionsDispatcher.checkInstallWithPermissionCheck(
                    this@MainActivity,
                    it
                )
            }
        } else toast("下载地址格式错误")
    }

    //权限被拒绝时调用
    @OnPermissionDenied(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * The update is abandoned here; the user is only told why.
     */
    fun deniedFileRW() {
        toast("读写权限被禁止，无法升级")
    }

    @NeedsPermission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
    fun checkInstall(apk: File) {
        // Installation is delegated to the application object, with the downloaded file passed
        // through.
        BaseApp.app?.installApk(BaseApp.app, apk)
    }

    @OnPermissionDenied(Manifest.permission.REQUEST_INSTALL_PACKAGES)
    fun deniedInstall() {
        // The dialog is made non-cancelable, so the user must pick exit or settings. Exit clears
        // ActivityCollections and finishes. The settings option opens this package's
        // unknown-sources page on Android O and later, where that screen exists, and shows a toast
        // on earlier versions.
        getDialogHelper()?.builderMessageDialog(this, "",
            "应用安装权限被禁止，无法完成安装", "退出", { dialog, which ->
                dialog?.dismiss()
                ActivityCollections.getInstance().destroy()
                finish()
            }, "去开启",
            { dialog, which ->
                dialog?.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:$packageName")
                        ), 1221
                    )
                } else {
                    this@MainActivity.toast("请前往应用权限设置中开启")
                }
            })?.also { it.setCancelable(false) }?.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The generated dispatcher maps the result back to checkFileRW or checkInstall, or to the
        // matching denied method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )
    }

    /**
     * Only the instance in the foreground shows the login dialog; otherwise the event is dropped
     * here.
     */
    fun onEventMainThread(data: EventData.LoginEvent?) {
        if (!isFront()) return
        LoginHelper.showLoginDialog(getDialogHelper(), this, data)
    }
}
