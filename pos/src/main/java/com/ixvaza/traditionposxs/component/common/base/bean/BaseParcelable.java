/*
 * Marks Parcelable beans that must also implement encode() on top of the usual parcel methods.
 */
package com.ixvaza.traditionposxs.component.common.base.bean;

import android.os.Parcelable;

/**
 * Parcelable 对象的基类，encode 给出对象的字节形式
 */
public abstract class BaseParcelable implements Parcelable {

    public abstract byte[] encode();
}
