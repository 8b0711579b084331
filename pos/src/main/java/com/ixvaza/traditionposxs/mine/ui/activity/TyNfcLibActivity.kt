/*
 * Catches NFC tags through foreground dispatch. The user can then write a fixed data string to the
 * last tag through the TyNfcLib SDK, or show the NDEF records of the current intent. onResume
 * enables dispatch to this activity, warns when NFC is off or absent, and copies any Tag in the
 * current intent into mTag; onPause disables dispatch. onNewIntent only replaces the activity's
 * intent, so a newly scanned tag reaches mTag in the onResume that Android runs after delivering
 * it. The write button uses whatever mTag holds at click time and acts only once Appli.isSdkInit
 * is true.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import cn.com.whty.dumpjar.impl.TyNfcLib

import com.ixvaza.traditionposxs.Appli
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.uikit.util.NdefMessageParser
import com.ixvaza.traditionposxs.uikit.util.NfcUtil
import com.ixvaza.traditionposxs.uikit.util.ParsedNdefRecord
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

class TyNfcLibActivity : AppCompatActivity() {
    /**
     * Copied from getIntent() on each onResume; the read button parses this copy.
     */
    var mIntent: Intent? = null
    private var mNfcAdapter // 用来使用NFC硬件设备NfcAdapter
            : NfcAdapter? = null

    /**
     * Last tag found in an intent; it is kept until another tag replaces it, even after the
     * activity intent is cleared.
     */
    private var mTag: Tag? = null
    private var mPendingIntent // 这里指定该类本身接收nfc标签信息
            : PendingIntent? = null

    var tag = "TyNfcLibActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ty_nfc_lib)
        val context = this@TyNfcLibActivity
        // 获得NFC适配器

        mNfcAdapter = NfcAdapter.getDefaultAdapter(context)
        // onResume always runs after this and builds a fresh PendingIntent before enabling
        // dispatch.
        mPendingIntent = PendingIntent.getActivity(context, 0, Intent(context, javaClass)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0)

        findViewById<Button>(R.id.nfc)?.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {
                // Before SDK init the click does nothing, not even a toast.
                if (Appli.isSdkInit) {
                    ToastUtils.longToast(AppContext.get(), getTyNfcLib(mTag,"1004271021"))
                }
            }
        })
        findViewById<Button>(R.id.nfc_read)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setNFCMsgView(NfcUtil.resolveIntent(mIntent))
            }
        })
    }

    /**
     * Returns toast text. A result of "100" gives the success text followed by the code. Any other
     * result gives the failure text followed by the result. An exception gives the failure text
     * followed by its message. A null tag goes to the SDK as it is.
     */
    fun getTyNfcLib(mTag: Tag?,data:String?):String {
        // Set to a failure message if writeUnionPayData throws.
        var backData = ""
        try {
            val result = TyNfcLib.getSdk().writeUnionPayData(mTag,data)
            if ("100" == result) {
                backData = "写入成功" + result
            } else {
                backData = "写入失败" + result
            }

        } catch (ex:Exception) {
            ex.printStackTrace()
            backData = "写入失败" + ex.message
        }
        return backData
    }

    override fun onPause() {
        super.onPause()
        mNfcAdapter?.disableForegroundDispatch(this)
        if (this.mNfcAdapter != null) {
            try {
                mNfcAdapter?.disableForegroundDispatch(this)
                Log.v(tag, "disableForegroundDispatch")
            } catch (ex: IllegalStateException) {
                Log.w(tag, "Illegal State Exception disabling NFC. Assuming application is terminating.")
            } catch (ex: UnsupportedOperationException) {
                Log.w(tag, "FEATURE_NFC is unavailable.")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mIntent = this.getIntent()
        val context = this@TyNfcLibActivity
        this.mPendingIntent = PendingIntent.getActivity(context, 0, Intent(context, TyNfcLibActivity::class.java), 0)
        mNfcAdapter?.enableForegroundDispatch(this, mPendingIntent, null, null)

        if (this.mNfcAdapter != null) {
            Log.v(tag, "enableForegroundDispatch")
            this.mNfcAdapter?.enableForegroundDispatch(this, this.mPendingIntent, null, null)
            // Reached only inside the non-null branch; a disabled radio just shows a toast while
            // dispatch stays registered.
            if (!mNfcAdapter?.isEnabled!!) {
                Toast.makeText(context, "nfc未打开", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "NFC not available on this phone!!!", Toast.LENGTH_SHORT).show()
        }
        // Runs on every resume, which is how a tag from a newly delivered intent gets picked up.
        this.processIntent(this.mIntent)
    }

    override fun onNewIntent(intent: Intent?) {
        this.setIntent(intent)
    }

    private fun processIntent(check: Intent?) {
        if(check == null ) {
            return
        }
        Log.d(tag, "processIntent " + check)
        // An intent without EXTRA_TAG leaves mTag unchanged.
        val readFromTag = check.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        if (readFromTag != null) {
            this.mTag = readFromTag
            // Clearing the activity intent makes the next onResume copy null into mIntent, so
            // processIntent returns early instead of reading the same tag again.
            setIntent(null)
        }
    }

    private fun setNFCMsgView(ndefMessages: Array<NdefMessage>?) {
        // Only the first NDEF message is parsed; any later messages are ignored.
        if (ndefMessages == null || ndefMessages.isEmpty()) return
        val records: List<ParsedNdefRecord> = NdefMessageParser.parse(ndefMessages[0])
        val size = records.size
        for (i in 0 until size) {
            val record = records[i]
            // Appends rather than replaces, so repeated reads add to the existing text.
            findViewById<TextView>(R.id.text).append(record.viewText.toString())
        }
    }
}
