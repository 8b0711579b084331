/*
 * Lets the user pick a cash-out status and a start and end date, then hands the edited filter back
 * to the caller. The filter arrives in the intent's "data" extra. setUiData copies its fields into
 * the views, and the submit handler copies the views back into it before putting it in the same
 * extra and finishing with RESULT_OK. Status options are RadioButtons added to a float layout, and
 * one-of-many selection is kept by hand through each view's selected flag. Both date fields share
 * one allowed range, minDate to maxDate, fixed in onCreate.
 */
package com.wb.app.agent.bill

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.loper7.date_time_picker.StringUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.wb.app.R
import com.wb.app.data.ArgumentsData
import com.wb.app.data.ReqData
import com.wb.app.databinding.ActivityAgentWalletCashOutFilterBinding
import com.wb.base.BaseQMUIActivity
import java.util.Calendar

class WalletFilterCashOutActivity : BaseQMUIActivity<ActivityAgentWalletCashOutFilterBinding>() {
    /**
     * Each option's tag is the status value written into the filter. "0" is also the fallback when
     * no option is selected on submit.
     */
    private val statusFloatItem = arrayListOf(
        ArgumentsData.FilterFloatBean("全部", "0"),
        ArgumentsData.FilterFloatBean("已到账", "1"),
        ArgumentsData.FilterFloatBean("处理中", "2"),
    )

    private val calendar = Calendar.getInstance()

    private var minDate: Long = 0L
    /**
     * Taken when the activity is created, so the pickers cannot go past that moment. onCreate also
     * copies it into defaultDate.
     */
    private var maxDate = System.currentTimeMillis()
    private var defaultDate: Long = 0L

    /**
     * Set by the injector from the intent's "data" extra before setUiData reads it. Because it is
     * lateinit, reading it before that throws.
     */
    lateinit var filter: ReqData.AgentCashOutList

    override fun getViewBind(): ActivityAgentWalletCashOutFilterBinding =
        ActivityAgentWalletCashOutFilterBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are assigned before super.onCreate, so they are already in place while the base
        // class's creation runs.
        setFitsSystem(false)
        fmBackgroundColor = Color.parseColor("#80000000")
        super.onCreate(savedInstanceState)
        // The layout is not fitted to system windows, so the title is pushed down by the status
        // bar height to keep it from sitting under the status bar.
        val layoutParams = viewBinding.firstTitleLabelTv.layoutParams
        if (layoutParams is LinearLayoutCompat.LayoutParams) {
            layoutParams.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this)
        }
        // Calendar months are zero-based, so this is February 1, 2019, at the current time of day.
        // It becomes the earliest date the pickers allow.
        calendar.set(2019, 1, 1)
        minDate = calendar.timeInMillis
        defaultDate = maxDate

        statusFloatItem.forEach {
            viewBinding.statusFloatLayout.addItemToFloatLayout(it)
        }
        // Tapping the area outside the panel closes the screen the same way the back button does.
        viewBinding.blankView.setOnClickListener {
            onBackPressed()
        }
        // Each date picker opens on the creation-time date, whatever the field already shows. It
        // writes the chosen date as yyyy-MM-dd text, which submit later reads back from the
        // TextView. Cancelling leaves the field unchanged.
        viewBinding.startTimeTv.setOnClickListener {
            CardDatePickerDialog
                .builder(this)
                .setTitle("时间选择")
                .setDisplayType(listOf(0, 1, 2).toMutableList())
                .setBackGroundModel(2)
                .showBackNow(false)
                .setDefaultTime(defaultDate)
                .setMaxTime(maxDate)
                .setMinTime(minDate)
                .setThemeColor(Color.parseColor("#FF8000"))
                .showDateLabel(true)
                .showFocusDateInfo(false)
                .setOnChoose("选择") {
                    viewBinding.startTimeTv.text = StringUtils.conversionTime(it, "yyyy-MM-dd").toString()
                }
                .setOnCancel("关闭") {
                }
                .build()
                .show()
        }
        viewBinding.endTimeTv.setOnClickListener {
            CardDatePickerDialog
                .builder(this)
                .setTitle("时间选择")
                .setDisplayType(listOf(0, 1, 2).toMutableList())
                .setBackGroundModel(2)
                .showBackNow(false)
                .setDefaultTime(defaultDate)
                .setMaxTime(maxDate)
                .setMinTime(minDate)
                .setThemeColor(Color.parseColor("#FF8000"))
                .showDateLabel(true)
                .showFocusDateInfo(false)
                .setOnChoose("选择") {
                    viewBinding.endTimeTv.text = StringUtils.conversionTime(it, "yyyy-MM-dd").toString()
                }
                .setOnCancel("关闭") {
                }
                .build()
                .show()
        }

        viewBinding.submitBtn.setOnClickListener {
            // getCheckedChildTag returns null when no option is selected, for example after
            // setUiData got a status that no option carries. In that case "0" is used.
            filter.status = viewBinding.statusFloatLayout.getCheckedChildTag() ?: "0"
            filter.startTime = viewBinding.startTimeTv.text.toString()
            filter.endTime = viewBinding.endTimeTv.text.toString()
            // The same filter instance, now edited, goes back under the key it arrived with, on
            // the activity's own intent.
            intent.putExtra("data", filter)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // After resetBean, setUiData redraws the views from the filter, so the date texts and the
        // selected option match its new values.
        viewBinding.resetBtn.setOnClickListener {
            filter.resetBean()
            setUiData()
        }
        setUiData()
    }

    /**
     * Copies the filter into the views; the submit handler does the reverse.
     */
    private fun setUiData() {
        viewBinding.startTimeTv.text = filter.startTime
        viewBinding.endTimeTv.text = filter.endTime
        viewBinding.statusFloatLayout.checkedAtChildByTag(filter.status)
    }

    /**
     * Clears the selected flag on every RadioButton child, then sets it on each child whose String
     * tag equals the given value. TextUtils.equals treats two nulls as equal. For example, "2"
     * selects the "处理中" option and deselects the others, while a value no child carries leaves
     * none selected.
     */
    private fun QMUIFloatLayout.checkedAtChildByTag(tag: String?) {
        if (this.childCount > 0) {
            val count = this.childCount
            for (i in 0 until count) {
                with(this.getChildAt(i) as? RadioButton) {
                    if (this != null) {
                        isSelected = false
                    }
                }
                if (TextUtils.equals(tag, (this.getChildAt(i) as? RadioButton)?.tag as? String)) {
                    with(this.getChildAt(i) as? RadioButton) {
                        if (this != null) {
                            isSelected = true
                        }
                    }
                }
            }
            return
        }
    }

    /**
     * Returns the tag of the first RadioButton child whose selected flag is set. Returns null when
     * the layout is empty or nothing is selected.
     */
    private fun QMUIFloatLayout.getCheckedChildTag(): String? {
        if (this.childCount > 0) {
            val count = this.childCount
            for (i in 0 until count) {
                val checked =
                    (!((this.getChildAt(i) as? RadioButton) == null || !(this.getChildAt(i) as? RadioButton)!!.isSelected))
                if (checked) {
                    return (this.getChildAt(i) as? RadioButton)?.tag as? String
                }
            }
            return null
        } else {
            return null
        }
    }

    private fun QMUIFloatLayout.addItemToFloatLayout(item: ArgumentsData.FilterFloatBean) {
        @SuppressLint("InflateParams") val tag =
            layoutInflater.inflate(R.layout.filter_item_view, null) as? RadioButton
        tag?.text = item.txt
        tag?.tag = item.tag
        // A click deselects every RadioButton in the layout and then selects this one, which keeps
        // at most one option selected.
        tag?.setOnClickListener {
            val count = this.childCount
            if (count > 0) {
                for (i in 0 until count) {
                    with(this.getChildAt(i) as? RadioButton) {
                        if (this != null) {
                            isSelected = false
                        }
                    }
                }
            }
            tag?.isSelected = true
        }
        val params =
            ViewGroup.LayoutParams(QMUIDisplayHelper.dpToPx(88), QMUIDisplayHelper.dpToPx(30))
        this.addView(tag, params)
    }
}
