package com.ixvaza.traditionposxs.component.util.signcheck;

import java.util.Map;
import java.util.TreeMap;

/**
 * 待签名串：参数按键名排序，拼成 key=value&key=value
 */
public class MapSort {

    public static String getbzStr(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
