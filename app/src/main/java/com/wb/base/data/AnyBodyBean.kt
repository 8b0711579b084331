/*
 * Open, empty Serializable type that other bean classes can extend.
 */
package com.wb.base.data

import java.io.Serializable

open class AnyBodyBean: Serializable {
}
