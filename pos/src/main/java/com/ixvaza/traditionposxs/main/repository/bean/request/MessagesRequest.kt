package com.ixvaza.traditionposxs.main.repository.bean.request

/**
 * 消息列表（/note/queryNoteList.do）：页码、消息类型
 */
class MessagesRequest(var pageNo: Int, var type: Int)
