package com.ixvaza.traditionposxs.mine.presenter

class BindSettlementaCardRequestNew
