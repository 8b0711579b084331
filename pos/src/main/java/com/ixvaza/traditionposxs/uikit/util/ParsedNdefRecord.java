package com.ixvaza.traditionposxs.uikit.util;

/**
 * 解析后的一条 NDEF 记录：显示用的文字
 */
public class ParsedNdefRecord {
    private final CharSequence viewText;

    public ParsedNdefRecord(CharSequence viewText) {
        this.viewText = viewText;
    }

    public CharSequence getViewText() {
        return viewText;
    }
}
