/*
 * Holds one Context in a lazily created static instance; getContext returns null until setContext
 * has been called.
 */
package com.wb.base.content;

import android.content.Context;

/**
 *
 * Application全局
 *
 */
public class FwContext {
	private static FwContext fwContent;
	private Context context;

	private FwContext(){

	}

	public static FwContext getInstance(){
		if(fwContent==null) {
			fwContent = new FwContext();
		}
		return fwContent;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
