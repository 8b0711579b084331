/*
 * Wraps the pickerview library's OptionsPickerView as a three-column province, city and district
 * picker that slides up from the bottom of the screen. The constructor builds the picker and its
 * Dialog right away, so setPicker and setOnSelectListener only supply data and the callback
 * afterwards. show() then displays whatever data was last passed in. setPicker flattens the nested
 * CityBean tree kept in mList into the parallel lists the picker needs. The selection callback
 * maps the chosen indices back into that same mList, so both must describe the same tree.
 */
package com.ixvaza.traditionposxs.uikit.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.ixvaza.traditionposxs.uikit.widget.bean.CityBean

/**
 * @title 城市选择的弹窗, 省, 市, 区
 */
class CityOptionDialog @JvmOverloads constructor(private val mContext: Activity, private val title: String) {
    /**
     * Assigned only once, in init; it is null if the picker yields no dialog.
     */
    private val optionsPickDialog: Dialog?
    private var optionsPickerView: OptionsPickerView<CityBean>? = null
    private var onSelectTimeListener: OnSelectListener? = null
    /**
     * Source tree for both the picker columns and the index lookup in the selection callback; it
     * starts empty until setPicker is called.
     */
    private var mList: List<CityBean> = ArrayList()

    /**
     * Builds the picker in dialog mode, then restyles its container and window to sit at the
     * bottom; it returns that dialog.
     */
    private fun initTimePicker(context: Context): Dialog? {
        optionsPickerView = OptionsPickerBuilder(
                context,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    val cityBean1 = mList[options1]
                    // A province whose city list is null or empty reports nothing.
                    if ((mList[options1].list?.size ?: 0) == 0) {
                        return@OnOptionsSelectListener
                    }
                    // Here the province has at least one city, so the city index can be read
                    // directly.
                    val cityBean2 = mList[options1].list!![options2]
                    // A city with no districts still reports a selection. For example, picking a
                    // province and then a city with an empty list gives (province, city, blank
                    // bean).
                    if ((mList[options1].list!![options2].list?.size ?: 0) == 0) {
                        if (onSelectTimeListener != null) {
                            val cityBean4 = CityBean()
                            // The district argument is a CityBean whose code and name are empty
                            // strings rather than null.
                            cityBean4.code = ""
                            cityBean4.name = ""
                            //有回调就回调到调用处
                            onSelectTimeListener?.onTimeSelect(cityBean1, cityBean2, cityBean4)
                        }
                        return@OnOptionsSelectListener
                    }
                    // Reached only when the city has districts, so options3 indexes a non-empty
                    // list.
                    val cityBean3 = mList[options1].list?.get(options2)?.list?.get(options3)
                    if (onSelectTimeListener != null) {
                        //有回调就回调到调用处
                        onSelectTimeListener?.onTimeSelect(cityBean1, cityBean2, cityBean3)
                    }
                }).setTitleText(title)
                .isDialog(true)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build()

        val dialog = optionsPickerView?.dialog
        if (dialog != null) {
            // Full width and bottom gravity, with zero side margins below, so the sheet spans the
            // screen edge to edge.
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)

            params.leftMargin = 0
            params.rightMargin = 0
            optionsPickerView?.dialogContainerLayout?.layoutParams = params

            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                // Only a light dim is applied to the content behind the sheet.
                dialogWindow.setDimAmount(0.1f)
            }
        }
        return dialog
    }

    /**
     * Builds the second and third columns from the nested lists. For example, provinces [A(cities
     * c1, c2, each with 3 districts), B(no list)] give cities [[c1, c2], []] and districts [[[3],
     * [3]], []].
     */
    fun setPicker(provinceItems: List<CityBean>): CityOptionDialog {
        mList = provinceItems
        //获取到市级和区级的数据
        val options2Items = ArrayList<List<CityBean>>()
        val options3Items = ArrayList<List<List<CityBean>>>()
        for (cityBeans in provinceItems) {
            val cities1 = ArrayList<CityBean>()
            val cities2 = ArrayList<List<CityBean>>()
            // A null list still adds an empty entry below, so every province keeps its own slot
            // and indices stay aligned with provinceItems.
            if (cityBeans.list != null) {
                for (cityBean in cityBeans.list!!) {
                    cities1.add(cityBean)
                    val cityOptions3 = ArrayList<CityBean>()
                    if (cityBean.list != null) {
                        for (cityOption3 in cityBean.list!!) {
                            cityOptions3.add(cityOption3)
                        }
                    }
                    cities2.add(cityOptions3)
                }
            }
            options2Items.add(cities1)
            options3Items.add(cities2)
        }
        return setPicker(provinceItems, options2Items, options3Items)
    }

    private fun setPicker(provinceItems: List<CityBean>, cityItems: List<List<CityBean>>, areaItems: List<List<List<CityBean>>>): CityOptionDialog {
        // Does nothing if the picker was never built.
        optionsPickerView?.setPicker(provinceItems, cityItems, areaItems)
        return this
    }

    fun show() {
        // A finishing activity can no longer host a new window, so showing is skipped.
        if (mContext.isFinishing) {
            return
        }
        // Repeated calls while the dialog is already open do nothing.
        if (optionsPickDialog != null && optionsPickDialog.isShowing) {
            return
        }
        optionsPickDialog?.show()
    }

    fun setOnSelectListener(onSelectTimeListener: OnSelectListener): CityOptionDialog {
        this.onSelectTimeListener = onSelectTimeListener
        return this
    }

    /**
     * The third argument is nullable, and it is the empty placeholder when the city has no
     * districts.
     */
    interface OnSelectListener {
        fun onTimeSelect(options1: CityBean?, options2: CityBean?, options3: CityBean?)
    }

    init {

        // This runs after the property initializers above, so the null assigned to
        // optionsPickerView cannot overwrite the picker built here. Moving this block above those
        // declarations would break that order.
        this.optionsPickDialog = initTimePicker(mContext)
    }
}
