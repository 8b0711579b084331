/*
 * Collects feedback text with an optional email and phone number and sends it through
 * UserPresenter. feedBefore runs when the submit button is tapped. It checks the fields in order
 * and stops at the first failure with a toast. Only when every check passes does it call feedBack,
 * whose listener shows a success toast and closes the screen. The call is skipped while mPresenter
 * is null, so initData must have run first.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import kotlinx.android.synthetic.main.activity_feed_back.*

import java.util.regex.Pattern

/**意见反馈**/
class FeedbackActivity : BaseActivity() {

        private  var mPresenter:UserPresenter?=null
    override fun layoutID(): Int = R.layout.activity_feed_back

    override fun initView() {
        setCenterTitle(R.string.text_feed_back)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initListener() {
        id_activity_feedback_button?.setOnClickListener {
                feedBefore()
        }
    }

    override fun initData() {
        mPresenter= UserPresenter(this)
        lifecycle.addObserver((mPresenter)!!)
    }

        fun feedBefore() {
            val content:String=id_activity_feedback_edit?.text.toString()
            val email:String=id_activity_feedback_email_edit?.text.toString()
            val phone:String=id_activity_feedback_phone_edit?.text.toString()
            // Content is the only required field; email and phone are checked below only when they
            // are not empty.
            if (VerifyUtils.isNullOrEmpty(content)){
                ToastUtils.longToast(this@FeedbackActivity,R.string.text_please_input_feed_back)
                return
            }
            if(""==email||isEmail(email)) {

            }else{
                ToastUtils.longToast(this@FeedbackActivity, "邮箱格式不正确")
                return
            }
            // The phone check is by length only: empty or exactly 11 characters passes, so a
            // 10-character number is rejected and any 11 characters are accepted, digits or not.
            if (""==phone||phone.length==11){

            }else{
                ToastUtils.longToast(AppContext.get(),resources.getString(R.string.text_please_input_phone_hint))
                return
            }
            // The success toast and finish() live in this listener, so the screen stays open until
            // the presenter calls it back.
            mPresenter?.feedBack(content, email, phone, LoadListener {
                ToastUtils.longToast(this, "提交成功")
                    finish()
            })
        }

    /**
     * 验证所输入邮箱格式是否正确
     *
     * @return true表示格式正确，false表示格式错误
     */
    fun isEmail(email: String): Boolean {
        val p = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
        val m = p.matcher(email)
        return m.matches()
    }
    /**
     * 处理文字点击事件
     */
    private  fun initTextView( textView:TextView){
        var builder:SpannableStringBuilder = SpannableStringBuilder();
        builder.append(this.resources.getString(R.string.text_feed_back_customer_service_tips))
        builder.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                ToastUtils.longToast(this@FeedbackActivity,"客服")
            }

        },9,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            var charSequence:CharSequence = builder
        textView.text=charSequence
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#6698fe")), 9,13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置模式
        textView.movementMethod= LinkMovementMethod.getInstance()

        textView.text=charSequence
        textView.highlightColor= ContextCompat.getColor(this, R.color.transparent) //设置点击后的背景颜色
    }
}
