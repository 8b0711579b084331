/*
 * Abstract base; subclasses must supply a no-argument exec method that returns nothing.
 */
package com.wb.base.rpc.model;

public abstract class BaseModel {

    public abstract void exec();
}
