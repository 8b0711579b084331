/*
 * Reacts to system and JPush broadcasts. Boot or connectivity broadcasts start JPush's
 * PushService, and every JPush action is logged. Only a tapped notification leads to navigation:
 * its extras JSON is parsed into an InformBean, and a bean with a null type opens
 * MessagesDetailsActivity with defaults filled in for missing fields, while any other type opens
 * MainActivity. Custom messages and received notifications are read and parsed, but nothing
 * further is done with them.
 */
package com.ixvaza.traditionposxs.common.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.service.PushService

import com.ixvaza.traditionposxs.common.bean.InformBean
import com.ixvaza.traditionposxs.component.util.JsonUtils
import com.ixvaza.traditionposxs.main.ui.MainActivity
import com.ixvaza.traditionposxs.main.ui.activity.MessagesDetailsActivity
import com.ixvaza.traditionposxs.uikit.widget.DateTimeUtils

import java.util.Date

class MessageReceiver : BroadcastReceiver() {

    companion object {
        private var TAG = "MessageReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            // CONNECTIVITY_ACTION shares this branch, so the push service is started on every
            // network change and not only at boot.
            Intent.ACTION_BOOT_COMPLETED, ConnectivityManager.CONNECTIVITY_ACTION//开机启动
            ->
                //启动消息推送服务
                context.startService(Intent(context, PushService::class.java))
            else -> {
                // JPush actions are matched one by one against the action string; any action that
                // matches none of them reaches the final logging branch.
                if (JPushInterface.ACTION_REGISTRATION_ID == intent.action) {
                    Log.d(TAG, "JPush用户注册成功")
                } else if (JPushInterface.ACTION_MESSAGE_RECEIVED == intent.action) {
                    Log.d(TAG, "接受到推送下来的自定义消息")
                    Log.d(TAG, "onReceive - " + intent.action + ", extras:title " + intent.getStringExtra(JPushInterface.EXTRA_TITLE))
                    Log.d(TAG, "onReceive - " + intent.action + ", extras:msg " + intent.getStringExtra(JPushInterface.EXTRA_MESSAGE))
                    val title = intent.getStringExtra(JPushInterface.EXTRA_TITLE)
                    val msg = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE)
                    // Whether the message is empty and returns here or falls through, handling of
                    // a custom message ends without further effect.
                    if (TextUtils.isEmpty(msg)) {
                        return
                    }

                } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent.action) {
                    Log.d(TAG, "接受到推送下来的通知")
                    Log.d(TAG, "onReceive - " + intent.action + ", extras:title " + intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                    Log.d(TAG, "onReceive - " + intent.action + ", extras:alert " + intent.getStringExtra(JPushInterface.EXTRA_ALERT))
                    Log.d(TAG, "onReceive - " + intent.action + ", extras:EXTRA " + intent.getStringExtra(JPushInterface.EXTRA_EXTRA))
                    // str2Obj's result is type-checked before it is used; the bean assigned below
                    // is not read again.
                    val obj = JsonUtils.str2Obj(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), InformBean::class.java)
                    var bean: InformBean?
                    if (obj != null && obj is InformBean) {
                        bean = obj
                    }
                } else if (JPushInterface.ACTION_NOTIFICATION_OPENED == intent.action) {
                    Log.d(TAG, "用户点击打开了通知")
                    // The alert text is kept as the fallback content when the bean carries no msg.
                    val title = intent.getStringExtra(JPushInterface.EXTRA_ALERT)
                    var bean = JsonUtils.str2Obj(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), InformBean::class.java)
                    // If the extras do not parse into an InformBean, tapping the notification
                    // opens nothing.
                    if (bean != null && bean is InformBean) {

                        if (bean.type == null) {
                            // This local intent shadows the received one. For example, a bean with
                            // null title, msg and updateTime produces the title "推送公告", the alert
                            // text as content, and the current time formatted as yyyy-MM-dd HH:mm.
                            var intent = Intent(context, MessagesDetailsActivity::class.java)
                                .putExtra("type", 1)
                                .putExtra("title", bean.title ?: "推送公告")
                                .putExtra("content", bean.msg ?: title)
                                .putExtra("time", bean.updateTime ?: DateTimeUtils.getTime(Date(), "yyyy-MM-dd HH:mm"))
                            // NEW_TASK is required because a receiver's context is not an
                            // Activity. CLEAR_TOP removes any activities above an existing
                            // instance of the target.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(intent)

                        } else {
                            var intent = Intent(context, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(intent)
                        }
                    }

                } else {
                    Log.d(TAG, "Unhandled intent - " + intent.action!!)
                }
            }
        }
    }
}
