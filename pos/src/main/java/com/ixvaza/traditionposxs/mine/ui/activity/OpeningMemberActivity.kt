/*
 * Shows a membership screen in one of two states, both built from a VipInfoResult passed in the
 * intent. The opening state has a protocol checkbox and a claim button; the equity state shows the
 * expiry time and the rate. initData picks the state by whether vipStatus parses to a time after
 * now, and it sets isVip, which gates the claim button handler in initListener. A successful
 * CommonApi.receiveVip call switches the screen to the equity layout in place and clears isVip, so
 * later taps do nothing. The explain button and the protocol link open UrlActivity with links read
 * from SettingPreference.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.main.ui.activity.UrlActivity
import com.ixvaza.traditionposxs.mine.repository.bean.response.VipInfoResult
import com.ixvaza.traditionposxs.mine.view.ReceiveVipIVIew
import com.ixvaza.traditionposxs.uikit.widget.ButtonOnClickListener
import com.ixvaza.traditionposxs.uikit.widget.DateTimeUtils
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

class OpeningMemberActivity : BaseActivity() {
    /**
     * Gates the claim button, whose handler acts only while this is true. It keeps its default
     * true unless initData or a successful claim sets it, and nothing here assigns null.
     */
    var isVip: Boolean? = true
    override fun initListener() {
        findViewById<TextView>(R.id.id_activity_open_member_btn)?.setOnClickListener {
            if (isVip!!) {
                val click = findViewById<CheckBox>(R.id.id_activity_member_upgrade_checkbox)?.isChecked
                // A null result, as when the checkbox view is absent, is treated like checked.
                // Only an explicitly unchecked box blocks the call.
                if(click != false){
                    CommonApi.receiveVip(this,object : ReceiveVipIVIew{
                        override fun onSuccess() {
                            ToastUtils.longToast(AppContext.get(),"\u9886\u53d6\u4f1a\u5458\u6210\u529f")
                            // Clearing the flag makes further taps on the button do nothing. The
                            // visibility changes below mirror the equity branch of initData but
                            // leave the expiry time and rate texts unset.
                            isVip = false
                            findViewById<TextView>(R.id.id_activity_open_member_btn)?.setBackgroundResource(R.drawable.shape_e999_r5)
                            setCenterTitle(R.string.text_member_equity)
                            findViewById<RelativeLayout>(R.id.id_activity_opening_member_rl)?.visibility =View.GONE
                            findViewById<LinearLayout>(R.id.id_activity_opening_member_protocol_layout)?.visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.id_activity_opening_member_one_layout)?.visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.id_activity_opening_member_equity_layout)?.visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.id_activity_opening_member_two_layout)?.visibility = View.VISIBLE
                        }

                        override fun onLoadError() {
                            ToastUtils.longToast(AppContext.get(),"\u9886\u53d6\u4f1a\u5458\u5931\u8d25")
                        }
                    })
                }else{
                    ToastUtils.longToast(AppContext.get(),R.string.text_please_upgrade_protocol)
                }
            }
        }
        setBtnRightListener(View.OnClickListener {
            // An empty or missing memberExplain link leaves the tap without effect. Otherwise the
            // same preference value is read again as the url extra.
            if (VerifyUtils.isNullOrEmpty(SettingPreference.get("memberExplain","").toString())) return@OnClickListener
            val intent = Intent(this, UrlActivity::class.java)
            intent.putExtra("url", SettingPreference.get("memberExplain", "").toString())
            intent.putExtra("titleName", resources.getString(R.string.text_member_explain))
            startActivity(intent)
        })



        findViewById<TextView>(R.id.id_activity_member_upgrade_protocol)?.setOnClickListener {
            // Same pattern as the explain button, using the memberRule preference and the rule
            // title.
            if (VerifyUtils.isNullOrEmpty(SettingPreference.get("memberRule","").toString())) return@setOnClickListener
            val intent = Intent(this, UrlActivity::class.java)
            intent.putExtra("url", SettingPreference.get("memberRule", "").toString())
            intent.putExtra("titleName", resources.getString(R.string.text_member_rule))
            startActivity(intent)
        }
    }

    override fun initData() {
        // The cast has no null check, so the activity needs a VipInfoResult under the result
        // extra.
        val mVipInfoResult = intent.getSerializableExtra("result") as VipInfoResult
        // Type "1" with a non-null message shows a prompt whose confirm button finishes the
        // activity. The rest of initData still runs and lays out the screen behind it.
        if("1" == mVipInfoResult.type){
            mVipInfoResult.msg?.let {
                CenterDialog.promptDialog(this, it, "\u786e\u5b9a", object : ButtonOnClickListener{
                    override fun onYesOnClick() {
                        finish()
                    }

                    override fun onNoOnClick() {
                    }
                }, false)
            }
        }

        // True means vipStatus lies in the future. For example, an expiry after now selects the
        // equity branch, while null, empty or past values select the opening branch.
        val isMembeOverdue = isMembeOverdue(mVipInfoResult.vipStatus)
        if(!isMembeOverdue){ //未领取会员
            setCenterTitle(R.string.text_open_member)
            val buyingPower = mVipInfoResult.buyingPower
            // Only a buyingPower of exactly 0 shows the claim row, here with a red button and
            // isVip true. Any other value, or null, hides the row and leaves isVip as it was.
            if(buyingPower !=null && buyingPower == 0){
                isVip = true
                findViewById<RelativeLayout>(R.id.id_activity_opening_member_rl)?.visibility =View.VISIBLE
                findViewById<TextView>(R.id.id_activity_open_member_btn)?.setBackgroundResource(R.drawable.shape_e73f3f_r5)
            }else{
                findViewById<RelativeLayout>(R.id.id_activity_opening_member_rl)?.visibility =View.GONE
            }

            findViewById<LinearLayout>(R.id.id_activity_opening_member_protocol_layout)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.id_activity_opening_member_one_layout)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.id_activity_opening_member_equity_layout)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.id_activity_opening_member_two_layout)?.visibility = View.GONE
            findViewById<TextView>(R.id.id_activity_member_rate_tips)?.let {
                // A missing rate is formatted as an empty string.
                it.text = resources.getString(R.string.text_member_rate_tips,mVipInfoResult.rate?:"")
            }
        }else{ //会员到此时间
            setCenterTitle(R.string.text_member_equity)
            val buyingPower = mVipInfoResult.buyingPower
            // In the equity state a buyingPower of 0 still shows the row, but with a grey button
            // and isVip false, so taps do nothing.
            if(buyingPower !=null && buyingPower == 0){
                isVip = false
                findViewById<RelativeLayout>(R.id.id_activity_opening_member_rl)?.visibility =View.VISIBLE
                findViewById<TextView>(R.id.id_activity_open_member_btn)?.setBackgroundResource(R.drawable.shape_e999_r5)
            }else{
                findViewById<RelativeLayout>(R.id.id_activity_opening_member_rl)?.visibility =View.GONE
            }

            findViewById<LinearLayout>(R.id.id_activity_opening_member_protocol_layout)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.id_activity_opening_member_one_layout)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.id_activity_opening_member_equity_layout)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.id_activity_opening_member_two_layout)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.id_activity_opening_member_two_time)?.let {
                // The raw vipStatus string is shown as the expiry time.
                it.text = mVipInfoResult.vipStatus?:""
            }
            findViewById<TextView>(R.id.id_activity_opening_member_rate)?.let {
                it.text = resources.getString(R.string.text_member_rate,mVipInfoResult.rate?:"")
            }
        }
    }

    /**
     * Sets the back icon plus the explain icon and label on the title bar. Taps on the right side
     * are handled by setBtnRightListener in initListener.
     */
    override fun initView() {
        setLeftImageView(R.drawable.icon_nav_back)
        setRightImageView(R.drawable.icon_member_right_explain)
        setRightTextView(getString(R.string.text_member_explain))
    }

    override fun layoutID(): Int = R.layout.activity_opening_member

    // true when the given vip time lies in the future
    private fun isMembeOverdue(vipTime: String?): Boolean {
        // Null or empty input counts as not in the future.
        if (VerifyUtils.isNullOrEmpty(vipTime)) {
            return false
        } else {
            // The parsed time in milliseconds is compared with the current clock, so an instant
            // equal to now also returns false.
            val date = DateTimeUtils.getSimpDataFormat().parse(vipTime)
            return date.time > System.currentTimeMillis()
        }
    }
}
