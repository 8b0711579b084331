/*
 * Debug screen that switches the app's network environment and turns log printing on or off. Each
 * button writes its choice to SettingPreference, shows a toast, and then calls setIde, which
 * rebuilds the two status lines from the stored values. The environment buttons only store the new
 * value. Their toast asks the user to kill the app and its helper process and reopen it for the
 * change to apply.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.NetConfig
import com.ixvaza.traditionposxs.component.util.LogUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

class DebugSettingsActivity : AppCompatActivity() {

    private val LOG_TAG = "DebugSettings"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_settings)

        // Wires the buttons and fills the status text before the channel label is set.
        initData()

        // The channel button only displays the stored channel; no click listener is attached to it
        // here.
        findViewById<Button>(R.id.id_activity_debug_CHANNEL)?.setText(SettingPreference.getChannel())
    }

    private fun initData() {
        setIde()

        // Buttons map to environments as follows: product sets PRODUCT, test sets DEV, and box
        // sets TEST. setIde labels DEV as the test environment and TEST as the sandbox.
        findViewById<Button>(R.id.id_activity_debug_product).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SettingPreference.setCurrentEnv(NetConfig.Environment.PRODUCT)
                ToastUtils.longToast(this@DebugSettingsActivity,"环境修改成功,请杀掉"+AppContext.get().getString(R.string.app_name)+"和"+AppContext.get().getString(R.string.app_name)+"辅助进程，"+"重新打开即可生效")
                setIde()
            }
        })

        findViewById<Button>(R.id.id_activity_debug_test).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SettingPreference.setCurrentEnv(NetConfig.Environment.DEV)
                ToastUtils.longToast(this@DebugSettingsActivity,"环境修改成功,请杀掉"+AppContext.get().getString(R.string.app_name)+"和"+AppContext.get().getString(R.string.app_name)+"辅助进程，"+"重新打开即可生效")
                setIde()
            }
        })

        findViewById<Button>(R.id.id_activity_debug_box).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SettingPreference.setCurrentEnv(NetConfig.Environment.TEST)
                ToastUtils.longToast(this@DebugSettingsActivity,"环境修改成功,请杀掉"+AppContext.get().getString(R.string.app_name)+"和"+AppContext.get().getString(R.string.app_name)+"辅助进程，"+"重新打开即可生效")
                setIde()
            }
        })

        findViewById<Button>(R.id.id_activity_debug_open_yes).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Both the stored flag and the live LogUtils switch are set, so printing changes
                // at once in this process, and the stored flag is what setIde reports.
                SettingPreference.setOpenLogPrint(true)
                LogUtils.getConfig().isLogSwitch = true
                ToastUtils.longToast(this@DebugSettingsActivity, "打印LOG开启成功")
                setIde()
            }
        })

        findViewById<Button>(R.id.id_activity_debug_open_no).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SettingPreference.setOpenLogPrint(false)
                LogUtils.getConfig().isLogSwitch = false
                ToastUtils.longToast(this@DebugSettingsActivity, "打印LOG关闭成功")
                setIde()
            }
        })

    }

    /**
     * Rebuilds the status text from SettingPreference after every change. An environment other
     * than DEV, TEST or PRODUCT leaves the environment line as it was, while the log line is
     * always rewritten.
     */
    private fun setIde(){
        if (NetConfig.Environment.DEV == SettingPreference.getCurrentEnv()){
            findViewById<TextView>(R.id.id_activity_debug_ide).text = "当前环境：\n测试环境 \nBASE_URL：\n${NetConfig.BASE_URL}\nWEB_BASE_URL：\n${NetConfig.BASE_URL}"
        }else if (NetConfig.Environment.TEST == SettingPreference.getCurrentEnv()){
            findViewById<TextView>(R.id.id_activity_debug_ide).text = "当前环境：\n沙盒环境 \nBASE_URL：\n${NetConfig.BASE_URL}\nWEB_BASE_URL：\n${NetConfig.BASE_URL}"
        }else if (NetConfig.Environment.PRODUCT == SettingPreference.getCurrentEnv()){
            findViewById<TextView>(R.id.id_activity_debug_ide).text = "当前环境：\n正式环境 \nBASE_URL：\n${NetConfig.BASE_URL}\nWEB_BASE_URL：\n${NetConfig.BASE_URL}"
        }

        // The log line reflects the stored preference, not LogUtils' current switch.
        findViewById<TextView>(R.id.id_activity_debug_open_log).text = "是否开启打印Log：已${if(SettingPreference.getOpenLogPrint()) "开启" else "关闭"}"
    }

}
