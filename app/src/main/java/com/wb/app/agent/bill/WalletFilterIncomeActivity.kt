/*
 * Lets the user pick an income type, a settlement status and start and end dates, then returns
 * them to the caller. The incoming filter is shown by setUiData, each option is a RadioButton
 * whose tag holds its request value, and submit writes the selected tags and date texts back into
 * that same filter.
 */
package com.wb.app.agent.bill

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
import com.wb.app.databinding.ActivityAgentWalletIncomeFilterBinding
import com.wb.base.BaseQMUIActivity
import java.util.Calendar

class WalletFilterIncomeActivity : BaseQMUIActivity<ActivityAgentWalletIncomeFilterBinding>() {

    /**
     * Set from the "data" intent extra by the generated injector; reading it while still
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var filter: ReqData.AgentIncomeList

    /**
     * Each tag is the value stored in filter.type; the first tag, "", is also submit's fallback.
     */
    private val typeFloatItem = arrayListOf(
        ArgumentsData.FilterFloatBean("全部", ""),
        ArgumentsData.FilterFloatBean("交易收益", "0"),
        ArgumentsData.FilterFloatBean("优惠包收益", "3"),
        ArgumentsData.FilterFloatBean("流量包收益", "4"),
        ArgumentsData.FilterFloatBean("活动费收益", "5"),
        ArgumentsData.FilterFloatBean("提现收益", "1"),
    )
    /**
     * Tags go into filter.status; "0" is the first tag and the fallback.
     */
    private val statusFloatItem = arrayListOf(
        ArgumentsData.FilterFloatBean("全部", "0"),
        ArgumentsData.FilterFloatBean("已结算", "1"),
        ArgumentsData.FilterFloatBean("待结算", "2"),
    )
    private val calendar: Calendar = Calendar.getInstance()
    private var minDate: Long = 0
    /**
     * Taken when the activity object is built; it is both the latest date allowed and the picker's
     * starting date.
     */
    private var maxDate: Long = System.currentTimeMillis()
    private var defaultDate: Long = 0

    override fun getViewBind(): ActivityAgentWalletIncomeFilterBinding {
        return ActivityAgentWalletIncomeFilterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen draws under the status bar, so the title gets a top margin of the bar's
        // height; #80000000 is half-transparent black.
        isFitsSystem = false
        fmBackgroundColor = Color.parseColor("#80000000")
        super.onCreate(savedInstanceState)
        (viewBinding.firstTitleLabelTv.layoutParams as? LinearLayoutCompat.LayoutParams)?.topMargin =
            QMUIStatusBarHelper.getStatusbarHeight(this)

        // Calendar months are zero-based, so this is 1 February 2019 at the current time of day.
        calendar.set(2019, 1, 1)
        minDate = calendar.timeInMillis
        defaultDate = maxDate

        typeFloatItem.forEach {
            addItemToFloatLayout(viewBinding.typeFloatLayout, it)
        }
        statusFloatItem.forEach {
            addItemToFloatLayout(viewBinding.statusFloatLayout, it)
        }
        viewBinding.apply {
            // Closes the screen as Back does, without setting a result here.
            blankView.setOnClickListener {
                onBackPressed()
            }
            startTimeTv.setOnClickListener {
                // The chosen timestamp is shown as yyyy-MM-dd text, and submit stores that text,
                // not the milliseconds.
                CardDatePickerDialog.builder(this@WalletFilterIncomeActivity)
                    .setTitle("时间选择")
                    .setDisplayType(mutableListOf(0, 1, 2))
                    .setBackGroundModel(2)
                    .showBackNow(false)
                    .setDefaultTime(defaultDate)
                    .setMaxTime(maxDate)
                    .setMinTime(minDate)
                    .setThemeColor(Color.parseColor("#FF8000"))
                    .showDateLabel(true)
                    .showFocusDateInfo(false)
                    .setOnChoose("选择") { startTimeTv.text = StringUtils.conversionTime(it, "yyyy-MM-dd").toString() }
                    .setOnCancel("关闭") {
                    }
                    .build()
                    .show()
            }

            endTimeTv.setOnClickListener {
                CardDatePickerDialog.builder(this@WalletFilterIncomeActivity)
                    .setTitle("时间选择")
                    .setDisplayType(mutableListOf(0, 1, 2))
                    .setBackGroundModel(2)
                    .showBackNow(false)
                    .setDefaultTime(defaultDate)
                    .setMaxTime(maxDate)
                    .setMinTime(minDate)
                    .setThemeColor(Color.parseColor("#FF8000"))
                    .showDateLabel(true)
                    .showFocusDateInfo(false)
                    .setOnChoose("选择") { endTimeTv.text = StringUtils.conversionTime(it, "yyyy-MM-dd").toString() }
                    .setOnCancel("关闭") {
                    }
                    .build()
                    .show()
            }
            submitBtn.setOnClickListener {
                // A null tag means nothing in the row is selected, so the first entry's tag is
                // used.
                filter.type = getCheckedChildTag(viewBinding.typeFloatLayout) ?: ""
                filter.status = getCheckedChildTag(viewBinding.statusFloatLayout) ?: "0"
                filter.startTime = viewBinding.startTimeTv.text.toString()
                filter.endTime = viewBinding.endTimeTv.text.toString()
                // The same filter is returned in the launching intent under "data".
                intent.putExtra("data", filter)
                setResult(RESULT_OK, intent)
                finish()
            }

            resetBtn.setOnClickListener {
                // resetBean changes the filter in place, and setUiData then redraws the views from
                // it.
                filter.resetBean()
                setUiData()
            }
        }
        setUiData()
    }

   private fun setUiData(){
       viewBinding.startTimeTv.text = filter.startTime
       viewBinding.endTimeTv.text = filter.endTime
       checkedAtChildByTag(viewBinding.typeFloatLayout, filter.type)
       checkedAtChildByTag(viewBinding.statusFloatLayout, filter.status)
   }

    /**
     * Clears every button, then selects those whose tag equals the given one; TextUtils.equals
     * counts two nulls as equal, and an unmatched tag leaves the row empty. Example: "3" in the
     * type row selects only the third button.
     */
    private fun checkedAtChildByTag(floatLayout: QMUIFloatLayout, tag: String?) {
        if (floatLayout.childCount > 0) {
            for (i in 0 until floatLayout.childCount) {
                (floatLayout.getChildAt(i) as? RadioButton)?.apply {
                    isSelected = false
                }

                val childTag = (floatLayout.getChildAt(i) as? RadioButton)?.tag
                if (TextUtils.equals(tag, childTag as? String)) {
                    (floatLayout.getChildAt(i) as? RadioButton)?.apply {
                        isSelected = true
                    }
                }

            }
        }
    }

    /**
     * Returns the tag of the first selected RadioButton in child order, or null if none is
     * selected or the row is empty.
     */
    private fun getCheckedChildTag(floatLayout: QMUIFloatLayout): String? {
        var type: String? = null
        if (floatLayout.childCount > 0) {
            for (i in 0 until floatLayout.childCount) {
                if ((floatLayout.getChildAt(i) as? RadioButton)?.isSelected == true) {
                    return (floatLayout.getChildAt(i) as? RadioButton)?.tag as? String
                }
            }
        }
        return type
    }

    /**
     * Inflated without a parent, so the 88 by 30 dp size is given explicitly; a non-RadioButton
     * view is not added.
     */
    private fun addItemToFloatLayout(floatLayout: QMUIFloatLayout, bean: ArgumentsData.FilterFloatBean) {
        (layoutInflater.inflate(R.layout.filter_item_view, null) as? RadioButton)?.apply {
            text = bean.txt
            tag = bean.tag
            // isSelected is used instead of a RadioGroup: each click clears the row, then selects
            // the clicked button, so at most one stays selected.
            setOnClickListener {
                if (floatLayout.childCount > 0) {
                    for (i in 0 until floatLayout.childCount) {
                        (floatLayout.getChildAt(i) as? RadioButton)?.apply {
                            isSelected = false
                        }
                    }
                }
                (this as? RadioButton)?.apply {
                    isSelected = true
                }
            }
            floatLayout.addView(this, ViewGroup.LayoutParams(QMUIDisplayHelper.dpToPx(88), QMUIDisplayHelper.dpToPx(30)))
        }
    }
}
