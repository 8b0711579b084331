package com.ixvaza.traditionposxs.mine.repository.bean.response

import java.io.Serializable

class SmallMicroMerInfoBean : Serializable
