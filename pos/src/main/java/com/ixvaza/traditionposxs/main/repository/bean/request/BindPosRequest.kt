package com.ixvaza.traditionposxs.main.repository.bean.request

/**
 * 绑定设备（/terminal/boundTerminal.do）：机身编号
 */
class BindPosRequest(var machineNum: String?)
