/*
 * Runs the second step of an identity check: it shows the signer's name, phone and certificate
 * number from the launching intent, lets the user request an SMS code, and submits that code for
 * verification. Tapping the code button calls CommonApi.getSmallMicroMsgCode with reportNo. Its
 * result supplies transCaId and starts a two-minute countdown that locks the button. The submit
 * button puts reportNo, transCaId and the typed code into a DoVerifyCodeSignRequest for
 * AuthPresenter, which reports back through onAuthSuccess and closes the screen.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.os.CountDownTimer
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.main.view.SmallMerchantTwoIView
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.request.DoVerifyCodeSignRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.SmallMicroMsgCodeRequest
import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMsgCodeResult
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import kotlinx.android.synthetic.main.activity_small_merchant_two.*

import java.lang.ref.WeakReference

class SmallMerchantTwoActivity : BaseActivity(),SmallMerchantTwoIView{

    /**
     * Created on the first successful code request and reused after that; cancelled in onDestroy.
     */
    private var mCountTime: CountTime? = null
    var mPresenter: AuthPresenter? = null
    var name:String? = null
    var phone:String? = null
    var id:String? = null
    /**
     * While this is null, tapping the code button sends nothing.
     */
    var reportNo:String? = null
    /**
     * Holds null until a code request has returned, and is sent with the verification request.
     */
    var transCaId:String? = null

    override fun layoutID(): Int {
        return R.layout.activity_small_merchant_two
    }

    override fun initView() {
        setLeftImageView(R.drawable.icon_nav_back)
        setCenterTitle("身份认证")
        // A missing extra leaves the field null and its text view empty.
        name = intent.getStringExtra("signName")
        phone = intent.getStringExtra("signMobileNo")
        id = intent.getStringExtra("signCertNo")
        reportNo = intent.getStringExtra("reportNo")

        id_small_merchant_two_phone?.text = phone
        id_small_merchant_two_name?.text = name
        id_small_merchant_two_id?.text = id
    }

    override fun initData() {
        // The presenter reaches this view only through a WeakReference and is registered as a
        // lifecycle observer. It must exist before the submit button is tapped.
        this.mPresenter = AuthPresenter(this, WeakReference<SmallMerchantTwoIView>(this))
        lifecycle.addObserver(mPresenter!!)
    }

    override fun initListener() {
        id_small_merchant_two_verification_code_tv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (null != reportNo){
                    CommonApi.getSmallMicroMsgCode(this@SmallMerchantTwoActivity, object : LoadListener {
                        override fun onLoadFinish(data: Any?) {
                            // The cast throws if the listener is handed anything other than a
                            // SmallMicroMsgCodeResult.
                            data as SmallMicroMsgCodeResult
                            transCaId = data.transCaId
                            starCountTime()
                        }
                    }, SmallMicroMsgCodeRequest(reportNo!!))
                }
            }
        })
        id_activity_small_merchant_two_button?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var code = id_small_merchant_two_verification_code?.text.toString()
                // Only an empty string is rejected here; a code made of spaces is still submitted.
                if (TextUtils.isEmpty(code)){
                    ToastUtils.longToast(AppContext.get(),"请填写验证码")
                    return
                }
                val smallMicroSignRequest = DoVerifyCodeSignRequest()
                smallMicroSignRequest.reportNo = reportNo
                smallMicroSignRequest.transCaId = transCaId
                smallMicroSignRequest.verifyCode = code
                mPresenter?.doVerifyCodeSign(smallMicroSignRequest)
            }
        })
    }

    /**
     * 1000 * 60 * 2 = 120000 ms with one tick every 1000 ms, so the label counts down from about
     * 120 seconds.
     */
    fun starCountTime(){
        if (null == mCountTime){
            mCountTime = CountTime(1000 * 60 * 2, 1000)
        }
        mCountTime?.start()
    }

    override fun onAuthSuccess() {
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from touching views after the activity is gone.
        mCountTime?.cancel()
        super.onDestroy()
    }

    private inner class CountTime(millisInFuture:Long ,countDownInterval:Long) : CountDownTimer(millisInFuture,countDownInterval){

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 119500 ms shows as 119.
            val mTime = millisUntilFinished / 1000
            id_small_merchant_two_verification_code_tv?.setTextColor(
                    ContextCompat.getColor(this@SmallMerchantTwoActivity,
                            R.color.color_ea1d1d))
            id_small_merchant_two_verification_code_tv?.text = getString(R.string.text_get_verify_code_count, mTime.toString() + "")
            // Disabling the view blocks repeat code requests while the countdown runs.
            id_small_merchant_two_verification_code_tv?.isEnabled = false
            id_small_merchant_two_verification_code_tv?.isClickable= false
        }

        /**
         * Restores the send label and re-enables the button. The colour stays the same as during
         * the countdown.
         */
        override fun onFinish() {
            id_small_merchant_two_verification_code_tv?.setTextColor(
                    ContextCompat.getColor(this@SmallMerchantTwoActivity,
                            R.color.color_ea1d1d))
            id_small_merchant_two_verification_code_tv?.text = getString(R.string.text_send_sms)
            id_small_merchant_two_verification_code_tv?.isEnabled = true
            id_small_merchant_two_verification_code_tv?.isClickable= true
        }

    }

}
