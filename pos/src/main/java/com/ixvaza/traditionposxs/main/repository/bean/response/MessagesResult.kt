/*
 * Serializable page of messages. The list is nullable, and each message keeps its id, title,
 * content and creation time as nullable strings.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response

import java.io.Serializable

/**
 * 消息列表（/note/queryNoteList.do）
 */
class MessagesResult : Serializable {
    var messagesList: List<Message>? = null

    class Message : Serializable {
        var id: String? = null
        var title: String? = null
        var content: String? = null
        var createTime: String? = null
    }
}
