package com.ixvaza.traditionposxs.uikit.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框：每 4 个字符后插一个空格（如机身编号 "1234 5678"），取值时调用方去掉空格
 */
public class IntervalAddTagEditText extends EditText {

    private boolean mFormatting;
    private int mDeletedSpaceAt = -1;

    public IntervalAddTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mDeletedSpaceAt = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) return;
                if (mDeletedSpaceAt > 0) {
                    int at = mDeletedSpaceAt;
                    mDeletedSpaceAt = -1;
                    s.delete(at - 1, at);
                    return;
                }
                String plain = s.toString().replace(" ", "");
                StringBuilder spaced = new StringBuilder();
                for (int i = 0; i < plain.length(); i++) {
                    if (i > 0 && i % 4 == 0) spaced.append(' ');
                    spaced.append(plain.charAt(i));
                }
                if (spaced.toString().equals(s.toString())) return;
                mFormatting = true;
                s.replace(0, s.length(), spaced);
                mFormatting = false;
            }
        });
    }
}
