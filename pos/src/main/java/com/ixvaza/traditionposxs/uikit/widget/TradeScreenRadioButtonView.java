/*
 * Radio button that recolours its text red when checked and black otherwise. It can also paint a
 * checked-state badge into its lower-right corner on a given canvas.
 */
package com.ixvaza.traditionposxs.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.ixvaza.traditionposxs.uikit.R;

/**
 * 特殊流水筛选按钮的背景图角标控件
 */
public class TradeScreenRadioButtonView extends AppCompatRadioButton {

    public TradeScreenRadioButtonView(Context context) {
        super(context);
    }

    public TradeScreenRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TradeScreenRadioButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is set after super.onDraw has drawn the text, so the new colour shows from
        // the next draw pass.
        if (isChecked()) {
            setTextColor(getResources().getColor(R.color.color_ff0303));
        } else {
            setTextColor(getResources().getColor(R.color.black_tex));
        }

    }

    public void setLowerRightCorner(Canvas canvas) {
        if(canvas == null){
            return;
        }
        // The save and restore calls keep the translation below from shifting anything drawn on
        // this canvas afterwards.
        canvas.save();

        Drawable drawable = getResources().getDrawable(R.drawable.icon_trade_query_screen_button_checked);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // Example: a 200 by 80 view with a 30 by 30 drawable translates to (170, 50), so the
        // drawable's bottom-right corner meets the view's.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // 取控件Button右下角的坐标
        canvas.translate(getWidth() - w,getHeight() - h);
        // 绘制提示
        drawable.draw(canvas);
        canvas.restore();

    }
}
