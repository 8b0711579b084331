/*
 * A callback pair: one method receives a response, the other an error code with two texts.
 */
package com.wb.base.rpc.model;

import com.wb.base.rpc.data.ResponseBean;

public interface ModeDelResultInterface {
     void modelSuccess(ResponseBean webResponseBody) ;
     void modelError(int code, String descInfo, String errorInfo);
}
