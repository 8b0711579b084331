package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 小微商户第一步（/merchantInfo/addSmallMicroMerOne.do）：签约人姓名、手机、身份证号，身份证有效期，经营地区
 */
class SmallMicroMerOneBean(var signName: String?, var signMobileNo: String?, var signCertNo: String?, var startTime: String?, var endTime: String?,
                           var provinceCode: String?, var cityCode: String?, var districtCode: String?)
