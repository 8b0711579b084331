/*
 * Provides one shared BusinessInfo whose preference store is always the business store that
 * SpManager builds from BaseApp.app; the passed context is ignored.
 */
package com.wb.app.data.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

import com.wb.base.BaseApp

class BusinessInfo private constructor() : SharedPreferencesBean() {
    companion object {
        private val instance: BusinessInfo = BusinessInfo()
        /**
         * Internal, so only this module reaches the instance.
         */
        internal fun getInstance(): BusinessInfo {
            return instance
        }
    }

    // Always reads from the application context, not the one passed in
    override fun getPreferences(context: Context): SharedPreferences {
        return SpManager.getInstance().getBusinessPreferences(BaseApp.app)
    }

}
