/*
 * Implements the wheel picker's AddressLoader by reading address JSON off the main thread.
 * loadJson starts a single-thread executor and calls the subclass's loadAddressList there. It
 * parses the text, or uses an empty list when the text is empty, and posts the result to the
 * receiver on the main looper.
 */
package com.wb.app.merchant.auth.qb

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import java.util.concurrent.Executors

abstract class AbsAddressLoader : AddressLoader {
    override fun loadJson(receiver: AddressReceiver, parser: AddressParser) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val addressJson = loadAddressList()
            val data: MutableList<ProvinceEntity?> =
                if (TextUtils.isEmpty(addressJson))
                    mutableListOf()
                else
                    parser.parseData(addressJson)
            Handler(Looper.getMainLooper()).post { receiver.onAddressReceived(data) }
        }
        // shutdown still lets the queued task run to the end and then stops the thread, so each
        // call uses its own thread.
        executor.shutdown()
    }

    /**
     * 读取JSON数据，子线程操作
     */
    abstract fun loadAddressList(): String
}
