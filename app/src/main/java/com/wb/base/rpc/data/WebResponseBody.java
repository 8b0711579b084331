/*
 * Adds nothing to ResponseBean; BaseSubscriber's W type parameter must extend it.
 */
package com.wb.base.rpc.data;

public class WebResponseBody<T> extends ResponseBean<T> {

}
