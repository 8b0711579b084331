/*
 * Holds one nullable id string, which is null until set.
 */
package com.ixvaza.traditionposxs.mine.repository.bean

class CardIDBean {
    var id: String? = null
}
