package com.ixvaza.traditionposxs.uikit.util;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * NDEF 消息解析：文本记录取其文字，URI 记录取地址，其他记录按 UTF-8 读出负载
 */
public class NdefMessageParser {

    public static List<ParsedNdefRecord> parse(NdefMessage message) {
        List<ParsedNdefRecord> records = new ArrayList<>();
        for (NdefRecord record : message.getRecords()) {
            records.add(new ParsedNdefRecord(text(record)));
        }
        return records;
    }

    private static String text(NdefRecord record) {
        byte[] payload = record.getPayload();
        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT) && payload.length > 0) {
            // 状态字节：最高位为 UTF-16，低 6 位为语言代码长度
            Charset charset = Charset.forName((payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16");
            int languageLength = payload[0] & 0x3F;
            return new String(payload, 1 + languageLength, payload.length - 1 - languageLength, charset);
        }
        if (record.toUri() != null) {
            return record.toUri().toString();
        }
        return new String(payload, Charset.forName("UTF-8"));
    }
}
