/*
 * Carries the fields of the second personal-certification step as nullable strings, which the
 * repository posts together with a file list. The fields cover ID card and bank card labels, legal
 * person details, area, merchant number and bank account data. One constructor fills every field;
 * the other fills only the merchant and bank fields.
 */
package com.ixvaza.traditionposxs.businessmanager.repository.bean.request

import java.io.Serializable

class AddMerchantPersonalTwoRequest : Serializable {

    var idCardLabelUp: String? = null
    var idCardLabelLow: String? = null
    var bankLabel: String? = null

    var LegalName: String? = null
    var legalCerno: String? = null
    var startDate: String? = null
    var resphone: String? = null
    var areaName: String? = null
    var endDate: String? = null
    var merNo: String? = null

    var bankHeadname: String? = null
    var bankName: String? = null
    var screenNum: String? = null
    var bankNum: String? = null
    var examine: String? = null

    /**
     * Assigns all fifteen fields, in a different order from the parameter list; each assignment
     * still targets the field of the same name.
     */
    constructor(idCardLabelUp: String?, idCardLabelLow: String?, bankLabel: String?,
                LegalName: String?, legalCerno: String?, startDate: String?, resphone: String?,
                areaName: String?, endDate: String?, merNo: String?, bankHeadname: String?,
                bankName: String?, screenNum: String?, bankNum: String?,  examine: String?) {
        this.idCardLabelUp = idCardLabelUp
        this.idCardLabelLow = idCardLabelLow
        this.bankLabel = bankLabel
        this.merNo = merNo
        this.bankHeadname = bankHeadname
        this.bankName = bankName
        this.screenNum = screenNum
        this.bankNum = bankNum
        this.LegalName = LegalName
        this.legalCerno = legalCerno
        this.startDate = startDate
        this.resphone = resphone
        this.areaName = areaName
        this.endDate = endDate
        this.examine = examine
    }
    /**
     * With this form, the label, legal person, date, phone, area and examine fields stay null, so
     * the request carries only merNo and the four bank values.
     */
    constructor(merNo: String?,bankHeadname: String?,bankName: String?,screenNum: String?,bankNum: String?) {
        this.merNo = merNo
        this.bankHeadname = bankHeadname
        this.bankName = bankName
        this.screenNum = screenNum
        this.bankNum = bankNum
    }
}
