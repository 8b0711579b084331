/*
 * Hosts the app's main screen: a bottom tab bar switches between fragments that are kept alive and
 * shown or hidden, and a presenter supplies update and user data. onCreate must run initView
 * before initData, because initView sets the fragment manager and builds the info dialog that
 * later callbacks use. initData wires the presenter, which answers through onUpdateInfo and
 * onUserInfo. It also subscribes to an RxBus notice topic, which onDestroy unregisters. The only
 * state the callbacks share is the fragment cache, the last tab index and the info dialog.
 */
package com.ixvaza.traditionposxs.main.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.ixvaza.traditionposxs.Appli
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.bill.ui.fragment.TradeQueryFragment
import com.ixvaza.traditionposxs.businessmanager.ui.activity.SupplementInfoActivity
import com.ixvaza.traditionposxs.component.util.ActivityManager
import com.ixvaza.traditionposxs.component.util.LocationProvider
import com.ixvaza.traditionposxs.component.util.LogUtils
import com.ixvaza.traditionposxs.component.util.RxBus
import com.ixvaza.traditionposxs.component.util.StatusBarUtils
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.component.util.downdialog.UpdateAppDownloadDialog
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.life.ui.fragment.LifeFragment
import com.ixvaza.traditionposxs.main.presenter.HomePresenter
import com.ixvaza.traditionposxs.main.repository.bean.response.UpdateInfoResponse
import com.ixvaza.traditionposxs.main.ui.fragment.HomeFragmentNew
import com.ixvaza.traditionposxs.main.ui.fragment.MeassageChildFragment
import com.ixvaza.traditionposxs.main.view.MainIView
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.mine.ui.activity.UpdatePwdActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.RealAuthentication
import com.ixvaza.traditionposxs.mine.ui.fragment.UserFragment
import com.ixvaza.traditionposxs.uikit.widget.ButtonOnClickListener
import com.ixvaza.traditionposxs.uikit.widget.DateTimeUtils
import com.ixvaza.traditionposxs.uikit.widget.OverallDiglog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.navigation.BottomNavigationItem
import com.ixvaza.traditionposxs.uikit.widget.navigation.BottomNavigationView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference
import java.util.Date

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : RxAppCompatActivity(), MainIView {

    // Each tag is used to add a fragment and to find it again in the FragmentManager, so an
    // instance that the manager restored after recreation is reused rather than duplicated; the
    // order must match the index cases in addMainTabFragment.
    private val FRAGMENT_TAGS = arrayOf("fragment:main", "fragment:bill", "fragment:life", "fragment:service", "fragment:user")
    private var mFragmentManager: FragmentManager? = null

    // Cache that runs in parallel with FRAGMENT_TAGS. A slot stays null until its tab is first
    // selected.
    private var mFragments = arrayOfNulls<Fragment>(FRAGMENT_TAGS.size)
    // -1 means no tab has been shown yet, so the first switch hides nothing. onUserInfo reads 4 to
    // mean the user tab is on screen.
    private var mLastIndex = -1
    //双击退出
    private var exitTime: Long = 0

    var mPresenter: HomePresenter? = null

    var mDialog: Dialog? = null

    var dialogView: View? = null

    //姓名
    private var manName: String? = null
    //身份证号
    private var manIDCard: String? = null

    private var mNoticeObservable: Observable<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Registers this activity with ActivityManager's instance; no matching removal appears in
        // this class.
        ActivityManager.getInstance().addActivity(this)
        // Draws the layout under the status bar before the views are set up.
        fullScreen(this)
        SettingPreference.setOpenLogPrint(true)
        LogUtils.getConfig().setLogSwitch(true)
        initView()
        initData()
    }

    private fun requestPermission(): Boolean {
        // checkSelfPermission returns -1 (PERMISSION_DENIED) or 0 (PERMISSION_GRANTED), so this
        // returns true only when both coarse and fine location are already granted. It only checks
        // and never asks the user.
        if (ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != -1) {
            if (ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                return true
            }
        }
        return false
    }

    /**
     * 透明状态栏设置
     * params activity 初始化页面
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun fullScreen(activity: Activity) {
        // Below API 19 nothing changes. API 21+ lays out behind a transparent status bar. API
        // 19–20 can only set the translucent status flag on the window attributes.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                val decorView = activity.window.decorView
                val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility = option
                activity.window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus
                window.attributes = attributes
            }
        }
    }

    fun initView() {
        // Only three tabs are added. Their trailing numbers 0, 1 and 4 match the home, message and
        // user indices listed above addMainTabFragment.
        id_activity_main_bottom_navigation?.addItem(BottomNavigationItem(R.drawable.icon_tab_home2,
                R.drawable.icon_tab_home_selected2, "首页", 0))
                ?.addItem(BottomNavigationItem(R.drawable.icon_tab_trade_bill2,
                        R.drawable.icon_tab_trade_bill_selected2, "消息", 1))
                ?.addItem(BottomNavigationItem(R.drawable.icon_tab_user2,
                        R.drawable.icon_tab_user_selected2, "我的", 4))
        // Must be set before initListener selects tab 0; otherwise every transaction in
        // addMainTabFragment would be skipped by its null checks.
        mFragmentManager = supportFragmentManager

        // Builds the info dialog once without showing it, so onUserInfo can later just show it.
        valideDialog()
    }

    fun initData() {
        //审核成功
        mNoticeObservable = RxBus.get().register("opening_notice_success", String::class.java)
        // A non-empty message opens a prompt whose confirm button starts RealAuthentication with
        // audit "1". An empty message shows a fixed text whose buttons do nothing.
        mNoticeObservable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Consumer<String> {
            override fun accept(msg: String) {
                if (msg != "") {
                    CenterDialog.promptDialog(this@MainActivity, msg, "确定", "取消", object : ButtonOnClickListener {
                        override fun onYesOnClick() {
                            val intent = Intent(this@MainActivity, RealAuthentication::class.java)
                            intent.putExtra("audit", "1")
                            startActivity(intent)
                        }

                        override fun onNoOnClick() {

                        }
                    })
                } else {
                    CenterDialog.promptDialog(this@MainActivity, "审核成功", "确定", "取消", object : ButtonOnClickListener {
                        override fun onYesOnClick() {

                        }

                        override fun onNoOnClick() {

                        }
                    })
                }
            }
        })
        // The view is passed as a WeakReference. Registering the presenter as a lifecycle observer
        // lets it follow this activity's lifecycle.
        mPresenter = HomePresenter(this, WeakReference<MainIView>(this))
        //请求升级
        mPresenter!!.getUpdateInfo()
        lifecycle.addObserver(mPresenter!!)
        // Selecting tab 0 here is what first shows a fragment.
        initListener()
        //请求定位权限
        if (requestPermission()) {
            //获取定位信息
            LocationProvider.getInstance(applicationContext).startLocation()
        }
    }

    // Runs after onCreate, so the presenter already exists. User info is refetched on every
    // resume, and onUserInfo can show a prompt each time.
    override fun onResume() {
        super.onResume()
        //获取用户信息
        if (mPresenter != null) {
            mPresenter!!.getUserInfo()
        }
    }

    fun valideDialog() {
        mDialog = Dialog(this@MainActivity, R.style.CenterCompatDialogTheme)
        // The dialog is built but not shown. The no button only dismisses it. The yes button opens
        // SupplementInfoActivity with type "1" and isShow true, then dismisses.
        dialogView = CenterDialog.showBottomDialog(R.layout.dialog_userinfo_update, this@MainActivity, mDialog!!, 0, Gravity.CENTER)
        if (dialogView != null)
            (dialogView!!.findViewById(R.id.id_dialog_userinfo_no_button) as ImageView?)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (mDialog != null) mDialog!!.dismiss()
                }
            })
        if (dialogView != null)
            (dialogView!!.findViewById(R.id.id_dialog_userinfo_yes_button) as ImageView?)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(this@MainActivity, SupplementInfoActivity::class.java)
                    intent.putExtra("type", "1")
                    intent.putExtra("isShow", true)
                    startActivity(intent)
                    if (mDialog != null) mDialog!!.dismiss()
                }
            })

    }

    fun initListener() {
        // Chained on the nullable view: if the navigation view is missing, neither the listener,
        // the initial selection nor the click listener is set.
        id_activity_main_bottom_navigation?.setTabSelectedListener(object : BottomNavigationView.OnTabSelectedListener {
            override fun onTabReselected(position: Int) {

            }

            override fun onTabUnselected(position: Int) {

            }

            override fun onTabSelected(position: Int) {
                addMainTabFragment(position)
            }
        })?.initialise()?.selectTabInternal(0)?.setOnTabClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                id_activity_main_bottom_navigation?.onTabClick(v!!)
            }
        })
    }


    /**
     * 获取用户信息
     */
    override fun onUserInfo(loginResult: LoginResult?) {
        // A "1" in upPwd takes priority: the password dialog is shown and the expiry check is
        // skipped.
        if ("1" == loginResult?.upPwd) {  //弹框提示修改密码
            CenterDialog.bindBusinessDialog(this, UpdatePwdActivity::class.java)
        } else if (mLastIndex != 4) {
            if (!VerifyUtils.isNullOrEmpty(loginResult?.user?.legalDate)) {
                // Keeps the text after the first '-', e.g. "20150101-20350101" gives "20350101".
                // With no '-', indexOf returns -1 and the whole string is kept.
                val date = loginResult?.user?.legalDate?.substring(loginResult.user?.legalDate?.indexOf('-')!! + 1)
                if ("长期" == date) return
                // Parsed as yyyyMMdd. If parsing yields null, daysZone is null and no dialog
                // appears.
                val dataFormatTime = DateTimeUtils.getDataFormatTime(date, "yyyyMMdd")


                //距离到期
                val daysZone = dataFormatTime?.time
                // Now plus 60 days, i.e. 5,184,000,000 ms. A date already past also counts as
                // within the window.
                val expire = Date().time + 1000L * 60 * 60 * 24 * 60

                if (daysZone != null && daysZone < expire) {
                    manName = loginResult?.user?.linkMan
                    manIDCard = loginResult?.user?.legalCerno
                    // The dialog is shown only for merStatus "0", and only if it is not already
                    // visible, so repeated onResume calls do not stack it. mDialog was created in
                    // initView before any callback could arrive.
                    if ("0" == loginResult!!.user?.merStatus) {
                        if (!mDialog?.isShowing!!) {
                            if (mDialog != null) mDialog!!.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * index 0 首页
     * index 1 消息
     * index 2 生活服务
     * index 3 交易查询
     * index 4 个人中心
     */
    private fun addMainTabFragment(index: Int) {
        // Lookup order is cache, then the manager by tag (covers restored state), then a new
        // instance. The index must be 0–4 because it indexes both arrays.
        if (mFragments[index] == null) {
            mFragments[index] = mFragmentManager?.findFragmentByTag(FRAGMENT_TAGS[index])
            if (mFragments[index] == null) {
                if (index == 0) {
                    mFragments[index] = HomeFragmentNew()
                } else if (index == 1) {
                    mFragments[index] = MeassageChildFragment()
                } else if (index == 2) {
                    mFragments[index] = LifeFragment()
                } else if (index == 3) {
                    mFragments[index] = TradeQueryFragment()
                } else if (index == 4) {
                    mFragments[index] = UserFragment()
                }
            }
        }

        val mTransaction = mFragmentManager?.beginTransaction()
        // The fragment is added only once. The tag check guards against a restored copy that this
        // cache did not create.
        if (!(mFragments[index]!!.isAdded) && getSupportFragmentManager()?.findFragmentByTag(FRAGMENT_TAGS[index]) == null && mTransaction != null) {
            mTransaction.add(R.id.id_activity_main_fragments, mFragments[index]!!, FRAGMENT_TAGS[index])
        }
        // Example: going from 0 to 4 adds UserFragment, hides the home fragment and shows the user
        // one. Reselecting the current index skips the hide and shows it again.
        if (index != mLastIndex && mLastIndex != -1 && mTransaction != null) {
            mTransaction.hide(mFragments[mLastIndex]!!)
        }
        if (mTransaction != null) {
            mTransaction.show(mFragments[index]!!)
        }
        // Allowing state loss avoids an exception if a tab is switched after state was saved.
        // Executing pending transactions right away makes isAdded accurate for the next switch.
        mTransaction?.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        // Home and message tabs get the light status bar setting, the user tab gets the other one,
        // and indices 2 and 3 keep whatever was set before.
        if (index == 0) {
            StatusBarUtils.setAndroidNativeLightStatusBar(this, true)
        } else if (index == 1) {
            StatusBarUtils.setAndroidNativeLightStatusBar(this, true)
        } else if (index == 4) {
            StatusBarUtils.setAndroidNativeLightStatusBar(this, false)
        }
        if (mFragments[index] != null) {
            mFragments[index]?.setUserVisibleHint(true)
        }
        // Recorded after the switch so the next call knows which fragment to hide.
        mLastIndex = index
    }

    //版本更新
    override fun onUpdateInfo(updateInfoResponse: UpdateInfoResponse) {
        // An update is offered only when a path is given and the server version is higher than the
        // installed version code. Otherwise the authentication check runs instead.
        if (!VerifyUtils.isNullOrEmpty(updateInfoResponse.updatePath) && updateInfoResponse.version > Appli.getVersionCode()) {

            // force 1 gives a dialog with no cancel and no left button. The download dialog it
            // opens cannot be cancelled either, so the user cannot continue without updating.
            if (updateInfoResponse.force == 1) {
                OverallDiglog(this, 2).setTitle("版本升级")
                        .setContent(updateInfoResponse.remark)
                        .setCancel(false)
                        .setRightButtonText("立即更新")
                        .setLeftButtonVisibility(false)
                        .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {

                            override fun onRightClick(dialog: OverallDiglog) {
                                super.onRightClick(dialog)
                                // The prompt is not dismissed here, unlike the optional branch.
                                // Download errors surface as a long toast.
                                val updateAppDownloadDialog = UpdateAppDownloadDialog(this@MainActivity, updateInfoResponse.updatePath)
                                updateAppDownloadDialog
                                        .setCancel(false)
                                        .setDownErrorListener(object : UpdateAppDownloadDialog.OnDownErrorListener {
                                            override fun onError(msg: String) {
                                                ToastUtils.makeText(this@MainActivity, msg, Toast.LENGTH_LONG).show()
                                            }
                                        })
                                        .show()

                            }
                        }).show()
            } else {
                // The optional update can be cancelled and dismissed with the left button. The
                // download dialog it opens stays cancellable.
                OverallDiglog(this, 2).setTitle("版本升级")
                        .setContent(updateInfoResponse.remark)
                        .setCancel(true)
                        .setRightButtonText("立即更新").setLeftButtonText("暂不更新")
                        .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                            override fun onRightClick(dialog: OverallDiglog) {
                                super.onRightClick(dialog)
                                dialog.dismiss()
                                val updateAppDownloadDialog = UpdateAppDownloadDialog(this@MainActivity, updateInfoResponse.updatePath)
                                updateAppDownloadDialog
                                        .setCancel(true)
                                        .setDownErrorListener(object : UpdateAppDownloadDialog.OnDownErrorListener {
                                            override fun onError(msg: String) {
                                                ToastUtils.makeText(this@MainActivity, msg, Toast.LENGTH_LONG).show()
                                            }
                                        })
                                        .show()
                            }

                            override fun onLeftClick(dialog: OverallDiglog) {
                                super.onLeftClick(dialog)
                                dialog.dismiss()
                            }
                        }).show()
            }
        } else { //检测实名认证提示标签
            CenterDialog.authenticateIntercept(this)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //双击返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // A second press within 2000 ms of the recorded one exits. Otherwise the toast is
            // shown and the timer restarts.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this@MainActivity, getString(R.string.main_exit_toast),
                        Toast.LENGTH_LONG).show()
                exitTime = System.currentTimeMillis()
            } else {
                LoginManager.getInstance().appExit()//app退出
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mNoticeObservable is set in onCreate via initData, so it is non-null here for an
        // activity that finished onCreate.
        RxBus.get().unregister("opening_notice_success", mNoticeObservable!!)
    }
}
