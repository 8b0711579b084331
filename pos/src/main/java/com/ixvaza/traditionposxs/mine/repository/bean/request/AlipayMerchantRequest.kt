package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 支付宝商户进件（/merchantInfo/addAlipayMerchant.do）：商户号、名称、简称、联系人、电话、经营地区编码、详细地址、
 * 证件号、证件照、门头照（此页不填，空串）、经营类目 MCC
 */
class AlipayMerchantRequest(var merNo: String?, var merName: String?, var merShortname: String?, var contactName: String?, var phone: String?,
                            var provinceCode: String?, var cityCode: String?, var districtCode: String?, var address: String?,
                            var certNo: String?, var certImg: String?, var shopImg: String?, var mcc: String?)
