package com.ixvaza.traditionposxs.mine.repository.bean.response

class BusinessQueryResult
