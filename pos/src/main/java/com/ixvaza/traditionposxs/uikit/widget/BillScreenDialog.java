/*
 * Shows a filter dialog for a transaction query, with a date-range radio group, a status radio
 * group, start and stop date fields, and reset, confirm and cancel controls. onCreate runs
 * initView, initData and initListener in that order. initView checks the default buttons before it
 * attaches the date-group listener, so that first check does not fill the fields. initData then
 * sets both fields to today. A preset rewrites both date fields, and tapping a field opens one
 * shared TimePickerDialog aimed at that field. Confirm checks the dates against today and against
 * each other, passes the range code, dates and status code to OnBillScreenListener, and closes the
 * dialog.
 */
package com.ixvaza.traditionposxs.uikit.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixvaza.traditionposxs.uikit.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 交易筛选的对话框
 */

public class BillScreenDialog extends Dialog {

    /**
     * One picker serves both date fields. Each field's click handler replaces the picker's
     * listener before showing it, so a chosen date is written to the field that opened it.
     */
    private TimePickerDialog timePickerDialog;
    private Activity mContext;
    //交易时间的控件
    private RadioGroup dateGroup;
    //交易状态的控件
    private MyRadioGroup stateGroup;
    //交易取消
    private TextView tvCanale;
    //交易开始时间
    private TextView tvStartTime;
    //交易结束时间
    private TextView tvStopTime;
    //重置
    private Button btnReset;
    //确认
    private Button btnConfirm;
    /**
     * May stay null; confirm then only validates and dismisses.
     */
    private OnBillScreenListener screenListener;

    public BillScreenDialog(Activity mContext) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData and initListener both use the views that initView looks up, so initView must
        // run first.
        setContentView(R.layout.dialog_trade_query_screen);
        setCancelable(true);
        initView();
        initData();
        initListener();
    }

    private void initView(){
        timePickerDialog = new TimePickerDialog(mContext);
        tvCanale = (TextView) findViewById(R.id.id_popupwindow_trade_query_cancel);
        tvStartTime = (TextView) findViewById(R.id.id_trade_query_screen_start_time);
        tvStopTime = (TextView) findViewById(R.id.id_trade_query_screen_stop_time);
        dateGroup = (RadioGroup) findViewById(R.id.id_dialog_trade_query_time_radio_group);
        stateGroup = (MyRadioGroup) findViewById(R.id.id_dialog_trade_query_state_radio_group);
        btnReset = (Button) findViewById(R.id.id_dialog_trade_query_reset_button);
        btnConfirm = (Button) findViewById(R.id.id_dialog_trade_query_confirm_button);
        //默认选择今天
        dateGroup.check(R.id.id_dialog_trade_query_time_readio_today);
        //默认选择全部
        stateGroup.check(R.id.id_dialog_trade_query_state_readio_all);
        //设置监听
        dateGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               // Today and yesterday put the same day in both fields. This week starts six days
               // back and this month starts one calendar month back, and both end today. All four
               // use the yyyy-MM-dd format.
               Calendar calendar = Calendar.getInstance();
                if (checkedId == R.id.id_dialog_trade_query_time_readio_today){
                    tvStartTime.setText(DateTimeUtils.getTime(calendar.getTime()));
                    tvStopTime.setText(DateTimeUtils.getTime(calendar.getTime()));
                }else if (checkedId == R.id.id_dialog_trade_query_time_readio_yesterday){
                    tvStartTime.setText(DateTimeUtils.getTime(DateTimeUtils.getLastDayDate()));
                    tvStopTime.setText(DateTimeUtils.getTime(DateTimeUtils.getLastDayDate()));
                }else if (checkedId == R.id.id_dialog_trade_query_time_readio_this_week){
                    tvStartTime.setText(DateTimeUtils.getTime(DateTimeUtils.getLastWeekDate()));
                    tvStopTime.setText(DateTimeUtils.getTime(calendar.getTime()));
                }else if (checkedId == R.id.id_dialog_trade_query_time_readio_this_month){
                    tvStartTime.setText(DateTimeUtils.getTime(DateTimeUtils.getLastMonthDate()));
                    tvStopTime.setText(DateTimeUtils.getTime(calendar.getTime()));
                }
            }
        });
    }

    private void initData(){
        // Both fields start as today, which matches the default today preset.
        tvStartTime.setText(getSimpDataFormat().format(new Date()));
        tvStopTime.setText(getSimpDataFormat().format(new Date()));
    }

    private void initListener(){
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //日期类型
                int dateType = getTimeGroup(dateGroup);
                //交易开始时间
                String startTime = tvStartTime.getText().toString();
                //交易结束时间
                String stopTime = tvStopTime.getText().toString();
                //交易状态
                int stateType = getStateGroup(stateGroup);
                // isDate is true only when its first date is strictly later. A start equal to
                // today, or equal to the stop date, passes. A field that fails to parse also
                // passes these checks.
                if (startTime!="" && stopTime !=""){
                    if (DateTimeUtils.isDate(startTime,DateTimeUtils.getTime(new Date()),"yyyy-MM-dd")){
                        // Each failed check shows a toast and returns before dismiss, so the
                        // dialog stays open for correction.
                        ToastUtils.longToast(mContext,"不能选择未来时间");
                        return;
                    }
                    if (DateTimeUtils.isDate(stopTime,DateTimeUtils.getTime(new Date()),"yyyy-MM-dd")){
                        ToastUtils.longToast(mContext,"不能选择未来时间");
                        return;
                    }
                    if (DateTimeUtils.isDate(startTime,stopTime,"yyyy-MM-dd")){
                        ToastUtils.longToast(mContext,"开始时间不能大于结束时间");
                        return;
                    }
                }
                if (screenListener!=null){
                    // dateType is 0 to 3 from getTimeGroup and stateType is a code from
                    // getStateGroup.
                    screenListener.onConfirmSelect(dateType,startTime,stopTime,stateType);
                }
                dismiss();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset puts both dates back to today and the status back to all, but it does not
                // change the date preset group.
                tvStartTime.setText(getSimpDataFormat().format(new Date()));
                tvStopTime.setText(getSimpDataFormat().format(new Date()));
                stateGroup.check(R.id.id_dialog_trade_query_state_readio_all);
            }
        });

        tvCanale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preloads the picker with the field's current text. getCalendar falls back to now
                // when the text is empty.
                timePickerDialog.setDate(getCalendar(tvStartTime.getText().toString()));
                timePickerDialog.setOnSelectTimeListener(new TimePickerDialog.OnSelectTimeListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvStartTime.setText(DateTimeUtils.getTime(date));
                    }
                });
                timePickerDialog.show();
            }
        });

        tvStopTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickerDialog.setDate(getCalendar(tvStopTime.getText().toString()));
                timePickerDialog.setOnSelectTimeListener(new TimePickerDialog.OnSelectTimeListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvStopTime.setText(DateTimeUtils.getTime(date));
                    }
                });
                timePickerDialog.show();
            }
        });

    }

    @Override
    public void show() {
        // Applied after super.show(): the dialog is centered, stretched to full width with no
        // decor padding, and its height wraps the content.
        super.show();
        //设置宽度为屏宽、居中显示。
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度持平
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a new formatter on each call, using the same pattern as DateTimeUtils.getTime.
     */
    public SimpleDateFormat getSimpDataFormat(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format;
    }
    /**
     * 返回的时间间隔
     */
    private int getTimeGroup(RadioGroup radioGroup){
        // The today, yesterday, this_week and this_month buttons map to 0, 1, 2 and 3. No
        // selection (-1) or any other id falls back to 0.
        int check = radioGroup.getCheckedRadioButtonId();
        if (check == R.id.id_dialog_trade_query_time_readio_today){
            return 0;
        }else if (check == R.id.id_dialog_trade_query_time_readio_yesterday){
            return 1;
        }else if (check == R.id.id_dialog_trade_query_time_readio_this_week){
            return 2;
        }else if (check == R.id.id_dialog_trade_query_time_readio_this_month){
            return 3;
        }
        return 0;
    }

    private int getStateGroup(MyRadioGroup myRadioGroup){
        // The all button gives 10, success 0, revoke 3, correct 4, await_readio_correct 5 and
        // refund 6. With nothing checked the result is also 10.
        int check = myRadioGroup.getCheckedRadioButtonId();
        if (check == R.id.id_dialog_trade_query_state_readio_all){
            return 10;
        }else if (check == R.id.id_dialog_trade_query_state_readio_success){
            return 0;
        }else if (check == R.id.id_dialog_trade_query_state_readio_revoke){
            return 3;
        }else if (check == R.id.id_dialog_trade_query_state_readio_correct){
            return 4;
        }else if (check == R.id.id_dialog_trade_query_state_await_readio_correct){
           return 5;
        }else if (check == R.id.id_dialog_trade_query_state_readio_refund){
            return 6;
        }
        return 10;
    }

    private Calendar getCalendar(String time){
        // Splits the text on hyphens and parses each part. Empty text or an empty part returns the
        // current moment unchanged. Example: parts "07" and "15" become 7 and 15, which sets month
        // index 6 and day 15. The time of day stays at now.
        Calendar calendar = Calendar.getInstance();
        if(TextUtils.isEmpty(time))
            return calendar;
        String[] ss = time.split("-");
        int[] xx = new int[ss.length];
        for(int i = 0 ; i < ss.length ; i++) {
            if(TextUtils.isEmpty(ss[i])) {
                return calendar;
            } else {
                xx[i] = Integer.parseInt(ss[i]);
            }
        }
        //Calendar的月份从0开始
        calendar.set(xx[0], xx[1] - 1, xx[2]);
        return calendar;
    }

    //设置监听器
    public BillScreenDialog setScreenListener(OnBillScreenListener screenListener) {
        // Returns this so the call can be chained after the constructor.
        this.screenListener = screenListener;
        return this;
    }

    public interface OnBillScreenListener{
        /**
         * Called at most once per confirm press, only after validation passes and just before
         * dismiss.
         */
        void onConfirmSelect(int dateType,String startTime,String stopTime,int stateType);
    }
}
