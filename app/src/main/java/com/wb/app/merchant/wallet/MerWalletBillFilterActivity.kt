/*
 * Shows a half-transparent bill filter screen where the user picks a bill type (all, income or
 * expense) and an optional start and end date, then returns the edited filter to the caller. The
 * filter object comes from the "data" intent extra, and setUiData copies it into the views. The
 * type buttons, date pickers and reset button change the views or the filter in place. Submit
 * reads the views back into filter, rejects a start date later than the end date, and sends filter
 * back as the result.
 */
package com.wb.app.merchant.wallet

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.databinding.ActivityMerWalletBillFilterBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.tool.Util
import java.util.Calendar

class MerWalletBillFilterActivity : BaseQMUIActivity<ActivityMerWalletBillFilterBinding>() {

    /**
     * Set from the "data" intent extra by the injector class in this package; setUiData reads it
     * at the end of onCreate, so it has to be assigned by then.
     */
    lateinit var filter: ReqData.MerWalletBillList

    /**
     * A label's index is the type code stored in filter.type ("0" all, "1" income, "2" expense),
     * so the order of this list matters.
     */
    private val floatItemTxt = listOf("全部", "收入", "支出")

    private var minDate: Long = 0
    private var defaultDate: Long = 0
    private val calendar: Calendar = Calendar.getInstance()
    private var maxDate = System.currentTimeMillis()
    /**
     * Bounds of both date pickers: from 1 January 2021 up to the day the activity was created.
     */
    private val startDay = DateEntity.target(2021, 1, 1)
    private val endDay = DateEntity.today()

    override fun onCreate(savedInstanceState: Bundle?) {

        setFitsSystem(false)
        // Half-transparent black backdrop behind the filter panel.
        fmBackgroundColor = Color.parseColor("#80000000")
        super.onCreate(savedInstanceState)

        (viewBinding.label1.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // Pushes label1 down by the status bar height.
            it.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this)
        }

        val min = 2021

        calendar[min, 0] = 1
        minDate = calendar.timeInMillis

        defaultDate = maxDate

        // Buttons are added in list order, so each child index matches its label index.
        floatItemTxt.forEach {
            addItemToFloatLayout(viewBinding.floatLayout, it)
        }

        // Tapping the dim area closes the screen through onBackPressed without calling setResult.
        viewBinding.blankView.setOnClickListener { this.onBackPressed() }

        viewBinding.startTimeTv.setOnClickListener {
            val picker = DatePicker(this)
            picker.setOnDatePickedListener { year, month, day ->
                val formatter = SimpleDateFormatter()
                viewBinding.startTimeTv.text =
                    "${formatter.formatYear(year)}-${formatter.formatMonth(month)}-${
                        formatter.formatDay(day)
                    }"

            }
            picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
            picker.wheelLayout.setDateLabel("年", "月", "日")
            // Limits selection to startDay..endDay with today preselected; a new picker is built
            // on every tap, so it does not reopen at the previous choice.
            picker.wheelLayout.setRange(startDay, endDay, DateEntity.today())
            picker.show()
        }

        viewBinding.endTimeTv.setOnClickListener {
            val picker = DatePicker(this)
            picker.setOnDatePickedListener { year, month, day ->
                val formatter = SimpleDateFormatter()
                viewBinding.endTimeTv.text =
                    "${formatter.formatYear(year)}-${formatter.formatMonth(month)}-${
                        formatter.formatDay(day)
                    }"
            }
            picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
            picker.wheelLayout.setDateLabel("年", "月", "日")
            // The end picker does not know the start date, so an inverted range is only caught on
            // submit.
            picker.wheelLayout.setRange(startDay, endDay, DateEntity.today())
            picker.show()
        }

        viewBinding.submitBtn.setOnClickListener {
            // The selected button's index becomes the type string; with none selected this falls
            // back to "0".
            filter.type = getCheckedChildIndex().toString()
            filter.startTime = "${viewBinding.startTimeTv.text}"
            filter.endTime = "${viewBinding.endTimeTv.text}"
            // Dates are only checked when a start date is set; an end date on its own passes
            // through unchanged.
            if (!TextUtils.isEmpty(filter.startTime)) {
                // Dates are compared as yyyyMMdd numbers
                var sTime = filter.startTime.replace("-", "")
                var eTime = filter.endTime.replace("-", "")

                // Example: start 2021-03-05 and end 2021-02-28 give 20210305 > 20210228, so the
                // toast shows and the screen stays open. If either string fails
                // Util.isValidDouble, for example an empty end date, no comparison is made.
                if (Util.isValidDouble(sTime) && Util.isValidDouble(eTime)) {
                    if (sTime.toLong() > eTime.toLong()) {
                        toast("开始时间不能大于结束时间")
                        return@setOnClickListener
                    }
                }

                // A start or end text that fails the check after removing dashes is cleared rather
                // than sent.
                if (!Util.isValidDouble(sTime)) {
                    filter.startTime = ""
                }

                if (!Util.isValidDouble(eTime)) {
                    filter.endTime = ""
                }
            }
            // Stores the filter in the launching intent under "data" and returns that same intent
            // with RESULT_OK.
            intent.putExtra("data", filter)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Reset only clears filter and refreshes the views; nothing is returned until submit is
        // pressed.
        viewBinding.resetBtn.setOnClickListener {
            filter.type = "0"
            filter.startTime = ""
            filter.endTime = ""
            setUiData()
        }

        setUiData()
    }

    /**
     * Used at startup and after reset to show the current filter.
     */
    private fun setUiData() {
        viewBinding.startTimeTv.text = filter.startTime
        viewBinding.endTimeTv.text = filter.endTime
        checkedAtChild(filter.type.toInt())
    }

    /**
     * Keeps at most one type button selected, using isSelected rather than a RadioGroup; an index
     * outside 0 until childCount leaves the current selection unchanged.
     */
    private fun checkedAtChild(index: Int) {
        if (index < 0 || index >= viewBinding.floatLayout.childCount) {
            return
        }

        val childCount = viewBinding.floatLayout.childCount
        if (childCount > 0) {
            var i = 0
            do {
                (viewBinding.floatLayout.getChildAt(i) as? RadioButton)?.isSelected = false
            } while (++i < childCount)
        }

        (viewBinding.floatLayout.getChildAt(index) as? RadioButton)?.isSelected = true
    }

    /**
     * Returns the index of the first selected RadioButton child, or 0 (all) when none is selected
     * or the layout is empty.
     */
    private fun getCheckedChildIndex(): Int {
        val childCount = viewBinding.floatLayout.childCount
        if (childCount > 0) {
            var i = 0
            do {
                (viewBinding.floatLayout.getChildAt(i) as? RadioButton)?.let {
                    if (it.isSelected) {
                        return i
                    }
                }
            } while (++i < childCount)
        }
        return 0
    }

    /**
     * Inflates one type button with no parent, so its 88 x 30 dp size is given explicitly when it
     * is added; an inflated view that isn't a RadioButton is not added.
     */
    private fun addItemToFloatLayout(floatLayout: QMUIFloatLayout, txt: String) {
        val inflater: LayoutInflater = layoutInflater
        (inflater.inflate(R.layout.filter_item_view, null) as? RadioButton)?.let { child ->
            child.text = txt
            // Clearing every sibling before selecting this one keeps the single choice that
            // getCheckedChildIndex relies on.
            child.setOnClickListener {
                val childCount = floatLayout.childCount
                if (childCount > 0) {
                    var i = 0
                    do {
                        (floatLayout.getChildAt(i) as? RadioButton)?.isSelected = false
                    } while (++i < childCount)
                }
                child.isSelected = true
            }
            val lp = ViewGroup.LayoutParams(
                QMUIDisplayHelper.dpToPx(88), QMUIDisplayHelper.dpToPx(30)
            )
            floatLayout.addView(child, lp)
        }

    }

    /**
     * Inflates the binding used as viewBinding throughout this class.
     */
    override fun getViewBind() = ActivityMerWalletBillFilterBinding.inflate(layoutInflater)


}
