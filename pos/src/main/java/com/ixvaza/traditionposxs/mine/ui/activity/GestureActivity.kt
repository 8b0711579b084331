/*
 * Lets the user draw an unlock pattern either to set it or to check it, chosen by the validateType
 * intent extra. Each completed pattern goes to PatternHelper, which validates it against the user
 * name stored in UserPreference. The result marks the lock and indicator views as right or wrong,
 * and the helper's message decides in updateMsg what happens next. Clearing the pattern ends the
 * activity with RESULT_OK once the helper reports that it is finished.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.widget.TextView

import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternIndicatorView
import com.github.ihsg.patternlocker.PatternLockerView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.PatternHelper
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.ui.MainActivity
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

class GestureActivity : BaseActivity() {

    private var patternHelper: PatternHelper ?= null
    private var validateType: Int = 0

    override fun layoutID(): Int {
        return R.layout.activity_gesture
    }

    override fun initView() {
        patternHelper = PatternHelper()
        //validateType，0-设置手势，其他-验证手势
        validateType = intent.getIntExtra("validateType", 0)
        // Only setting mode shows a back icon; verification mode sets a title but no back image.
        if (validateType == 0) {
            setCenterTitle(R.string.text_setting_gesture)
            setLeftImageView(R.drawable.icon_nav_back)
        } else {
            setCenterTitle(R.string.text_verify_gesture)
        }
    }

    override fun initListener() {
        val patternLockerView = findViewById<PatternLockerView>(R.id.id_activity_pattern_lock_view)
        patternLockerView?.setOnPatternChangedListener(object : OnPatternChangeListener {
            // Both views receive the inverse of the helper's result as their error flag, so a
            // rejected pattern is drawn in the error state on the lock and on the indicator.
            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                val isOk = isPatternOk(hitIndexList)
                // update view
                view.updateStatus(!isOk)
                findViewById<PatternIndicatorView>(R.id.id_activity_pattern_indicator_view)?.updateState(hitIndexList, !isOk)
                updateMsg()
            }

            override fun onStart(view: PatternLockerView) {
            }

            // This runs on every clear, but the activity closes only once PatternHelper's isFinish
            // returns true.
            override fun onClear(view: PatternLockerView) {
                finishIfNeeded()
            }

            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {

            }
        })

        findViewById<TextView>(R.id.id_activity_textMsg).setText(if (validateType == 0) "设置解锁图案" else "解锁图案")
        patternHelper = PatternHelper()
    }

    /**
     * Runs either the setting or the checking validation, both keyed by the stored user name, then
     * reads the outcome from isOk; the non-null assertion needs patternHelper to be set already.
     */
    private fun isPatternOk(hitIndexList: List<Int>) : Boolean{
        if (validateType == 0) {
            patternHelper?.validateForSetting(hitIndexList, UserPreference.getUserName())
        } else {
            patternHelper?.validateForChecking(hitIndexList, UserPreference.getUserName())
        }
        return patternHelper!!.isOk()
    }

    /**
     * Shows the helper's message in blue when isOk is true and in red otherwise, then branches on
     * the message text.
     */
    private fun updateMsg() {
        findViewById<TextView>(R.id.id_activity_textMsg).setText(patternHelper?.getMessage())
        findViewById<TextView>(R.id.id_activity_textMsg).setTextColor(if (patternHelper!!.isOk())
            ContextCompat.getColor(this,R.color.color_4788ff) else    ContextCompat.getColor(this,R.color.color_red))
        var msg:String = patternHelper?.getMessage() ?: ""
        // The unlock-success text is tested first and opens MainActivity; any other message
        // containing the success text marks the gesture as set in UserPreference. Both branches
        // then clear the lock view's hit state through apply, so the user can draw again.
        if (msg.contains("解锁成功")) startActivity(Intent(this@GestureActivity, MainActivity::class.java))
            .apply { findViewById<PatternLockerView>(R.id.id_activity_pattern_lock_view)?.clearHitState()}
        else if ((patternHelper?.getMessage() ?: "").contains("成功")) UserPreference.setSettingGesture(true)
            .apply { findViewById<PatternLockerView>(R.id.id_activity_pattern_lock_view)?.clearHitState()}
        else if ((patternHelper?.getMessage() ?: "").contains("密码错误")){
            // A wrong-pattern message that also contains the character 0 clears stored user info,
            // shows the failure toast and starts the login screen by its action, using NEW_TASK
            // and CLEAR_TASK so the current task is cleared.
            if ((patternHelper?.getMessage() ?: "").contains("0")){
                UserPreference.clearUserInfo()
                ToastUtils.longToast(this@GestureActivity,R.string.text_verify_gesture_fail_transfinite)
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.action = "com.ixvaza.traditionposxs.intent.action.LoginActivity"
                var context  = AppContext.get()
                context.applicationContext.startActivity(intent)
            }
        }
    }

    private fun finishIfNeeded() {
        if (patternHelper?.isFinish() == true) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initData() {

    }

}
