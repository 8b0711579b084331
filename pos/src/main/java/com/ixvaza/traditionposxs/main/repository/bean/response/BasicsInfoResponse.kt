/*
 * Serializable holder of nullable basic-info strings that Gson fills from a reply.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BasicsInfoResponse : Serializable {

    var cooperation: String? = null
    /**
     * Gson fills this from the key named in the annotation, not from the property name.
     */
    @SerializedName("egistrationUrl")
    var registrationUrl: String? = null
    var policy: String? = null
    var phoneNum: String? = null
    var phoneZNum: String? = null
}
