/*
 * Holds a one-based page counter.
 */
package com.wb.app.data

class PageInfo {

    private var page = 1

    /**
     * Pre-increment: on a fresh counter the first call returns 2.
     */
    fun nextPage() = ++page

    fun reset() = apply { page = 1 }.page

    fun isFirstPage() = page == 1

}
