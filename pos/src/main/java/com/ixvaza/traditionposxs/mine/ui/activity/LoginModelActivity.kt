/*
 * Lets the user choose between gesture login and password login with two switches kept opposite to
 * each other. The start state comes from UserPreference.getSettingGesture and is set before the
 * listeners are attached, so it triggers none of them. Turning gesture on opens GestureActivity
 * for setup; turning it off saves the setting as false. An activity result that is not RESULT_OK
 * for the gesture request puts the switches back to password.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import android.widget.Switch

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference

class LoginModelActivity : BaseActivity() {
    /**
     * Request code for GestureActivity, checked in onActivityResult.
     */
    val GESTURE_SETTING_CODE = 100

    override fun layoutID(): Int = R.layout.activity_login_model

    override fun initView() {
        setCenterTitle(R.string.text_other_login_model)
        setLeftImageView(com.ixvaza.traditionposxs.R.drawable.icon_nav_back)
    }

    override fun initListener() {
        findViewById<Switch>(R.id.id_activity_login_model_gesture)
                ?.isChecked = UserPreference.getSettingGesture()
        findViewById<Switch>(R.id.id_activity_login_model_password)
                ?.isChecked = !UserPreference.getSettingGesture()
        findViewById<Switch>(R.id.id_activity_login_model_password)?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
                // Setting the gesture switch here fires its own listener when the value changes,
                // so turning password on ends in setSettingGesture(false).
                findViewById<Switch>(R.id.id_activity_login_model_gesture)
                        ?.isChecked = !checked
            }
        })
        findViewById<Switch>(R.id.id_activity_login_model_gesture)?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
                // This branch saves nothing; it passes validateType 0 to GestureActivity.
                if(checked){
                    findViewById<Switch>(R.id.id_activity_login_model_password)?.isChecked = false
                    val intent = Intent(this@LoginModelActivity, GestureActivity::class.java)
                    intent.putExtra("validateType",0)
                    startActivityForResult(intent,GESTURE_SETTING_CODE)
                }else{
                    UserPreference.setSettingGesture(false)
                    findViewById<Switch>(R.id.id_activity_login_model_password)?.isChecked = true
                }
            }
        })
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Turning the gesture switch off fires its listener, which saves false; a RESULT_OK leaves
        // both switches as they are.
        if(requestCode != GESTURE_SETTING_CODE || resultCode != Activity.RESULT_OK){
            findViewById<Switch>(R.id.id_activity_login_model_gesture)?.isChecked = false
            findViewById<Switch>(R.id.id_activity_login_model_password)?.isChecked = true
        }
    }
}
