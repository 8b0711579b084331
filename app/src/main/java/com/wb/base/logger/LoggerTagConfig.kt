package com.wb.base.logger

/**
 * 日志模式定义类
 *
 */
object LoggerTagConfig {

    //    logcat -v threadtime | grep -i app_
    val TFT_LOG = "app_log###{}"
    /**
     * {} is the SLF4J placeholder for the message argument; the app_ prefix matches the logcat
     * filter above.
     */
    val FRAMEWORK = "app_framework###{}"
    val NETWORK = "app_network###{}"

    val DEBUG = false
}
