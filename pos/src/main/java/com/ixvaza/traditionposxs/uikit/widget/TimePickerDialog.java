/*
 * Wraps a pickerview TimePickerView set up to pick year, month and day, and shows it as a dialog
 * anchored to the bottom of the screen. The constructor builds the picker and takes its dialog at
 * once. setDate and show then act on that prebuilt instance. A chosen date is passed to the
 * listener set through setOnSelectTimeListener.
 */
package com.ixvaza.traditionposxs.uikit.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 年月日选择对话框
 * */
public class TimePickerDialog {

    /**
     * Used both as the picker's context and, in show, to check whether the activity is finishing.
     */
    private Activity mContext;

    private Dialog timePickDialog;

    private TimePickerView timePickerView;

    private OnSelectTimeListener onSelectTimeListener;

    public TimePickerDialog(Activity mContext) {
        this.mContext = mContext;
        initView();
    }

    /**
     * DatePickerDialog
     * */
    private Dialog initTimePicker(Context context) {
        // 注意：传入的Calendar对象值的month范围是0-11,与Date的月份定义一样
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        startDate.set(now.get(Calendar.YEAR) - 1, now.get(Calendar.MONTH), now.get(Calendar.DATE));
        // The callback reads onSelectTimeListener when a date is chosen, so a listener set after
        // construction still receives it.
        timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onSelectTimeListener != null) {
                    onSelectTimeListener.onTimeSelect(date, v);
                }
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true) //是否显示为对话框样式
                .setDate(selectedDate)
                .setLabel("年","月","日","","","")
                .build();
        // The dialog is styled only when the picker returns one; otherwise initTimePicker returns
        // null.
        Dialog mDialog = timePickerView.getDialog();
        if(mDialog != null) {
            //设置对话框的布局和窗口属性
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            // Zero side margins plus MATCH_PARENT width let the picker span the full width at the
            // bottom.
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The style comes from the pickerview library's R, not the app's.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A value of 0.1 dims the content behind the dialog only slightly.
                dialogWindow.setDimAmount(0.1f);
            }
        }
        return mDialog;
    }


    private void initView() {
        timePickDialog = initTimePicker(mContext);
    }

    public void setDate(Calendar calendar) {
        timePickerView.setDate(calendar);
    }

    public void show() {
        if (mContext.isFinishing()) {
            return;
        }
        // Showing an already visible dialog is skipped, so repeated taps do not show it again.
        if (timePickDialog != null && timePickDialog.isShowing()) {
            return;
        }
        timePickDialog.show();
    }

    public void setOnSelectTimeListener(OnSelectTimeListener listener){
        this.onSelectTimeListener = listener;
    }

    public interface OnSelectTimeListener{
        void onTimeSelect(Date date,View v);
    }

}
