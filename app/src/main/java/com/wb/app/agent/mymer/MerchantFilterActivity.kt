/*
 * Lets the user pick a merchant status and a creation-date range, then hands the edited filter
 * back to the caller. The `filter` object arrives through the `data` extra. `setUiData` copies it
 * into the status buttons and date TextViews. `submitBtn` reads the UI back into the same object
 * and returns it with RESULT_OK. A status is stored as the index of its button in the float
 * layout. Button order therefore follows `floatItemTxt`, so tapping "冻结" yields status "2".
 */
package com.wb.app.agent.mymer

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import com.loper7.date_time_picker.DateTimeConfig
import com.loper7.date_time_picker.StringUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.databinding.ActivityMerchantFilterBinding
import com.wb.base.BaseQMUIActivity
import java.util.Calendar

class MerchantFilterActivity : BaseQMUIActivity<ActivityMerchantFilterBinding>() {
	/**
	 * Lateinit: it must be assigned before `onCreate` reaches `setUiData`, or reading it throws.
	 * The injector class fills it from the `data` extra.
	 */
	lateinit var filter: ReqData.MerList

	private var minDate = 0L
	private var defaultDate = 0L
	/**
	 * Captured once when the activity is constructed, so neither picker can go past that moment.
	 */
	private var maxDate: Long = System.currentTimeMillis()
	private val calendar = Calendar.getInstance()
	override fun getViewBind(): ActivityMerchantFilterBinding {
		return ActivityMerchantFilterBinding.inflate(layoutInflater)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		setFitsSystem(false)
		fmBackgroundColor = Color.parseColor("#80000000")
		// The two settings above are assigned before `super.onCreate` runs, and `viewBinding` is
		// used only after it.
		super.onCreate(savedInstanceState)
		(viewBinding.label1.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
			QMUIStatusBarHelper.getStatusbarHeight(this)
		// Calendar months are zero-based, so this gives February 1, 2019, keeping the current time
		// of day.
		calendar.set(2019, 1, 1)
		minDate = calendar.timeInMillis
		// Both pickers open on the activity's creation time rather than on any date already shown.
		defaultDate = maxDate

		// Children are added in list order, so each child index matches its status code.
		for (s in floatItemTxt) {
			addItemToFloatLayout(viewBinding.floatLayout, s)
		}

		// Closing this way sets no result, so the caller receives the default RESULT_CANCELED.
		viewBinding.blankView.setOnClickListener { onBackPressed() }
		// The chosen time is formatted as yyyy-MM-dd into the TextView, which is what `submitBtn`
		// later reads.
		viewBinding.startTimeTv.setOnClickListener {
			CardDatePickerDialog.builder(this)
				.setTitle("时间选择")
				.setDisplayType(mutableListOf(DateTimeConfig.YEAR, DateTimeConfig.MONTH, DateTimeConfig.DAY))
				.setBackGroundModel(2)
				.showBackNow(false)
				.setDefaultTime(defaultDate)
				.setMaxTime(maxDate)
				.setMinTime(minDate)
				.setThemeColor(Color.parseColor("#FF8000"))
				.showDateLabel(true)
				.showFocusDateInfo(false)
				.setOnChoose("选择") { millionSeconds -> viewBinding.startTimeTv.text = "${StringUtils.conversionTime(millionSeconds, "yyyy-MM-dd")}" }
				.setOnCancel("关闭") {}
				.build()
				.show()
		}
		// The configuration matches the start picker; only the target TextView differs.
		viewBinding.endTimeTv.setOnClickListener {
			CardDatePickerDialog.builder(this)
				.setTitle("时间选择")
				.setDisplayType(mutableListOf(DateTimeConfig.YEAR, DateTimeConfig.MONTH, DateTimeConfig.DAY))
				.setBackGroundModel(2)
				.showBackNow(false)
				.setDefaultTime(defaultDate)
				.setMaxTime(maxDate)
				.setMinTime(minDate)
				.setThemeColor(Color.parseColor("#FF8000"))
				.showDateLabel(true)
				.showFocusDateInfo(false)
				.setOnChoose("选择") { millionSeconds -> viewBinding.endTimeTv.text = "${StringUtils.conversionTime(millionSeconds, "yyyy-MM-dd")}" }
				.setOnCancel("关闭") {}
				.build()
				.show()
		}

		viewBinding.submitBtn.setOnClickListener {
			filter.status = getCheckedChildIndex().toString()
			filter.createDateStart = viewBinding.startTimeTv.text.toString()
			filter.createDateEnd = viewBinding.endTimeTv.text.toString()
			// Reuses the launching intent, so the result carries the updated filter under the same
			// `data` key.
			intent.putExtra("data", filter)
			setResult(Activity.RESULT_OK, intent)
			finish()
		}

		viewBinding.resetBtn.setOnClickListener {
			// Status "0" selects the first item, "全部", and the empty strings clear both dates.
			filter.status = "0"
			filter.createDateStart = ""
			filter.createDateEnd = ""
			setUiData()
		}

		setUiData()
	}

	private fun setUiData() {
		viewBinding.startTimeTv.text = filter.createDateStart
		viewBinding.endTimeTv.text = filter.createDateEnd
		// The status must be a non-null integer string, or this throws. An index outside the child
		// range leaves the selection untouched.
		checkedAtChild(filter.status!!.toInt())
	}

	// Clears every item's selection, then selects the item at the given index
	private fun checkedAtChild(i: Int) {
		// With no item selected, `getCheckedChildIndex` falls back to 0.
		if (i in 0 until viewBinding.floatLayout.childCount) {
			viewBinding.floatLayout.forEach { v -> (v as? RadioButton?)?.isSelected = false }

			(viewBinding.floatLayout.getChildAt(i) as? RadioButton)?.isSelected = true
		}
	}

	// Index of the first selected item, or 0 when none is selected
	private fun getCheckedChildIndex(): Int {
		viewBinding.floatLayout.forEachIndexed { index, v ->
			if ((v as? RadioButton?)?.isSelected == true) return index
		}
		return 0
	}

	private val floatItemTxt: List<String> = listOf("全部", "正常", "冻结", "注销")
	private fun addItemToFloatLayout(floatLayout: QMUIFloatLayout, txt: String) {
		// Inflating with a null parent drops the XML root's layout params, so the size is supplied
		// at `addView` instead.
		val button = layoutInflater.inflate(R.layout.filter_item_view, null) as? RadioButton
		button?.text = txt
		// Exclusivity comes only from this handler, because the items use `isSelected` inside a
		// float layout rather than checked state in a RadioGroup.
		button?.setOnClickListener {
			floatLayout.forEach { v -> (v as? RadioButton?)?.isSelected = false }
			it.isSelected = true
		}
		// Each item is 88×30 dp, converted to pixels.
		floatLayout.addView(button, ViewGroup.LayoutParams(QMUIDisplayHelper.dpToPx(88), QMUIDisplayHelper.dpToPx(30)))
	}
}
