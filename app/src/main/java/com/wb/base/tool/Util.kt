package com.wb.base.tool

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.wb.base.rpc.retrofit.NetworkUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest

/**
 * Amounts travel in fen (1 yuan = 100 fen) as strings or numbers; screens show yuan.
 */
object Util {

    private fun decimal(value: Any?): BigDecimal? = value?.toString()?.trim()?.toBigDecimalOrNull()

    /** fen → yuan with two decimals; "0.00" when there is no number. */
    fun formatFen2Yuan(fen: Any?): String =
        (decimal(fen) ?: BigDecimal.ZERO).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** fen → yuan without trailing zeros. */
    fun formatFen2Yuan2(fen: Any?): String =
        (decimal(fen) ?: BigDecimal.ZERO).movePointLeft(2).stripTrailingZeros().toPlainString()

    /** yuan → fen, whole; what is not a number stays as it is ("" for none), so the callers' checks refuse it. */
    fun formatAmount2Fen(yuan: Any?): String =
        decimal(yuan)?.movePointRight(2)?.setScale(0, RoundingMode.HALF_UP)?.toPlainString() ?: yuan?.toString() ?: ""

    fun formatDot2(value: String?): String =
        (decimal(value) ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** value as a percentage with the given decimals, e.g. 0.256 → "25.60%". */
    fun doubleFormatPercent(value: Double, decimals: Int): String =
        BigDecimal(value).movePointRight(2).setScale(decimals, RoundingMode.HALF_UP).toPlainString() + "%"

    fun isValidDouble(value: String?): Boolean = decimal(value) != null

    fun isPhone(phone: String?): Boolean = phone != null && Regex("^1\\d{10}$").matches(phone)

    /** 6 to 20 characters with both letters and digits. */
    fun isLoginPwd(pwd: String): Boolean = Regex("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,20}$").matches(pwd)

    fun isWebUrl(url: String?): Boolean = url != null && Regex("^https?://\\S+$").matches(url)

    fun hidePhoneNum(phone: String?): String =
        if (phone == null || phone.length < 7) phone ?: "" else phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)

    fun hideCardNo(cardNo: String?): String =
        if (cardNo == null || cardNo.length < 8) cardNo ?: "" else cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length - 4)

    fun hideUserName(name: String?): String =
        if (name.isNullOrEmpty()) "" else "*".repeat(name.length - 1) + name.last()

    private fun md5(text: String): ByteArray = MessageDigest.getInstance("MD5").digest(text.toByteArray())

    fun MD5HexStr(text: String): String = md5(text).joinToString("") { "%02X".format(it) }

    fun MD5_BASE64(text: String): String = Base64.encodeToString(md5(text), Base64.NO_WRAP)

    fun getBase64(path: String?): String? = PhotoUtil.getBase64(path)

    fun base64ToBitmap(base64: String?): Bitmap? = PhotoUtil.base64ToBitmap(base64)

    fun isNetworkAvailable(context: Context): Boolean = NetworkUtil.isNetworkAvailable(context)

    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
