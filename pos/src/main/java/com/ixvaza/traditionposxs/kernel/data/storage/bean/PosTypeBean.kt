/*
 * Mutable holder for a single nullable posType string, initially null.
 */
package com.ixvaza.traditionposxs.kernel.data.storage.bean

class PosTypeBean {

    var posType:String?=null

}
