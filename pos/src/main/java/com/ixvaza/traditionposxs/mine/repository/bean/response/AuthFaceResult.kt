package com.ixvaza.traditionposxs.mine.repository.bean.response

/**
 * Answer of AuthRepository (its fields: as its callers read them)
 */
class AuthFaceResult {
    var url: String? = null
}
