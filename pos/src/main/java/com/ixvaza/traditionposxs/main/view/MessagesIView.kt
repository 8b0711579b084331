/*
 * Single callback per message page; isRefresh chooses between replacing and appending, and isEmpty
 * marks an empty page.
 */
package com.ixvaza.traditionposxs.main.view

import com.ixvaza.traditionposxs.main.repository.bean.response.MessagesResult

interface MessagesIView {
    fun onMessagesData(list: List<MessagesResult.Message>?, isRefresh: Boolean, isEmpty: Boolean)
}
