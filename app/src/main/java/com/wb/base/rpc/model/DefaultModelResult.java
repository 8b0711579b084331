/*
 * Implements ModeDelResultInterface with no action: both callbacks ignore their arguments, so it
 * can be passed when no result is needed.
 */
package com.wb.base.rpc.model;

import com.wb.base.rpc.data.ResponseBean;

public class DefaultModelResult implements ModeDelResultInterface {
    public DefaultModelResult() {
    }

    @Override
    public void modelSuccess(ResponseBean webResponseBody) {

    }

    @Override
    public void modelError(int code, String descInfo, String errorInfo) {

    }
}
