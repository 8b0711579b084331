/*
 * Shows a six-digit PIN pad whose ten digit buttons are labelled in a random order, collects taps
 * into a string and reports it through KeyListener. Each constructor calls init, which inflates
 * the layout, wires the buttons and does the first shuffle; randomkey reshuffles the labels later.
 * onClick is the single path for digit and delete taps: it edits inputStr, repaints the six dots
 * through changeDots and calls onDone when the length reaches six. A separate slot, customLayout,
 * can hold a caller's view.
 */
package com.wb.base

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import java.security.SecureRandom

import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.R

class RandomKeyBoard : FrameLayout, View.OnClickListener {

    private var customLayout: ViewGroup? = null
    private val TAG = "RandomKeyBoard"
    private var inputStr = ""

    private var keyBroad: View? = null

    private var btnOk: Button? = null
    private var btnCancel: View? = null
    private var forgetPayPwdTv: View? = null

    /**
     * Kotlin runs the property initializers below before each secondary constructor body, so
     * keyIds, dots, buttons, nums and secureRandom are already set when init runs.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * onClose gets -1 from the cancel view; onDone gets the six typed digits.
     */
    interface KeyListener {
        fun onDone(keys: String)
        fun onClose(keyId: Int)
    }

    var keyListener: KeyListener? = null

    fun init() {
        keyBroad = inflate(context, R.layout.randomkey_board_view, null)
        // The cancel view bypasses onClick, so it neither vibrates nor changes the input.
        keyBroad?.findViewById<View>(R.id.random_key_board_cancel)?.setOnClickListener { keyListener?.onClose(-1) }

        btnOk = keyBroad?.findViewById(R.id.randomkey_ok)
        btnCancel = keyBroad?.findViewById(R.id.randomkey_delete)
        forgetPayPwdTv = keyBroad?.findViewById(R.id.forgetPayPwdTv)
        customLayout = keyBroad?.findViewById(R.id.customLayout)
        forgetPayPwdTv?.setOnClickListener {
            ARouter.getInstance().build("/agent/CaptchaActivity").withString("smsType", "changPwd").navigation()
        }
        // The delete view shares onClick with the digits; its id selects the removal branch there.
        btnCancel?.setOnClickListener(this)

        randomNums(nums)

        var iconfont = Typeface.createFromAsset(context.assets, "fonts/iconfont.ttf");

        // Button i keeps its fixed id keyIds[i] but shows nums[i], so after a shuffle randomkey_3
        // might read 7; onClick takes the digit from the label, not the id.
        for (i in 0 until buttons.size) {
            buttons[i] = keyBroad?.findViewById<View>(keyIds[i]) as? Button
            buttons[i]?.setTypeface(iconfont);
            buttons[i]?.setOnClickListener(this)
            buttons[i]?.text = "${nums[i]}"
        }
        addView(keyBroad)
    }

    private val keyIds = intArrayOf(R.id.randomkey_0, R.id.randomkey_1, R.id.randomkey_2, R.id.randomkey_3, R.id.randomkey_4, R.id.randomkey_5, R.id.randomkey_6, R.id.randomkey_7, R.id.randomkey_8, R.id.randomkey_9)

    /**
     * Fills the first len dots black and the rest white; for len 2, dots 1 and 2 turn black and 3
     * to 6 white. Lengths outside 0..6 leave the dots unchanged.
     */
    private fun changeDots(len: Int) {
        if (len in 0..6) {
            for (i in 1..dots.size) {
                if (i <= len) {
                    (keyBroad?.findViewById<View>(dots[i - 1]) as? ImageView)?.setImageResource(R.drawable.random_keyboard_black_dot)
                } else {
                    (keyBroad?.findViewById<View>(dots[i - 1]) as? ImageView)?.setImageResource(R.drawable.random_keyboard_white_dot)
                }
            }
        }
    }

    private val dots = intArrayOf(R.id.random_dot1, R.id.random_dot2, R.id.random_dot3, R.id.random_dot4,
            R.id.random_dot5, R.id.random_dot6)
    /**
     * Filled during init; a slot stays null if its id is not a Button in the layout, and later
     * calls skip it through the safe calls.
     */
    private val buttons = arrayOfNulls<Button>(10)
    private val nums = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
    private val secureRandom = SecureRandom()


    /**
     * Relabels the buttons in a new order; the typed input and the dots are left as they are.
     */
    fun randomkey() {
        randomNums(nums)
        for (i in 0 until buttons.size) {
            buttons[i]?.text = "${nums[i]}"
        }
    }

    /**
     * Fisher–Yates shuffle in place: walking i from the end down to 1, it swaps nums[i] with a
     * position drawn from 0..i, e.g. i = 9 picks rand in 0..9. With uniform draws from
     * SecureRandom every ordering of the ten digits is equally likely.
     */
    private fun randomNums(nums: IntArray) {
        for (i in nums.size - 1 downTo 1) {
            val rand = secureRandom.nextInt(i + 1)

            nums[i] = nums[rand].also { nums[rand] = nums[i] }
        }
    }

    override fun onClick(v: View) {
        vibratorShort()
        when (v.id) {
            // Delete on an empty input is ignored but still vibrates and repaints the dots.
            R.id.randomkey_delete -> if (inputStr.isNotEmpty()) {
                inputStr = inputStr.substring(0, inputStr.length - 1)
            }
            else -> {
                // A seventh digit returns before the dots or listener, so onDone fires once on
                // reaching six and again only after a delete and a new digit.
                if (inputStr.length >= 6) return
                // Every view besides delete that uses this listener is a digit Button, so the cast
                // holds.
                inputStr += (v as Button).text
            }
        }

        changeDots(inputStr.length)
        if (keyListener != null && inputStr.length == 6) {
            keyListener?.onDone(inputStr)
        }

    }

    private fun vibratorShort() {
        vibrator(100L)
    }

    private fun vibratorLong() {
        vibrator(3000L)
    }

    private fun vibrator(milliseconds: Long) {
        var vib: Vibrator? = null
        // Below API 23 vib stays null, so no vibration happens on those versions.
        if (Build.VERSION.SDK_INT >= 23) {
            vib = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vib?.vibrate(milliseconds)
    }

    fun setCustomView(view: View) {
        customLayout?.removeAllViewsInLayout()
        customLayout?.addView(view)
    }

    fun clearCustomView(){
        customLayout?.removeAllViewsInLayout()
    }

}
