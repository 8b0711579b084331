/*
 * UserPresenter.getCardList fills type with Int.toString(), so 1 becomes "1".
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

class GetCardRequest {
    var type: String? = null
}
