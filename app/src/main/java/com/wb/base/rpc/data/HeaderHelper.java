/*
 * Holds fixed request header values as public string constants; nothing in this file reads or
 * changes them.
 */
package com.wb.base.rpc.data;

public final class HeaderHelper {
    public static final String SeqID = "0" ; //标识唯一请求的ID（原样返回）
    public static final String TokenID = "" ; //（如果需要）用户登录后返回的标识
    public static final String NodeID = "android" ; //（如果需要）接入方设定的标识
    public static final String NodeType = "0" ; //终端类型标识
    public static final String Version = "1.0.0";  //接口版本号

}
