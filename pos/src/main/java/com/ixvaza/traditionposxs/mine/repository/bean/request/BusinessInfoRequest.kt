/*
 * Wraps a single nullable merno as its constructor property.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

class BusinessInfoRequest(var merno: String?)
