/*
 * Runs the home screen: a four-column function grid, a banner carousel, a notice headline, a
 * credit-apply image and a card showing the newest trade record. data() creates HomePresenter and
 * TradeQueryPresenter, each holding a weak reference back to this fragment, and asks them for nav
 * items, banners and trade records. The presenters answer through the HomeIView and
 * TradeQueryIView callbacks below. setBannerView keeps the banner lists in bannersDate and rvData
 * so that later taps can look up the tapped entry by position. Call-phone and location permission
 * requests share onRequestPermissionsResult, which tells them apart by request codes 101 and 102.
 */
package com.ixvaza.traditionposxs.main.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.bill.presenter.TradeQueryPresenter
import com.ixvaza.traditionposxs.bill.repository.bean.response.TradeQueryRecord
import com.ixvaza.traditionposxs.bill.view.TradeQueryIView
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.Constant
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.component.util.LocationProvider
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.main.adapter.BannerRvAdapter
import com.ixvaza.traditionposxs.main.adapter.HomeNavAdapter
import com.ixvaza.traditionposxs.main.presenter.HomePresenter
import com.ixvaza.traditionposxs.main.repository.bean.HomeNav
import com.ixvaza.traditionposxs.main.repository.bean.response.BannerResult
import com.ixvaza.traditionposxs.main.repository.bean.response.FeaturesResult
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.main.ui.MainActivity
import com.ixvaza.traditionposxs.main.ui.activity.MessagesDetailsActivity
import com.ixvaza.traditionposxs.main.ui.activity.UrlActivity
import com.ixvaza.traditionposxs.main.view.HomeIView
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.uikit.widget.Headline.TaobaoHeadline
import com.ixvaza.traditionposxs.uikit.widget.Headline.bean.NotifyListBean
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.banner.BannerView
import com.ixvaza.traditionposxs.uikit.widget.banner.bean.Banner
import com.ixvaza.traditionposxs.uikit.widget.banner.holder.BannerItemViewHolder
import com.ixvaza.traditionposxs.uikit.widget.banner.holder.MZHolderCreator
import com.ixvaza.traditionposxs.uikit.widget.navigation.BottomNavigationView
import kotlinx.android.synthetic.main.fragment_home_layout.view.*

import java.lang.ref.WeakReference

/**
 * Serves as the view for both presenters and as the click listener for HomeNavAdapter and the
 * banner recycler adapter.
 */
class HomeFragment : BaseFragment() ,HomeIView, OnRecycleItemClickListener<HomeNav>, BannerRvAdapter.OnBannerRvClickListener, TradeQueryIView {

    override fun layoutID(): Int {
        return R.layout.fragment_home_layout
    }

    /**
     * Null until data() runs; data() replaces it with a new instance each time it is called.
     */
    private var mPresenter: HomePresenter? = null

    private var tPresenter: TradeQueryPresenter? = null
    /**
     * 功能按钮适配器
     */
    private var homeNavAdapter: HomeNavAdapter? = null

    /**
     * 是否是从回退栈回来
     */
    private var isPause: Boolean = false
    /**
     *  banner view
     */
    private var mBannerView: BannerView<Banner>? =null

    /**
     * Holds the carousel list from the last setBannerView call, which may be null or empty, so
     * onPageClick can map a page position back to its Banner.
     */
    private var  bannersDate : List<Banner>? =null

    /**
     * Request codes that let onRequestPermissionsResult tell which permission dialog answered.
     */
    private val PERMISSION_CALL_PHONE = 101

    private val PERMISSION_LOCATION = 102

    override fun init(view: View?) {

        // Reads the banner from the view passed in, while the lines below look up views through
        // requireView().
        mBannerView =view?.findViewById(R.id.id_fragment_home_banner_pager)

        homeNavAdapter = HomeNavAdapter(this)

        view@requireView().id_fragment_home_function_view?.layoutManager = GridLayoutManager(this@HomeFragment.mActivity, 4)
        view@requireView().id_fragment_home_function_view?.adapter = homeNavAdapter

        // Shows the province last stored in Constant.Param.province, which stays empty until a
        // location has been obtained.
        view@requireView().id_fragment_home_sign_in?.text = Constant.Param.province


        this@HomeFragment.initListener()
    }

    /**
     * 监听器
     */
    override fun initListener() {
        view@requireView().id_fragment_home_banner_pager?.setBannerPageClickListener(object :BannerView.BannerPageClickListener{
            override fun onPageClick(view: View?, position: Int) {
                // getOrNull turns an unknown position into null. For example, when the placeholder
                // banner is shown, bannersDate is null or empty, so a tap on position 0 finds
                // nothing and no page opens.
                val banner = bannersDate?.getOrNull(position)
                if (!VerifyUtils.isNullOrEmpty(banner)&&!VerifyUtils.isNullOrEmpty(banner?.hrelUrl)) {
                    //广告内容
                    val intent = Intent(AppContext.get(), UrlActivity::class.java)
                    // The activity is started from the application context rather than an
                    // Activity, and Android requires a new task in that case.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("url", banner?.hrelUrl)
                    intent.putExtra("titleName",banner?.title)
                    AppContext.get().startActivity(intent)
                }
            }
        })

        /*View title签到 重新定位 && 点击签到*/
        view@requireView().id_fragment_home_title_right_button?.setOnClickListener {
            // requestPermission() is false when either location permission is missing. The tap
            // then only asks for permission and does not sign in; a grant is handled in
            // onRequestPermissionsResult.
            if (!requestPermission()){
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), PERMISSION_LOCATION)
                return@setOnClickListener
            }else{
                // Sign-in stops whenever authenticateIntercept returns true for this activity.
                if (CenterDialog.authenticateIntercept(mActivity)) return@setOnClickListener
                // An empty province means no location has been resolved yet, so sign-in is refused
                // with a toast.
                if (Constant.Param.province == "") {
                    ToastUtils.makeText(AppContext.get(), "暂未获取到定位", 1).show()
                    return@setOnClickListener
                }
                CommonApi.signIn(this@HomeFragment.activity)
                // Refreshes the label after the sign-in call in case the province has changed.
                view@requireView().id_fragment_home_sign_in?.text = Constant.Param.province
            }

        }

        view@requireView().id_fragment_home_notify_headline?.setHeadlineClickListener(object : TaobaoHeadline.HeadlineClickListener {
            override fun onHeadlineClick(bean: NotifyListBean?) {
                // Opens the message detail page with type 1. If bean is null, the title, content
                // and time extras are all null.
                startActivity(Intent(this@HomeFragment.mActivity,MessagesDetailsActivity::class.java)
                        .putExtra("type",1)
                        .putExtra("title",bean?.title)
                        .putExtra("content",bean?.content)
                        .putExtra("time",bean?.createTime))
            }

            override fun onMoreClick() {
                ///更多点击

            }
        })


        //客服图标
        view@requireView().id_fragment_user_contact_layout?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // With no customerUrl saved, the tap does nothing. Otherwise the stored value is
                // what callPhoneDialog receives.
                if (VerifyUtils.isNullOrEmpty(SettingPreference.get("customerUrl", "").toString())) {
                     return
                }
                if (ContextCompat.checkSelfPermission(this@HomeFragment.mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), PERMISSION_CALL_PHONE)
                }else{
                    CenterDialog.callPhoneDialog(mActivity,SettingPreference.get("customerUrl", "").toString())
                }
            }

        })

        //信用卡申请广告
         view@requireView().img_credit_apply?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Only entry 0 of rvData is opened, the same entry whose image setBannerView loads
                // into this view.
                if(rvData!=null){
                    if(rvData!!.size>0){
                        val intent = Intent(AppContext.get(), UrlActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("url", rvData!![0]?.hrelUrl)
                        intent.putExtra("titleName",rvData!![0]?.title)
                        AppContext.get().startActivity(intent)
                    }
                }
            }
        })

        //交易记录跳转
        view@requireView().id_fragment_home_transaction_rl?.setOnClickListener(object :View.OnClickListener{
            // Assumes the host is MainActivity and switches its bottom navigation to tab index 1.
            override fun onClick(v: View?) {
                (activity as MainActivity).findViewById<BottomNavigationView>(R.id.id_activity_main_bottom_navigation)?.selectTabInternal(1)
            }

        })
    }

    //判断定位权限是否开启，未开启时发起申请
    private fun requestPermission(): Boolean{
        // -1 is PackageManager.PERMISSION_DENIED, so this returns true only when both coarse and
        // fine location are granted. Otherwise it requests both and returns false.
        if (!(ContextCompat.checkSelfPermission(this@HomeFragment.mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)==-1||ContextCompat.checkSelfPermission(this@HomeFragment.mActivity, Manifest.permission.ACCESS_FINE_LOCATION)==-1)) return true
        requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_LOCATION)
        return false
    }


    /**
     * 权限获取结果返回
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Any exception here is swallowed. That includes the !! on a null applicationContext when
        // the fragment has no activity.
        try {
            if (requestCode == PERMISSION_CALL_PHONE) { ///电话权限
                // Only the first result is checked. For the location request that is coarse
                // location, the first permission asked for.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    CenterDialog.callPhoneDialog(mActivity,SettingPreference.get("customerUrl", "").toString())
                }
            }else if (requestCode == PERMISSION_LOCATION){
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    LocationProvider.getInstance(activity?.applicationContext!!).startLocation()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**

     数据加载
     */
    override fun data() {
        super.data()
        // When the fragment is visible and isInitial is set, the visible hint is set to true again
        // before the presenters are built.
        if (isVisible && isInitial) this.setUserVisibleHint(true)

        // Both presenters are rebuilt on every data() call, so earlier instances are replaced
        // rather than reused.
        tPresenter = TradeQueryPresenter(this, WeakReference<TradeQueryIView>(this))
        mPresenter = HomePresenter(this, WeakReference<HomeIView>(this))
        mPresenter?.getHomeNavData()
        mPresenter?.getBanner()//获取首页banner
        mPresenter?.getBannerData()
        tPresenter?.getTradeRecordList(0, "", "", true)
        // The presenter is registered as a lifecycle observer after its requests are issued. The
        // !! cannot fail because mPresenter was assigned just above.
        lifecycle.addObserver(mPresenter!!)
    }

    /**
     * 暂停后再次显示时重新加载
     */
    override fun onResume() {
        super.onResume()
        // isPause is only ever set to true, so after the first pause every later resume calls
        // lazyLoad.
        if (isPause) this.lazyLoad()
    }

    /**
     * 标记已暂停
     */
    override fun onPause() {
        super.onPause()
        this.isPause = true
    }

    /**
     * Taps on function grid items are ignored.
     */
    override fun onItemClick(view: View?, position: Int, data: HomeNav?) {

    }

    override fun setNotifyData(notifyData: NotifyListBean) {
        TODO("not implemented")
    }

    override fun setHomeNavData(navData: List<HomeNav>) {
        // Passes the presenter's nav list to the grid adapter's replace().
        this.homeNavAdapter?.replace(navData)
    }

    override fun setNotifyDataViewGone() {
        view@requireView().id_fragment_home_notify_headline?.visibility = View.GONE
    }

    /**
     * bannersDate takes the raw list even when it is empty or null, so page clicks resolve against
     * exactly what the server sent.
     */
    override fun setBannerView(banners: BannerResult) {
        bannersDate = banners?.getDataList
        // With a null or empty list, a single default Banner is shown so the carousel always has
        // one page or more to start.
        if(banners.getDataList!=null&&banners.getDataList.isNotEmpty()){
            mBannerView?.setPages(banners.getDataList, MZHolderCreator { BannerItemViewHolder() })
            mBannerView?.start()
        }else{
            val defaultImg = listOf(Banner())
            mBannerView?.setPages(defaultImg, MZHolderCreator { BannerItemViewHolder() })
            mBannerView?.start()
        }


        // rvData feeds both the credit-apply image and onBannerRvClick. The image is loaded only
        // when the list holds one or more entries, and it always uses entry 0. For example, one
        // entry loads entry 0's image, and that URL is also stored under "banner". With no
        // entries, the image is left as it was.
        rvData = banners?.getGgList
        if(rvData!=null){
            if(rvData!!.size>0){
                val url = rvData?.get(0)?.images
                Glide.with(AppContext.get())
                        .load(url)
                        .into(view@requireView().img_credit_apply)
                SettingPreference.put("banner",url)
            }
        }
    }

    /**
     * Feature results from the presenter are not used on this screen.
     */
    override fun onFeatures(result: FeaturesResult) {

    }

    override fun onUserInfo(loginResult: LoginResult?) {
    }

    override fun onTradeRecordData(datas: MutableList<TradeQueryRecord>?, isRefresh: Boolean, isNull: Boolean) {

        // A null or empty list hides the whole transaction card.
        if (datas!=null && datas.isNotEmpty()) {
            view@requireView().id_fragment_home_transaction_rl?.visibility = View.VISIBLE
            var tradeStatus:String
            // Status 0 shows "成功", 1 shows "补录" and anything else "未知". For example, a status of 2
            // displays "未知".
            when(datas[0].tradeStatus){
                0 ->{
                    tradeStatus="成功"
                }
                1 ->{
                    tradeStatus="补录"
                }
                else -> tradeStatus="未知"
            }

            // An unlisted typeCode leaves the icon background unchanged from whatever it was
            // before.
            when(datas[0].typeCode){
                "H201"->{
                    view@requireView().findViewById<ImageView>(R.id.img_item_trade_record)?.setBackgroundResource(R.drawable.item_trade_zfb)
                }
                "H202"->{
                    view@requireView().findViewById<ImageView>(R.id.img_item_trade_record)?.setBackgroundResource(R.drawable.item_trade_wx)
                }
                "H302"->{
                    view@requireView().findViewById<ImageView>(R.id.img_item_trade_record)?.setBackgroundResource(R.drawable.item_trade_yl)
                }
                "H007"->{
                    view@requireView().findViewById<ImageView>(R.id.img_item_trade_record)?.setBackgroundResource(R.drawable.item_trade_shop)
                }
            }
            // Only the newest record, datas[0], is shown; isRefresh and isNull are not read.
            view@requireView().findViewById<TextView>(R.id.id_item_trade_title_text)?.text = "商户名称：${datas[0].note}"
            view@requireView().findViewById<TextView>(R.id.id_item_trade_state_text)?.text = tradeStatus
            view@requireView().findViewById<TextView>(R.id.id_item_transaction_type_text)?.text = "流水号：${datas[0].serial}"
            view@requireView().findViewById<TextView>(R.id.id_item_trade_time_text)?.text = "${datas[0].localdate}  ${datas[0].localtime}"
            view@requireView().findViewById<TextView>(R.id.id_item_trade_amout_text)?.text = datas[0].tradeAmout
        }else{
            view@requireView().id_fragment_home_transaction_rl?.visibility = View.GONE
        }
    }

    /**
     * The summed amount and count overload is left empty here.
     */
    override fun onTradeRecordData(sumAmount: String?, counts: String?) {

    }
    /**
     * Filled by setBannerView from getGgList and read by the credit-apply image click and by
     * onBannerRvClick.
     */
    private var rvData   : List<Banner>?  = null

    override fun onBannerRvClick(position: Int) {

        // Uses get rather than getOrNull, so position must be an index within rvData.
        val data = rvData?.get(position)
        if (!VerifyUtils.isNullOrEmpty(data)&&!VerifyUtils.isNullOrEmpty(data?.hrelUrl)) {
            //广告内容
            val intent = Intent(AppContext.get(), UrlActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("url", data?.hrelUrl)
            intent.putExtra("titleName",data?.title)
            AppContext.get().startActivity(intent)
        }
    }

}
