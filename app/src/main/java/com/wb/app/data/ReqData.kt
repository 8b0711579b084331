package com.wb.app.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean
import java.util.ArrayList

object ReqData {
    /**
     * Subclasses start with pageSize 20 unless the caller sets it.
     */
    open class PageRequestPhpBodyBean(route: String) : BaseRequestPhpBodyBean(route) {
        var pageSize = 20
        override fun toString() = super.toString()
    }

    open class PageRequestBodyBean(route: String) : BaseRequestBodyBean(route) {
        var pageSize = 20
        override fun toString() = super.toString()
    }

    /**
     * A data class that declares its own toString gets no generated one, so BaseRequestBodyBean's
     * version is used here and in every bean below. Without these overrides, the generated string
     * would list every constructor property, including passwords and captchas.
     */
    data class AppVersion(
            var appType: String? = "1"
    ) : BaseRequestBodyBean("/agent-app/version") {
        override fun toString() = super.toString()
    }

    /**
     * type has no default, so a SendSms cannot be built without one. The other fields default to
     * an empty string.
     */
    data class SendSms(
            var userPhone: String? = "",
            var type: String
    ) : BaseRequestBodyBean("/agent-app/send-sms") {
        override fun toString() = super.toString()
    }

    data class Feedback(
            var contactInfo: String? = "",
            var feedbackInfo: String? = "",
            var images: ArrayList<String>? = null
    ) : BaseRequestBodyBean("/agent-app/feedback") {
        override fun toString() = super.toString()
    }

    data class LoginBean(
            var captcha: String? = "",
            var userPassword: String? = "",
            var userPhone: String? = "",
            var userType: String? = ""
    ) : BaseRequestBodyBean("/agent-app-user/login") {
        override fun toString() = super.toString()
    }

    data class InfoBean(
            var info: String? = null
    ) : BaseRequestBodyBean("/agent-app-user/info") {
        override fun toString() = super.toString()
    }

    data class ForgetLoginPwdBean(
            var captcha: String? = "",
            var oldPassword: String? = "",
            var password: String? = "",
            var userType: String? = "",
            var userPhone: String? = ""
    ) : BaseRequestBodyBean("/agent-app-user/forget-pwd") {
        override fun toString() = super.toString()
    }

    data class ModifyLoginPwdBean(
            var captcha: String? = "",
            var oldPassword: String? = "",
            var password: String? = "",
            var userPhone: String? = ""
    ) : BaseRequestBodyBean("/agent-app-user/chang-pwd") {
        override fun toString() = super.toString()
    }

    data class SetPayPwdBean(
            var captcha: String? = "",
            var captchaToken: String? = "",
            var password: String? = "",
            var rePassword: String? = ""
    ) : BaseRequestBodyBean("/agent-app-user/set-pay-pwd") {
        override fun toString() = super.toString()
    }

    //提现申请
    data class WithdrawSubmitBean(
        var name: String = "",//真实姓名
        var type: String = "",//类型 0 alipay，1wepay，2bank
        var cardNumber: String = "",//账号
        var accountName: String = "",// 银行名称 alipay 与wepay必填
        var cashOutTimes: Int = 0,//当前时间的年月日的  借口获取  提现总笔数
        var accountAddress: String = "",//开户行 可为空
        var amount: String = "",//提现金额
        var password: String = "",//支付密码
    ): BaseRequestBodyBean("/cash-out/submit") {
        /**
         * Overriding toString in a data class replaces the generated one that would list every
         * field, including password, so the base class's toString is used instead.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 修改支付密码
     */
    data class ChangePayPwdBean(
        var captcha: String? = "",
        var captchaToken: String? = "",
        var password: String? = "",
        var rePassword: String? = ""
    ): BaseRequestBodyBean("/agent-app-user/chang-pay-pwd") {

        /**
         * Same override as above, so captcha and both password fields stay out of the generated
         * string.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 钱包信息
     */
    data class WalletInfoBean(
        var info: String? = null
    ): BaseRequestPhpBodyBean("/Agent/walletInfo") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 提现
     */
    data class WithdrawBean(
        var amount: String? = null,
        @SerializedName(value="pay_password")
        var payPassword: String? = null,
        var agentId: String? = null,
        var bankCardNum: String? = null,
    ): BaseRequestPhpBodyBean("/Agent/cashOut") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 计算手续费
     */
    data class CalculateTaxesBean(
        var amount: String? = null
    ): BaseRequestPhpBodyBean("/Agent/taxDetail") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 流水明细
     */
    data class BillList(
        var endTime: String = "",
        var startTime: String = "",
        var type: String = "0",
        var pageNum: Int = 1
    ): PageRequestBodyBean("/balance/profit") {

        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 佣金记录
     */
    data class AgentIncomeList(
        var endTime: String = "",
        var startTime: String = "",
        var type: String = "",
        var status: String = "0",
        @SerializedName(value="current")
        var pageNum: Int = 1
    ): PageRequestPhpBodyBean("/wallet/agentIncomeRecords") {
        /**
         * PHP list beans send pageNum under the key "current", while BillList sends it as
         * "pageNum".
         */
        override fun toString(): String {
            return super.toString()
        }

        /**
         * Restores the constructor defaults. Status goes back to "0", not empty, and paging
         * restarts at page 1.
         */
        fun resetBean(){
            type = ""
            status = "0"
            startTime = ""
            endTime = ""
            pageNum = 1
        }
    }

    //提现记录
    data class AgentCashOutList(
        var endTime: String = "",
        var startTime: String = "",
        var status: String = "0",
        @SerializedName(value="current")
        var pageNum: Int = 1
    ): PageRequestPhpBodyBean("/wallet/cashOutRecords") {
        override fun toString(): String {
            return super.toString()
        }
        /**
         * Same reset as AgentIncomeList, but there is no type field to clear here.
         */
        fun resetBean(){
            status = "0"
            startTime = ""
            endTime = ""
            pageNum = 1
        }
    }


    /**
     * 下级用户列表
     */
    data class SubMemberPage(
        var id: String = "",//用户id
        var page: Int = 1,
        var size: Int = 10,
    ): BaseRequestPhpBodyBean("/Agent/subMemberPage") {
        override fun toString(): String {
            return super.toString()
        }
    }



    //判断是否有更新
    data class VersionReq(
        var packageName: String = "com.wb.app",
        var version: String = "",
        var Type: String = "1",//类型：1安卓，2ios，3小程序
    ): BaseRequestBodyBean("services/version/check") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * The default of 999 is meant to fetch the whole list in one page. It also shadows nothing
     * from PageRequestBodyBean, which this class does not extend.
     */
    data class MerchantDictPageList(
        var pageSize: Int = 999,
    ): BaseRequestBodyBean("/merchant-dict/page-list") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class GetBalanceByIdReq(
        var merchantId:Int = 0
    ): BaseRequestBodyBean("/balance/get-balance-by-id") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class AgentSubBean(var agInId: String = "") :
        BaseRequestBodyBean("/agent-app-sub/agent-info") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class AgentIncomeRecordDetail(
        var orderId: String = "",
    ) :
        BaseRequestPhpBodyBean("/wallet/incomeRecordDetail") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class BankCardInfo(
        var info: String? = null,
    ) :
        BaseRequestBodyBean("/balance/bank-card") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class EditBankCard(
        var bankName: String? = null,
        var cardNo: String? = null,
    ) :
        BaseRequestBodyBean("/balance/edit-bank-card") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class HeadImgBean(
        var headImg: String? = null
    ) : BaseRequestBodyBean("/agent-app-user/up-head-img") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class AuthBean(
        var idNum: String? = "",
        var name: String? = "",
        var idImg: String? = "",
        var idBackImg: String? = "",
        var bankImg: String? = "",
        var bankNum: String? = "",
        var bankPhoneNum: String? = "",
        var bankAccName: String? = "",
        var authLongitude: String? = "",
        var authLatitude: String?="",
    ) : BaseRequestBodyBean("/agent-app-user/auth") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class OCRBean(
        var type: String = "",
        var imgByte: String = ""
    ) : BaseRequestBodyBean("/agent-app/ocr") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Defaults give page 1, sortType "1", sortDirection "0" and status "0". Status "0" is the
     * value isFilterAll treats as unfiltered.
     */
    data class MerList(
        var createDateEnd: String = "",
        var createDateStart: String = "",
        var searchKey: String = "",
        var sortType: String = "1",
        var sortDirection: String = "0",
        var status: String = "0",
        var pageNum: Int = 1
    ) :
        PageRequestBodyBean("/mer/list") {
        override fun toString(): String {
            return super.toString()
        }

        /**
         * True only when both dates and searchKey are empty and status is "0". sortType,
         * sortDirection and pageNum are ignored, so a changed sort or page still counts as
         * unfiltered.
         */
        fun isFilterAll(): Boolean {
            return TextUtils.isEmpty(createDateEnd) && TextUtils.isEmpty(createDateStart) && TextUtils.isEmpty(
                searchKey
            ) && status == "0"
        }
    }

    //业务请求数据
    /**
     * 商户管理-商户信息请求
     */
    data class MerInfo(var merId: String = ""): BaseRequestBodyBean("/mer/info"){
        /**
         * Writing toString out stops the data class from generating one from merId, so the base
         * class text is used instead; the other data classes here do the same.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 商户管理-商户设备列表请求
     */
    data class MerDevList(var merId: String = "",var pageNum:Int = 1):PageRequestBodyBean("/mer/macInfo"){
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 商户管理-开通的设备数量请求
     */
    data class RunDevNum(var merId: String = ""):BaseRequestBodyBean("/mer/macRun"){
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 商户管理-商户银行卡信息
     */
    data class MerBankCard(var merId: String = ""):BaseRequestBodyBean("/mer/bankCard"){
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 代理商-代理商下级列表
     */
    data class AgentList(
        var amountSort: String? = "",//是否按交易量排序，默认值空
        var newMerSort: String? = "1",//是否按新增商户排序，默认值1
        var pageNum: Int = 1,
        var sortDirection: String? = "0",//排序方向，默认值0
        var sortType: String? = "2",//排序方式，默认值2
        var searchKey: String = ""    //条件搜索
    ) : PageRequestBodyBean("/agents/list") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 代理商-展示指定代理商信息
     */

    data class AgentInfo(
        var currentAgentId: String = ""  //查询代理商ID
    ) : BaseRequestBodyBean("/agents/info") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 代理商-查询代理商下设备信息
     */

    data class AgentDevList(
        var type: String? = "0", //查询设备信息类型，默认值0
        var underAgentId: String? = "",    //代理商编号
        var pageNum: Int = 1
    ) : PageRequestBodyBean("/mac/under-mac") {
        override fun toString(): String {
            return super.toString()
        }

        /**
         * 全部设备
         */
        fun isFilterAll(): Boolean {
            // Only the defaults count as all devices: a null or empty underAgentId together with
            // type "0" gives true, and any agent id or other type gives false.
            return TextUtils.isEmpty(underAgentId) && type == "0"
        }
    }

    /**
     * 我的收益日列表
     */
    data class MyProfitDayList(@SerializedName("current") var pageNum: Int = 1):
        PageRequestPhpBodyBean("/Agent/dailyIncome"){
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * 我的收益月列表
     */
    data class MyProfitMonthList(@SerializedName("current") var pageNum: Int = 1):
        PageRequestPhpBodyBean("/Agent/monthlyIncome"){
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * 我的业绩日列表
     */
    data class MyResultsDayList(@SerializedName("current") var pageNum: Int = 1):
        PageRequestPhpBodyBean("/Agent/dailyPerformance"){
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * 我的业绩月列表
     */
    data class MyResultsMonthList(@SerializedName("current") var pageNum: Int = 1):
        PageRequestPhpBodyBean("/Agent/monthlyPerformance"){
        override fun toString(): String {
            return super.toString()
        }
    }

    // Holds nested request body beans for paged lists, performance queries,
    // and device and agent transfer requests.
    data class UndividedList(
        var pageNum:Int = 1,
        var searchKey:String? = ""
    ) : PageRequestBodyBean("/mac/machines") {
        // Keeps the base bean's string form instead of the generated data class one
        override fun toString(): String = super.toString()
    }

    data class UndividedRange(
        var targetId:String? = null,
        var beginNum:String? = "",
        var endNum:String? = ""
    ) : BaseRequestBodyBean("/mac/batch-mac") {
        override fun toString(): String = super.toString()
    }

    data class SelectAgentList(
        var pageNum:Int = 1,
        var searchKey:String? = ""
    ) : PageRequestBodyBean("/mac/agents") {
        override fun toString(): String = super.toString()
    }

    /**
     * Each default call builds a new empty list, so instances never share one.
     */
    data class UndividedDevToAgent(
        var beginNum:String? = "",
        var endNum:String? = "",
        var targetId:String? = "",
        var total:String? = "",
        var termphyno: ArrayList<String> = arrayListOf()
    ) : BaseRequestBodyBean("/mac/transfer") {
        override fun toString(): String = super.toString()
    }

    data class DevWithdraw(
        var currentAgentId: String = "",
        var termphyno: ArrayList<String> = arrayListOf(),
        var beginNum: String = "",
        var endNum: String = "",
        var type: Int = 0
    ) : BaseRequestBodyBean("/mac/withdraw") {
        override fun toString(): String = super.toString()
    }

    data class DividedList(
        var pageNum:Int = 1
    ) : PageRequestBodyBean("/mac/transfer-list") {
        override fun toString(): String = super.toString()
    }

    data class PosManageIndex(
        var agentId: String? = null
    ) : BaseRequestBodyBean("/mac/index") {
        override fun toString(): String = super.toString()
    }

    data class Performance(
        var createDateEnd: String? = null
    ) : BaseRequestBodyBean("/agent-app-user/performance") {
        override fun toString(): String = super.toString()
    }

    /**
     * Carries the same field as Performance but is built on the PHP base bean with its own route.
     */
    data class Performance2(
        var createDateEnd: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/dashboard") {
        override fun toString(): String = super.toString()
    }

    // Request body beans for paging, withdrawal choice, device binding and records,
    // fee settings, and registration.
    data class WithdrawChoose(var autoId: String? = "", var choose: String? = ""): BaseRequestBodyBean( "/mac/withdraw-choose") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Paging starts at 1, so the first request asks for page 1 of up to 20 entries.
     */
    data class BindDevList(var pageNum: Int = 1, var searchKey: String? = ""): PageRequestBodyBean( "/mac/bind-list") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class DevRecordList(var type: String? = "", var pageNum: Int = 1): PageRequestBodyBean( "/mac/record") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class DevRecordListDetail(var recordId: String? = "", var pageNum: Int = 1): PageRequestBodyBean( "/mac/record-details") {
        override fun toString(): String {
            return super.toString()
        }
    }



    /**
     * Null rather than empty here, so Gson's default settings omit the id from the body instead of
     * sending an empty string.
     */
    data class AgentFeeInfo(var currentAgentId: String? = null): BaseRequestBodyBean( "/fee/agent-fee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class MerFeeInfo(var currentMerId: String? = null): BaseRequestBodyBean( "/fee/mer-fee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class ModifyAgentFee(var currentAgentId: String? = "",
                              var aliPay: RevData.RateRespBean.RateBean? = null, var creditCardPay: RevData.RateRespBean.RateBean? = null,
                              var creditCardQuick: RevData.RateRespBean.RateBean? = null, var debitCardPay: RevData.RateRespBean.RateBean? = null,
                              var debitCardQuick: RevData.RateRespBean.RateBean? = null, var wechatPay: RevData.RateRespBean.RateBean? = null): BaseRequestBodyBean( "/fee/set-agent-fee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Gson sends these under the server's keys, e.g. referralCode goes out as parent_agent_id.
     * This bean uses the PHP body base, unlike the others.
     */
    data class RegisterBean(@SerializedName("sms_code") var captcha: String? = "",
                            @SerializedName("parent_agent_id") var referralCode: String? = "",
                            @SerializedName("password") var userPassword: String? = "",
                            @SerializedName("phone_no") var userPhone: String? = "") : BaseRequestPhpBodyBean("/Agentappuser/register") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Groups the request bodies; each one passes its route to BaseRequestPhpBodyBean.
     */
    /**
     * 注册商家
     */
    data class AuthQbBean(
        var product_type: String? = "",
        var merchant_type: String? = "",
        //对应区id
        var county: String? = "",
        //地址
        var address: String? = "",
        //商家手机号
        var phone_no: String? = "",
        //身份证号
        var id_card_no: String? = "",
        //商家名字
        var merchant_name: String? = "",
        //银行卡号
        var bank_card_no: String? = "",
        //开户行银行代码
        var bank_no: String? = "",
        //身份证姓名
        var true_name: String? = "",
        //身份证起效日期
        var id_card_begin_date: String? = "",
        //身份证到期日期
        var id_card_exp_date: String? = "",
        //身份证正面照片
        var id_card_pic_front: String? = "",
        //身份证反面照片
        var id_card_pic_back: String? = "",
        //银行卡正面照片
        var bank_card_pic_front: String? = "",
        //活体验证数据
        var meg_live_data: String? = "",
        var biz_token: String? = "",
        //商家编号
        var merNo: String? = "",
        var provinceName: String? = "",
        var cityName: String? = "",
        var countyName: String? = "",
        var bankName: String? = ""
    ) : BaseRequestPhpBodyBean("/merchant/register") {

        //清除图片数据
        fun clearImgData() {
            //身份证正面照片
            id_card_pic_front = ""
            //身份证反面照片
            id_card_pic_back = ""
            //银行卡正面照片
            bank_card_pic_front = ""
        }

        /**
         * Defining toString here stops the data class from generating one that lists every
         * constructor property, such as id_card_no and bank_card_no, so the base class's version
         * is used instead.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 卡认证
     */
    data class CardAuthQbBean(
        var bankCardNum: String?,
        var bankPhoneNum: String?,
        var userName: String? = null,
        var idNum: String? = null
    ) : BaseRequestPhpBodyBean("/merchant/cardAuth") {
        /**
         * Same as in AuthQbBean: uses the base class's toString instead of the generated one that
         * lists the card and id fields.
         */
        override fun toString(): String {
            return super.toString()
        }
    }


    /**
     * 卡认证记录
     */
    data class CardAuthListQbBean(
        var type: String? = null,
        var current: Int = 1
    ) : PageRequestPhpBodyBean("/merchant/magneticCardAuthList") {
        /**
         * Same as above: the base class's toString replaces the generated one.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    data class OCRQbIdCardBean(
        @SerializedName("image") var imageBase64: String = ""
    ) : BaseRequestPhpBodyBean(
        route = "/ocr/idcard"
    ) {

        /**
         * Declaring toString here stops the data class generating one, so printing uses the
         * BaseRequestPhpBodyBean version instead of listing these fields.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    data class OCRQbBankCardBean(
        @SerializedName("image") var imageBase64: String = ""
    ) : BaseRequestPhpBodyBean(
        route = "/ocr/bankcard"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class BranchBankList(
        var current: Int = 1,
        var name: String = ""
    ) : BaseRequestPhpBodyBean(
        route = "/bank/bankNoList"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class MegLiveToken(
        var true_name: String? = "",
        var id_card_no: String? = ""
    ) : BaseRequestPhpBodyBean(
        route = "/merchant/faceAuthToken"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class MegLiveFaceAuth(
        var faceToken: String? = "",
        var faceData: String? = ""
    ) : BaseRequestPhpBodyBean(
        route = "/merchant/faceAuth"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class MerTradeList(
        var current: Int = 1,
        var name: String? = "",
        var status: String? = "",
        @SerializedName("start_date") var startTime: String? = "",
        @SerializedName("end_date") var endTime: String? = "",
        @SerializedName("merchant_no") var merchantId: String? = "",
        @SerializedName("product_type") var product: String? = "",
    ) : BaseRequestPhpBodyBean(
        route = "/merchant/transList"
    ) {

        /**
         * Clears every filter but keeps current and merchantId as they are.
         */
        fun reset() {
            name = ""
            status = ""
            startTime = ""
            endTime = ""
            product = ""
        }

        fun resetTime() {
            startTime = ""
            endTime = ""
        }

        /**
         * Clears name together with product, because the two are reset as a pair.
         */
        fun resetProduct() {
            name = ""
            product = ""
        }

        override fun toString(): String {
            return super.toString()
        }
    }

    data class QueryDevInfoBean(
        var sn: String = "",
        var merId: String? = ""
    ) : BaseRequestPhpBodyBean(
        route = "/terminal/find"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class BindDevBean(
        var sn: String = "",
        var merId: String? = ""
    ) : BaseRequestPhpBodyBean(
        route = "/terminal/bind"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class UserDevList(
        var current: Int = 1,
        @SerializedName("merchant_no") var merchantId: String? = "",
    ) : BaseRequestPhpBodyBean(
        route = "/terminal/list"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    /// 请求参数
    data class ModifyBankBean(
        @SerializedName(value = "bank_card_no")
        var bankCardNum: String? = "",
        @SerializedName(value = "bank_card_pic_front")
        var bankCardImg: String? = "",
        @SerializedName(value = "bank_no")
        var bankNum: String? = "",
        @SerializedName(value = "phone")
        var phoneNum: String? = "",
        @SerializedName(value = "sms_code")
        var smsCode: String? = ""
    ) : BaseRequestPhpBodyBean("/merchant/changeSettleCard") {
        /**
         * Overriding here replaces the data-class toString, which would list this bean's own
         * fields, with the one from BaseRequestPhpBodyBean; the same holds for the other beans.
         */
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * Same fields as ModifyBankBean plus bank_county, but sent to the agent path instead of the
     * merchant one.
     */
    data class ModifyAgentBankBean(
        @SerializedName(value = "bank_card_no")
        var bankCardNum: String? = "",
        @SerializedName(value = "bank_card_pic_front")
        var bankCardImg: String? = "",
        @SerializedName(value = "bank_no")
        var bankNum: String? = "",   // 银行卡开户行支行联号
        @SerializedName(value = "phone")
        var phoneNum: String? = "",        // 手机号
        @SerializedName(value = "sms_code")
        var smsCode: String? = "",
        @SerializedName(value = "bank_county")
        var bankAreaCode: String? = ""
    ) : BaseRequestPhpBodyBean("/agent/changeSettleCardNew") {
        override fun toString(): String {
            return super.toString()
        }
    }
    // 模板费率
    data class MerchantRateTemplateBean(
        var productType: String = ""
    ) : BaseRequestPhpBodyBean("/agent/agentFeeTemplate") {
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * Any of the rate fields may stay null.
     */
    data class ModifyTemplateFee(
        var agentId: String? = "",
        var productType: String? = "",
        // 支付宝
        var aliPay: RevData.RateRespBean.RateBean? = null,
        // 信用卡
        var creditCardPay: RevData.RateRespBean.RateBean? = null,
        // 信用卡(快捷)
        var creditCardQuick: RevData.RateRespBean.RateBean? = null,
        // 借记卡
        var debitCardPay: RevData.RateRespBean.RateBean? = null,
        // 借记卡（快捷）
        var debitCardQuick: RevData.RateRespBean.RateBean? = null,
        // 微信
        var wechatPay: RevData.RateRespBean.RateBean? = null
    ) : BaseRequestPhpBodyBean("/agent/merFeeTemplateEdit") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class AgentRateBean(
        var agentId: String = "",
        var productType: String = "",
    ) : BaseRequestPhpBodyBean("/agent/agentFee") { override fun toString(): String { return super.toString() } }

    /**
     * 编辑代理商费率
     */
    data class ModifySubAgentFee(

            var agentId: String = "",
            var productType: String = "",

            var aliPay: RevData.RateRespBean.RateBean? = null, //支付宝
            var creditCardPay: RevData.RateRespBean.RateBean? = null, //信用卡-普通类
            var creditCardQuick: RevData.RateRespBean.RateBean? = null,//信用卡-快捷类
            var debitCardPay: RevData.RateRespBean.RateBean? = null,//借记卡-普通类
            var debitCardQuick: RevData.RateRespBean.RateBean? = null, //借记卡-快捷类
            var wechatPay: RevData.RateRespBean.RateBean? = null //微信
    ) : BaseRequestPhpBodyBean(route = "/agent/agentFeeEdit") {
        /**
         * Declaring toString here stops the data class from generating one from its properties, so
         * the base class's toString is used instead.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * The endpoint path is fixed in the base constructor call rather than taken as a parameter, so
     * each request class maps to one path.
     */
    data class MerRateBean(
            var merchantId: String = ""
    ) : BaseRequestPhpBodyBean(route = "/agent/merFee") {
        override fun toString(): String {
            return super.toString()
        }
    }


    /**
     * 编辑商户费率
     */
    data class ModifyMerFee(

            var merchantId: String = "",
            var aliPay: RevData.RateRespBean.RateBean? = null, //支付宝
            var creditCardPay: RevData.RateRespBean.RateBean? = null, //信用卡-普通类
            var creditCardQuick: RevData.RateRespBean.RateBean? = null,//信用卡-快捷类
            var debitCardPay: RevData.RateRespBean.RateBean? = null,//借记卡-普通类
            var debitCardQuick: RevData.RateRespBean.RateBean? = null, //借记卡-快捷类
            var wechatPay: RevData.RateRespBean.RateBean? = null //微信


    ) : BaseRequestPhpBodyBean(route = "/agent/merFeeEdit") {
        /**
         * Same override as above, keeping the base toString instead of the generated one.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Each bean passes its request path to BaseRequestPhpBodyBean.
     */
    /**
     * 认证
     */
    data class AuthPhpBean(
        var id_card_no: String? = "",
        var true_name: String? = "",
        // 身份证正面照/反面照
        var id_card_pic_front: String? = "",
        var id_card_pic_back: String? = "",
        // 银行卡正面照
        var bank_card_pic_front: String? = "",
        var bank_card_no: String? = "",
        // 银行卡预留手机号
        var phone_no: String? = "",
        var bankAccName: String? = "",
        // 定位
        var authLongitude: String? = "",
        var authLatitude: String? = "",
        // 手握银行卡/身份证
        @SerializedName("card_in_hand_pic")
        var hold_pic_img: String? = "",
        // 地区
        @SerializedName("county")
        var areaCode: String? = "",
        // 详细地址
        @SerializedName("address")
        var addressDetail: String? = "",
        // 银行所在地区
        @SerializedName("bank_county")
        var bankAreaCode: String? = "",
        // 分行(分行名称)
        @SerializedName("bank_name")
        var subBankName: String? = "",
        // 分行号
        @SerializedName("bank_no")
        var subBankCode: String? = "",
    ) : BaseRequestPhpBodyBean("/Agent/authNew") {

        /**
         * Calling super keeps the base class's text instead of the generated one that lists every
         * field. The other beans do the same.
         */
        override fun toString(): String = super.toString()
    }

    data class VipCardsListBean(
        var agentId: String = ""
    ) : BaseRequestPhpBodyBean("/Vip/list") {

        override fun toString(): String = super.toString()
    }

    data class BuyVipBean(var id: String = "", var type: String = "") :
        BaseRequestPhpBodyBean("/Vip/buy") {

        override fun toString(): String = super.toString()
    }

    /**
     * orderId goes out as order_no.
     */
    data class ContinueBuyVipBean(
        @SerializedName("order_no")
        var orderId: String? = "",
        var type: String = ""
    ) : BaseRequestPhpBodyBean("/Vip/continueBuy") {

        override fun toString(): String = super.toString()
    }

    data class QueryVipOrderBean(
        @SerializedName("order_no")
        var orderId: String? = ""
    ) : BaseRequestPhpBodyBean("/Vip/queryOrder") {

        override fun toString(): String = super.toString()
    }

    /**
     * VipOrderListBean pages with current but extends BaseRequestPhpBodyBean, so it sends no pageSize.
     */
    // ======================== VIP 相关 ========================

    data class VipOrderListBean(
        var current: Int = 1,
        var id: String = "",
        var type: String = "",
        var status: String = "",
        @SerializedName("merchant_no")
        var merchantId: String? = ""
    ) : BaseRequestPhpBodyBean("/Vip/orders") {
        /**
         * Overriding toString here stops Kotlin from generating the data-class toString, so the
         * base class's version is used instead.
         */
        override fun toString(): String {
            return super.toString()
        }

        /**
         * Only resets the filters and page. merchantId is left as it is, so the merchant scope
         * survives a reset.
         */
        fun reset() {
            current = 1
            id = ""
            type = ""
            status = ""
        }
    }

    data class CancelVipOrderBean(
        @SerializedName("order_no")
        var orderId: String? = ""
    ) : BaseRequestPhpBodyBean("/Vip/cancel") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class HaveVipCardsBean(
        @SerializedName("order_no")
        var orderId: String? = ""
    ) : BaseRequestPhpBodyBean("/Vip/cards") {
        override fun toString(): String {
            return super.toString()
        }
    }

    // ================== 钱包相关 ==================

    data class MerWalletInfoBean(var id: String? = null) : BaseRequestPhpBodyBean("/wallet/balance") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class MerWithdrawBean(
        var amount: String? = null,
        @SerializedName("password")
        var payPassword: String? = null) : BaseRequestPhpBodyBean("/wallet/cashOut") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Extends PageRequestPhpBodyBean, so each request carries pageSize alongside the page number.
     * That number goes out under the key "current" because of the annotation.
     */
    data class MerWalletBillList(
        @SerializedName("end_time")
        var endTime: String = "",
        @SerializedName("start_time")
        var startTime: String = "",
        var type: String = "0",

        @SerializedName("current")
        var pageNum: Int = 1
    ) : PageRequestPhpBodyBean("/wallet/records") {
        override fun toString(): String {
            return super.toString()
        }
    }


    data class MerWalletBillDetail(
        @SerializedName("trade_id")
        var id: String? = null
    ) : BaseRequestPhpBodyBean("/wallet/recordDetail") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class MerWalletWithdrawDetail(
        @SerializedName("trade_id")
        var id: String? = null
    ) : BaseRequestPhpBodyBean("/wallet/cashRecordDetail") {
        override fun toString(): String {
            return super.toString()
        }
    }


    data class GetAgentVipProfitConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/getDiscountPackRefund") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class SetAgentVipProfitConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null,
        var config: ArrayList<RevData.AgentVipProfitConfigRespBean.ProfitConfig>? = null
    ) : BaseRequestPhpBodyBean("/Agent/setDiscountPackRefund") {
        override fun toString(): String {
            return super.toString()
        }
    }

    // Request body beans for agent mobile data, activity and tax-rate settings,
    // and merchant and agent lookups.
    //获取代理商流量包返利配置
    data class GetAgentMobileDataConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/getDataPackRefund"){
        /**
         * Overriding toString here replaces the one a data class would generate, so the text comes
         * from BaseRequestPhpBodyBean instead of listing agentId. The same holds for every bean
         * below.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    //设置代理商流量包返利配置
    data class SetAgentMobileDataConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null,
        var config: ArrayList<RevData.AgentVipProfitConfigRespBean.ProfitConfig>? = null
    ) : BaseRequestPhpBodyBean("/Agent/setDataPackRefund"){
        /**
         * config is serialized as a list of the response bean's ProfitConfig, so the read and
         * write sides of the rebate settings share one shape.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    //获取代理商活动返利配置
    data class GetAgentActivitiesConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/getActivityRefund"){
        override fun toString(): String {
            return super.toString()
        }
    }

    //设置代理商活动返利配置
    data class SetAgentActivitiesConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null,
        var config: ArrayList<RevData.AgentActivitiesProfitConfigRespBean.ProfitConfig>? = null
    ) : BaseRequestPhpBodyBean("/Agent/setActivityRefund") {
        override fun toString(): String {
            return super.toString()
        }
    }

    //获取代理商提现手续费
    data class GetAgentTaxRate(
        @SerializedName("childAgentId")
        var agentId: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/getCashOutFee") {
        /**
         * The key sent here is childAgentId, not child_agent_id as in the rebate-config beans.
         * Keep both spellings as they are when renaming.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    //设置代理商提现手续费
    data class SetAgentTaxRate(
        @SerializedName("childAgentId")
        var agentId: String? = null,
        var taxFee: String? = "",
        var fee: String? = ""
    ) : BaseRequestPhpBodyBean("/Agent/setCashOutFee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    //校验商户登录
    data class CheckMerLoginBean(var phone: String? = null) : BaseRequestPhpBodyBean("/merchant/isHistoryUser") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class GetMobileDataBean(
        @SerializedName("merchant_no")
        var merchantId: String? = null
    ) : BaseRequestPhpBodyBean("/DataPack/list") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class BuyMobileDataBean(
        var id: String? = null,
        var type: String? = null
    ) : BaseRequestPhpBodyBean("/DataPack/buy") {
        override fun toString(): String {
            return super.toString()
        }
    }

    //手机号是否注册
    data class CheckMerIsExistBean(@SerializedName("phone_no") var phone: String? = null) : BaseRequestPhpBodyBean("/Appuser/isExists") {
        override fun toString(): String {
            return super.toString()
        }
    }

    //手机号是否注册
    data class CheckAgentIsExistBean(@SerializedName("phone_no") var phone: String? = null) : BaseRequestPhpBodyBean("/Agentappuser/isExists") {
        /**
         * This matches CheckMerIsExistBean field for field and only posts to the agent path, so
         * the same phone can be checked against each user set separately.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    //获取城市列表
    data class ReqCityListBean(var id: String? = null) : BaseRequestPhpBodyBean("/merchant/getCityList") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Groups the request bodies; each one passes its endpoint path to BaseRequestPhpBodyBean.
     */
    /**
     * 获取活动手续费/流量费模板
     */
    data class ReqExtendRateTemplateBean(
        var id: String? = null
    ) : BaseRequestPhpBodyBean("/agent/getExtendFeeTemplate") {
        /**
         * Overriding toString stops Kotlin generating the data-class version, so the base class's
         * string form is used instead of a field listing.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 设置活动手续费/流量费模板
     */
    data class SetExtendRateTemplateBean(

        //活动费
        @SerializedName("activity_fee")
        var activityFee: String? = null,

        //流量费
        @SerializedName("data_pack_fee")
        var mobileDataFee: String? = null
    ) : BaseRequestPhpBodyBean("/agent/setExtendFeeTemplate") {
        override fun toString(): String {
            return super.toString()
        }

        /**
         * True when at least one fee is non-empty; both null or empty gives false.
         */
        fun checkParams(): Boolean {
            return !TextUtils.isEmpty(activityFee) || !TextUtils.isEmpty(mobileDataFee)
        }
    }

    /**
     * 获取商户活动手续费/流量费
     */
    data class ReqMerchantExtendRateBean(
        @SerializedName("merchant_no")
        var merchantId: String? = null
    ) : BaseRequestPhpBodyBean("/agent/getExtendFee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 设置商户活动手续费/流量费
     */
    data class SetMerchantExtendRateBean(
        @SerializedName("merchant_no")
        var merchantId: String? = null,

        //活动费
        @SerializedName("activity_fee")
        var activityFee: String? = null,

        //流量费
        @SerializedName("data_pack_fee")
        var mobileDataFee: String? = null
    ) : BaseRequestPhpBodyBean("/agent/setExtendFee") {
        override fun toString(): String {
            return super.toString()
        }

        /**
         * Same rule as the template setter; merchantId is not part of the check.
         */
        fun checkParams(): Boolean {
            return !TextUtils.isEmpty(activityFee) || !TextUtils.isEmpty(mobileDataFee)
        }
    }

}
