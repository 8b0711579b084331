/*
 * Holds the state of one gesture-pattern session; after each call the UI reads getMessage, isOk
 * and isFinish. Setting is two-phase: the first valid drawing is kept in tmpPwd, and a matching
 * second drawing is saved under KEY plus the user name. Checking compares the drawing with the
 * saved string and counts misses in times.
 */
package com.ixvaza.traditionposxs.component.util

import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference

/**
 * 手势密码：设置（画两次一致即保存）与验证（最多 5 次），按用户名保存图案
 */
class PatternHelper {

    private var message: String? = null
    private var tmpPwd: String? = null
    private var times = 0
    private var isFinish = false
    private var isOk = false

    fun validateForSetting(hitIndexList: List<Int>, userName: String?) {
        isFinish = false
        isOk = false
        if (hitIndexList.size < MAX_SIZE) {
            tmpPwd = null
            message = "至少连接${MAX_SIZE}个点，请重新绘制"
            return
        }
        if (tmpPwd == null) {
            // Point indices are joined without separators, so [0, 4, 8, 5] becomes "0485".
            tmpPwd = hitIndexList.joinToString("")
            message = "请再次绘制解锁图案"
            isOk = true
            return
        }
        if (tmpPwd == hitIndexList.joinToString("")) {
            UserPreference.saveString(KEY + userName, tmpPwd)
            message = "设置成功"
            isOk = true
            isFinish = true
        } else {
            tmpPwd = null
            message = "与上次绘制不一致，请重新设置"
        }
    }

    fun validateForChecking(hitIndexList: List<Int>, userName: String?) {
        isOk = false
        if (hitIndexList.joinToString("") == UserPreference.getString(KEY + userName)) {
            message = "解锁成功"
            isOk = true
            isFinish = true
        } else {
            times++
            isFinish = times >= MAX_TIMES
            message = "密码错误，还剩${MAX_TIMES - times}次机会"
        }
    }

    fun getMessage(): String? = message

    fun isFinish(): Boolean = isFinish

    fun isOk(): Boolean = isOk

    companion object {
        private const val KEY = "gesture_pwd_"
        private const val MAX_SIZE = 4
        private const val MAX_TIMES = 5
    }
}
