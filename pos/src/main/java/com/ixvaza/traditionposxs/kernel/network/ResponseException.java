/*
 * Carries a failed server reply or a decode failure as a Throwable holding the BaseResult that
 * describes it. extractData raises it for non-200 codes and for empty decryptions, and subscribers
 * read baseResult to get the code.
 */
package com.ixvaza.traditionposxs.kernel.network;

import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult;

public class ResponseException extends Throwable {


    public final static int STATUS_SYSTEM_EXCEPTION = -1;
    public final static int STATUS_REQUEST_PARAM_FAIL = -2;//请求参数错误
    public final static int STATUS_USERORPWD_FAIL = -3;//用户名或密码错误
    /**
     * extractData compares BaseResult.getCode against this value. Anything else becomes a
     * ResponseException.
     */
    public final static int STATUS_CODE_SUCCESS = 200;//请求成功
    public final static int STATUS_SEND_SMS_OFTEN = 5000;//发送短信频率过快
    public final static int STATUS_VERITY_EXCEPTION= -1;//验证码校验异常
    public final static int STATUS_VERITY_FAIL= -2;//验证码错误
    public final static int STATUS_DECRYPT_FAIL = -998;             //解密失败
    public final static int STATUS_ILLEGAL_REQUEST = -999;          //非法请求

    public BaseResult baseResult;

    public ResponseException(BaseResult baseResult) {
        this.baseResult = baseResult;
    }

}
