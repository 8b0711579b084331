/*
 * Shows a confirmation dialog with a message and a number given to the constructor, plus cancel
 * and confirm text buttons. onCreate inflates the layout, and initView writes the two strings into
 * their views; initData is empty. Cancel only dismisses. Confirm calls OnBindPosListener and then
 * dismisses, so setScreenListener has to be called before the user can press confirm. show centers
 * the window and sizes it to its content.
 */
package com.ixvaza.traditionposxs.uikit.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvaza.traditionposxs.uikit.R;

public class BindPosDialog extends Dialog {

    private Activity mContext;
    //取消
    private TextView cancel;
    private TextView number,confirm;
    private OnBindPosListener screenListener;
    private TextView contentTV;
    private String string;
    private String numberString;

    /**
     * The strings are only stored here and reach the views in onCreate.
     */
    public BindPosDialog(Activity mContext, String string ,String numberString) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
        this.string=string;
        this.numberString=numberString;
    }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_pos_dialog_layout);
        setCancelable(true);
        initView();
        initData();
        initListener();
    }
    private void initView(){
        cancel = (TextView) findViewById(R.id.id_bind_pos_cancel);
        confirm = (TextView) findViewById(R.id.id_bind_pos_confirm);
        number = (TextView) findViewById(R.id.id_bind_pos_number);
        contentTV = (TextView) findViewById(R.id.id_bind_pos_content);
        contentTV.setText(string);
        number.setText(numberString);

    }
    private void initData(){


    }
    @Override
    public void show() {
        // After super.show(), the window is centered and sized to its content with no decor
        // padding.
        super.show();
        //居中显示，宽高自适应。
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
    private void initListener(){
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and is called without a null check.
                screenListener.onConfirmSelect();
                dismiss();
            }
        });

    }




    //设置监听器
    public BindPosDialog setScreenListener(OnBindPosListener screenListener) {
        // Returns this for chaining, for example straight after the constructor.
        this.screenListener = screenListener;
        return this;
    }

    public interface OnBindPosListener{
        void onConfirmSelect();
    }
}
