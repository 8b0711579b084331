/*
 * Opens the NFC screen with an NDEF_DISCOVERED intent that carries one text record, the way
 * Android delivers a scanned tag. Pressing read must show that record's text. No tag or adapter is
 * involved, because the message comes only from the intent extra.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.view.View
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TyNfcLibActivityTest {

    @Test
    fun readsTheTextOfTheTagItWasOpenedWith() {
        // createTextRecord stores the language code with the text, but only the text must appear
        // on screen.
        val message = NdefMessage(NdefRecord.createTextRecord("zh", "卡片数据"))
        val intent = Intent(RuntimeEnvironment.getApplication(), TyNfcLibActivity::class.java)
                .setAction(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(message))
        val screen = Robolectric.buildActivity(TyNfcLibActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.nfc_read).performClick()
        assertEquals("卡片数据", screen.findViewById<TextView>(R.id.text).text.toString())
    }
}
