/*
 * Shows a dimmed full-screen filter sheet for the bill list, with three radio-style type buttons,
 * two date fields filled from a card date picker, and submit and reset buttons. The filter object
 * arrives through the router's "data" extra and is edited in place. Submit writes the chosen type
 * index and the date texts into it, returns it in the same intent and finishes with RESULT_OK.
 * setUiData copies the filter into the views. Selection is tracked with isSelected on each button,
 * not with a RadioGroup.
 */
package com.wb.app.agent.bill

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.loper7.date_time_picker.StringUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.databinding.ActivityBillListFilterBinding
import com.wb.base.BaseQMUIActivity
import java.util.Calendar

class BillListFilterActivity : BaseQMUIActivity<ActivityBillListFilterBinding>() {
    override fun getViewBind(): ActivityBillListFilterBinding {
        return ActivityBillListFilterBinding.inflate(layoutInflater)
    }

    /**
     * The position in this list becomes the filter type: 0 is all, 1 income, 2 expense.
     */
    private val floatItemTxt = listOf("全部", "收入", "支出")

    private val calendar: Calendar = Calendar.getInstance()

    /**
     * minDate is replaced in onCreate, while maxDate is fixed to the moment the activity object is
     * created.
     */
    private var minDate = 0L
    private var maxDate = System.currentTimeMillis()
    private var defaultDate = 0L

    // 由路由参数 "data" 注入
    lateinit var filter: ReqData.BillList

    override fun onCreate(savedInstanceState: Bundle?) {
        setFitsSystem(false)
        // #80000000 is black at about half opacity, which dims whatever lies behind the sheet.
        fmBackgroundColor = Color.parseColor("#80000000")
        super.onCreate(savedInstanceState)

        // 首个元素的上边距设为状态栏高度
        (viewBinding.label1.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            topMargin = QMUIStatusBarHelper.getStatusbarHeight(this@BillListFilterActivity)
        }

        // Calendar months are zero-based, so 1 means February, and minDate becomes 1 Feb 2019 at
        // the current time of day.
        calendar.set(2019, 1, 1)
        minDate = calendar.timeInMillis
        // Both pickers open on now, not on the date already shown in their field.
        defaultDate = maxDate

        floatItemTxt.forEach {
            viewBinding.floatLayout.addItemToFloatLayout(it)
        }

        // Tapping the empty area closes the sheet without setting any result.
        viewBinding.blankView.setOnClickListener {
            onBackPressed()
        }

        viewBinding.startTimeTv.setOnClickListener {
            CardDatePickerDialog.builder(this).setTitle("时间选择")
                .setDisplayType(mutableListOf(0, 1, 2))
                .setBackGroundModel(2).showBackNow(false).setDefaultTime(defaultDate)
                .setMaxTime(maxDate).setMinTime(minDate).setThemeColor(Color.parseColor("#FF8000")).showDateLabel(true)
                .showFocusDateInfo(false).setOnChoose("选择") {
                    // The picker hands back milliseconds, which are formatted as text such as
                    // 2019-02-01 and read back as a string on submit.
                    viewBinding.startTimeTv.text = StringUtils.conversionTime(it, "yyyy-MM-dd").toString()
                }.setOnCancel("关闭") {}.build().show()
        }

        viewBinding.endTimeTv.setOnClickListener {
            CardDatePickerDialog.builder(this).setTitle("时间选择")
                .setDisplayType(mutableListOf(0, 1, 2))
                .setBackGroundModel(2).showBackNow(false).setDefaultTime(defaultDate)
                .setMaxTime(maxDate).setMinTime(minDate).setThemeColor(Color.parseColor("#FF8000")).showDateLabel(true)
                .showFocusDateInfo(false).setOnChoose("选择") {
                    viewBinding.endTimeTv.text = StringUtils.conversionTime(it, "yyyy-MM-dd").toString()
                }.setOnCancel("关闭") {}.build().show()
        }

        viewBinding.submitBtn.setOnClickListener {
            // If no button is selected, getCheckedChildIndex falls back to 0, so the type is saved
            // as "0".
            filter.type = getCheckedChildIndex().toString()
            filter.startTime = viewBinding.startTimeTv.text.toString()
            filter.endTime = viewBinding.endTimeTv.text.toString()
            // The extra is written under the same "data" key the router injects from, so the
            // caller reads back the edited filter.
            intent.putExtra("data", filter)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // 重置
        viewBinding.resetBtn.setOnClickListener {
            // Reset changes only the filter and the views; nothing reaches the caller until
            // submit.
            filter.type = "0"
            filter.startTime = ""
            filter.endTime = ""
            setUiData()
        }

        setUiData()
    }

    private fun setUiData() {
        viewBinding.startTimeTv.text = filter.startTime
        viewBinding.endTimeTv.text = filter.endTime
        // toInt throws if type is not numeric text, and an out-of-range number leaves the current
        // selection unchanged.
        checkedAtChild(filter.type.toInt())
    }

    private fun checkedAtChild(index: Int) {
        with(viewBinding.floatLayout) {
            // Returning before the clearing loop keeps the previous selection when the index is
            // invalid.
            if (index < 0 || index >= childCount) {
                return
            }
            if (childCount > 0) {
                var i = -1
                while (++i < childCount) {
                    getChildAt(i).let {
                        if (it is RadioButton) it.isSelected = false
                    }
                }
            }
            getChildAt(index).let {
                if (it is RadioButton) it.isSelected = true
            }
        }
    }

    private fun getCheckedChildIndex(): Int {
        with(viewBinding.floatLayout) {
            if (childCount > 0) {
                var i = -1
                while (++i < childCount) {
                    getChildAt(i).let {
                        // Children that are not RadioButtons count as unselected, and the first
                        // selected child wins.
                        val select = if (it is RadioButton) it.isSelected else false
                        if (select) {
                            return i
                        }
                    }
                }
            }
        }
        return 0
    }

    private fun QMUIFloatLayout.addItemToFloatLayout(txt: String) {
        // Inflating with a null parent drops the XML root's layout params, so the 88×30 dp size
        // given in addView applies instead.
        val button = this@BillListFilterActivity.layoutInflater.inflate(
            R.layout.filter_item_view,
            null
        ) as? RadioButton
        button?.text = txt
        // Clearing every child and then selecting this one keeps at most one selected button
        // inside the float layout.
        button?.setOnClickListener {
            if (childCount > 0) {
                var i = -1
                while (++i < childCount) {
                    getChildAt(i).let {
                        if (it is RadioButton) it.isSelected = false
                    }
                }
            }
            button.isSelected = true
        }
        this.addView(button, ViewGroup.LayoutParams(QMUIDisplayHelper.dpToPx(88), QMUIDisplayHelper.dpToPx(30)))
    }
}
