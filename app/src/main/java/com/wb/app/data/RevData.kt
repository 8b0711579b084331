package com.wb.app.data

import android.text.TextUtils
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.qmuiteam.qmui.widget.section.QMUISection
import com.wb.app.R
import com.wb.base.data.AnyBodyBean
import com.wb.base.tool.Util
import java.util.ArrayList
import kotlin.math.round

/**
 * Every field is nullable, so readers must handle null despite the empty-string defaults.
 * belongAgentGroup defaults to "0", and vipOn and mobileDataOn to "1", so an object built without
 * those values never holds blanks there.
 */
object RevData {

    //version
    data class AppVersion(
        var appName: String? = "",
        var appSize: String? = "",
        var filePath: String? = "",
        var remark: String? = "",
        var status: String? = "",
        var updateMode: String? = "",
        var verId: String? = "",
        var verName: String? = "",
        var modifyDate: String? = "",
    ) : AnyBodyBean()

    //登录
    data class Login(
        var token: String? = "",
        var userPhone: String? = "",
        var status :String? =  "",
        var regIp: String? = "",
        var lastLoginIp: String? = "",
        var lastLoginTime :String? = "",
        var updateTime: String? = "",
        var payPassword: Boolean? = false,
        var auth: Boolean? = false,
        var nickName :String? = "",
        var headImg: String? = "",
        var referralCode: String? = "",
        var productType :String? = "",
        var agentId: String? = "",
        var agentName: String? = "",
        var merchantName: String? = "",
        var realName :String? = "",
        var belongAgentGroup: String? = "0",
        var qrcodeUrl :String? = "",
        var vipOn: String? = "1",
        var mobileDataOn: String? = "1",
    ) : AnyBodyBean()

    // 用户信息返回
    data class UserInfo(
            var agentId: String? = "",
            var agentName: String? = "",
            var userPhone: String? = "",
            var status: String? = "",
            var regIp: String? = "",
            var lastLoginIp: String? = "",
            var lastLoginTime: String? = "",
            var updateTime: String? = "",
            var payPassword: Boolean? = false,
            var auth: Boolean? = false,
            var nickName: String? = "",
            var headImg: String? = "",
            var referralCode: String? = "",
            var wxShareAppId: String? = "",
            var qrcodeUrl: String? = "",
    ) : AnyBodyBean()

    /**
     * Every field has a default, so a no-argument constructor also exists; fields stay nullable
     * despite the empty-string default.
     */
    data class Register(
            var name: String? = ""
    ) : AnyBodyBean()

    // ocr识别结果返回
    data class OCRRespBean(
            var name: String? = null,  //姓名
            var idcard: String? = null, //身份证号
            var timelimit: String? = null,  //有限时间
            var acc_no: String? = null,  //银行卡号
            var cardname: String? = null,  //银行卡名
            var bankname: String? = null,  //所属银行
    ) : AnyBodyBean()

    /**
     * Fields default to "" here but to null in OCRRespBean; the key is idCard here and idcard
     * there.
     */
    data class AuthRespBean(
            var name: String? = "",
            var idCard: String? = "",
    ) : AnyBodyBean()

    /**
     * records defaults to an empty list, so a page with no records iterates nothing. total and
     * size are kept as strings, and total defaults to "0".
     */
    data class MerListRespBean(
        var current: Int? = null,

        var pages: Int? = null,
        var records: ArrayList<MerItemBean> = arrayListOf(),

        var size: String? = "",
        var total: String? = "0"
    ) : AnyBodyBean()

    data class MerItemBean(
        var userId: String? = "",
        var merId: String? = "",
        var merchantName: String? = "",
        // 交易额
        var tradeAmount: String? = "",
        // 交易次数
        var tradeTimes: String? = "",
        var type: String? = "0",
        var vipStatus: String? = null,
        var phone: String? = "",
        var createTime: String? = "",
        var vip: Boolean? = false,
        var auth: Boolean? = false,
        var vipLevel: String? = null,
        var vipInterval: String? = null
    ) : AnyBodyBean() {
        /**
         * Only an explicit true shows "已实名"; a null or false auth shows "未实名".
         */
        val authLabel: String get() = if (auth == true) "已实名" else "未实名"
    }

    data class MerInfoBean(
        var area: String? = "",
        var createTime: String? = "",
        var linkman: String? = "",
        var merId: String? = "",
        var merPhone: String? = "",
        var status: String? = "",
        var realName: String? = "",
        var email: String? = ""
    ) : AnyBodyBean()

    /**
     * Merchant-app response beans, all extending AnyBodyBean. Every property has a default, so each
     * bean can be built with no arguments; unset values are an empty string, null for current and
     * pages, and "1" for minCashOutAmt. Amounts and counts are kept as strings.
     */
    /**
     * 商户应用 - 绑定的设备分页列表
     */
    data class MerDevListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<MerDevItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = ""
    ) : AnyBodyBean()

    /**
     * 商户应用 - 绑定的设备 items
     */
    data class MerDevItemBean(
        var bindDate: String? = "",
        var factType: String? = "",
        var macType: String? = "",
        var phyNo: String? = "",
        var status: String? = "",
        var termNo: String? = ""
    ) : AnyBodyBean()


    /**
     * 商户应用 - 正常运行设备数量的[total : 总的运维设备,runCount : 正在运行的设备]
     */
    data class RunDevBean(
        var total: String? = "", var runCount: String? = ""
    ) : AnyBodyBean()

    /**
     * 商户应用 - 钱包的银行卡绑定
     */
    data class MerBankCard(
        var bankName: String? = "", var cardNo: String? = ""
    ) : AnyBodyBean()


    /**
     * 商户应用 - 钱包的信息
     */
    data class WalletInfo(
        var agentid: String? = "",
        var balance: String? = "",
        var balanceFrozen: String? = "",
        var balanceVal: String? = "",
        var time: String? = "",
        var cardInfo: String? = "",
        var awardBalance: String? = "",
        var profitFrozen: String? = "",
        var minCashOutAmt: String? = "1"
    ) : AnyBodyBean()

    /**
     * Keep stops shrinking from renaming these fields, which Gson matches to JSON keys by name.
     */
    @Keep
    data class TaxesInfo(
        var amount: String? = "",
        var tax: String? = "",
        @SerializedName("cash_fee") var cashFee: String? = "",
        @SerializedName("final_amount") var finalAmount: String? = ""
    ) : AnyBodyBean()

    @Keep
    data class MerWalletInfo(
        var balance: BalanceInfo? = null,
        var card: BankCardInfo? = null,
    ) : AnyBodyBean() {

        @Keep
        data class BalanceInfo(
            var total: String? = "",
            var free: String? = "",
            var balanceFrozen: String? = "",
        ) : AnyBodyBean()

        /**
         * These property names are the JSON keys as written, so renaming one breaks parsing unless
         * a SerializedName is added.
         */
        @Keep
        data class BankCardInfo(
            var bank_name: String? = "",
            var card_no_suffix: String? = "",
        ) : AnyBodyBean()


    }

    @Keep
    data class WithdrawRespBean(
        var msg: String? = "",
    ) : AnyBodyBean()

    @Keep
    data class AgentListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<AgentItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = "0",
    ) : AnyBodyBean()

    @Keep
    data class AgentItemBean(
        var agentId: String? = "",
        var agentName: String? = "",
        var newMer: String? = "",
        var auth: Boolean? = false,
        var phone: String? = "",
        var tradeAmount: String? = "",
        var tradeTimes: String? = "",
    ) : AnyBodyBean() {
        val authLabel: String
            get() {
                // Only an explicit true gives the first label; null and false both give the
                // second.
                return if (auth == true) "已实名" else "未实名"
            }
    }

    /**
     * Container for the response beans. Every field has a default, so a field missing from the JSON
     * keeps its default, but an explicit JSON null still gives null.
     */
    /**個人信息*/
    data class AgentInfoBean(
        var agentId: String? = "",          //代理ID
        var agentName: String? = "",        //代理名称
        var agentPhone: String? = "",       //代理电话
        var createTime: String? = "",       //创建时间
        var isAuth: Boolean? = false        //是否代理
    ) : AnyBodyBean()

    /**用户提成*/
    data class ProfitListRespBean(
        var current: Int? = null,    //当前页
        var pages: Int? = null,      //总页数
        var list: ArrayList<ProfitItemBean> = ArrayList(),//记录
        var size: String? = "",      //一页显示的条数
        var total: String? = ""      //总条数
    ) : AnyBodyBean()

    /**统计数据*/
    data class ProfitItemBean(
        var year: String? = "",//	年
        var month: String? = "",//	月
        var day: String? = "",//	日
        var total: String? = "",//	提成总计
        var trade: String? = "",//	交易包
        @SerializedName("discount_pack")
        var vip: String? = "",//	VIP包
        @SerializedName("data_pack")
        var other: String? = "",//	干货数据包
        @SerializedName("activity_pack")
        var activitiesAmt: String? = ""//	活动额度包
    ) : AnyBodyBean()

    /**
     * Same paging shape as ProfitListRespBean. size and total are strings while current and pages
     * are Int, so parse them before doing arithmetic.
     */
    data class ResultsListRespBean(
        var current: Int? = null,    //当前页
        var pages: Int? = null,      //总页数
        var list: ArrayList<ResultsItemBean> = ArrayList(),//记录
        var size: String? = "",      //一页显示的条数
        var total: String? = ""      //总条数
    ) : AnyBodyBean()

    //折线图本月数据
    data class ResultsItemBean(
        var year: String? = "",//年
        var month: String? = "",//月
        var day: String? = "",//日
        @SerializedName("activate_terminal")
        var activateMac: String? = "",//激活设备个数
        var amount: String? = "",//激活设备激活金额
        @SerializedName("new_agent")
        var newAgent: String? = "",//本月新增代理商
        var standardsMer: String? = "0",//本月激活标准商户个数
        @SerializedName("new_merchant")
        var newMer: String? = "",//本月新增商户

        var discount_pack_all: String? = "0",//激活总销量
        var discount_pack_3: String? = "0",//是否3个月
        var discount_pack_6: String? = "0",//是否6个月
        var discount_pack_12: String? = "0",//是否12月个

        var data_pack_all: String? = "0",//激活总销量
        var data_pack_2G: String? = "0",//是否2G
        var data_pack_4G: String? = "0",//是否4G

        @SerializedName("total_activity_num")
        var activityTimes: String? = "0"//活动总次数
    ) : AnyBodyBean()

    //业绩界面数据汇总
    data class PerformanceRespBean(
                                   var actMac: String? = "",//激活mac数量
                                   var amount: String? = "",//激活金额
                                   var otherEar: String? = "",//其他收益
                                   var shramt: String? = "",//设备激活奖励
                                   var totalAgent: String? = "",//全部代理商
                                   var totalEar: String? = "",//总收益=设备激活+其他收益
                                   var standardsMer: String? = "",//标准商户个数

                                   var totalMac: String? = "",//激活Mac个数
                                   var amountMonth: String? = "",//当月激活金额
                                   var newAgent: String? = "",//新增代理商数量
                                   var newMer: String? = "",//新增商户
                                   var totalMer: String? = "",//全部商户
                                   var tradeTimes: String? = ""//交易达标个数
    ) : AnyBodyBean()

    //响应数据
    data class PerformanceRespBean2(
            var income: IncomeBean? = null,
            var performance: PerformanceBean? = null

    ) : AnyBodyBean() {
        /**
         * Every parameter has a default, so Kotlin also generates a no-arg constructor, and Gson
         * can use it. A key missing from the JSON then keeps its default, while an explicit JSON
         * null overwrites it with null.
         */
        data class IncomeBean(
                var total: String? = "",//总收益
                var trade: String? = "",//交易分润
                @SerializedName("discount_pack")
                var vip: String? = "",//会员礼包分润
                @SerializedName("data_pack")
                var mobileData: String? = "",//流量礼包分润
                @SerializedName("activity_pack")
                var activityAmt: String? = "",//活动激励收益
        ) : AnyBodyBean()


        data class PerformanceBean(
                @SerializedName("total_transaction_amount")
                var amount: String? = "",//总交易额
                @SerializedName("total_transaction_num")
                var tradeTimes: String? = "",//总交易笔数
                @SerializedName("total_terminal_num")
                var totalMac: String? = "",//机具总部数
                @SerializedName("activated_terminal_num")
                var actMac: String? = "",//机具激活总部数
                @SerializedName("total_merchant_num")
                var totalMer: String? = "",//商户总数
                @SerializedName("standard_merchant_num")
                var standardsMer: String? = "",//达标商户总数
                @SerializedName("total_agent_num")
                var totalAgent: String? = "",//代理商总数
                @SerializedName("pack_count")
                var vipInfo: VipInfo? = null,
        ) : AnyBodyBean()

        data class VipInfo(
                @SerializedName("discount_pack_all")
                var vipLevel1Total: String? = "",//会员礼包总数
                var discount_pack_3: String? = "",//3个月会员礼包
                var discount_pack_6: String? = "",//6个月会员礼包
                var discount_pack_12: String? = "",//12个月会员礼包
                @SerializedName("data_pack_all")
                var mobileDataTotal: String? = "",//流量礼包总数
                var data_pack_2g: String? = "",//2g流量礼包
                var data_pack_4g: String? = "",//4g流量礼包
                @SerializedName("total_activity_num")
                var activityTimes: String? = "0",//活动总次数
        ) : AnyBodyBean()
    }

    //未划分终端列表
    data class UndividedListRespBean(
        var current: Int? = 0,
        var pages: Int? = 0,
        var records: ArrayList<UndividedItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = ""
    ) : AnyBodyBean() {


        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor.
         * isCheck is the only non-nullable field and starts false. It is a constructor property,
         * so it takes part in equals, hashCode and copy, and toggling it makes two otherwise equal
         * items unequal.
         */
        data class UndividedItemBean(
            var agentMapId: String? = "",
            var appType: String? = "",
            var areacode: String? = "",
            var bindDate: String? = "",
            var brNo: String? = "",
            var commuMode: String? = "", //通讯模式
            var effdate: String? = "", //生效时间
            var entdate: String? = "",
            var extdate: String? = "",
            var factId: String? = "",
            var inoprid: String? = "", //入库操作员
            var invdate: String? = "", //首次入库时间
            var isBoss: String? = "",
            var iskeybord: String? = "", //是否支持密码键盘
            var iskeydown: String? = "", // 是否支持数字键盘
            var ismerband: String? = "", //手机绑定标识	
            var isremoteupt: String? = "",  //是否支持远程升级  1，是，0,否 
            var mdDate: String? = "",
            var mdUser: String? = "",
            var merno: String? = "",
            var orderId: String? = "",
            var outoprid: String? = "",
            var priinamt: String? = "",
            var prioutamt: String? = "",
            var remoteupttime: String? = "",
            var rsaAes: String? = "",
            var simcadno: String? = "",
            var state: String? = "",
            var storeid: String? = "",
            var termkeypad: String? = "",
            var termno: String? = "",//终端号	
            var termphyno: String? = "", //终端物理号	
            var termsrc: String? = "",//终端厂商	
            var typeId: String? = "",
            var unbindDate: String? = "",
            var unbinduser: String? = "",
            var uptnum: String? = "",
            var uptspeed: String? = "",
            var verId: String? = "",
            var verhisId: String? = "",
            var isCheck: Boolean = false
        ) : AnyBodyBean()
    }

    /**
     * 查询代理列表
     */
    data class SelectAgentListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<AgentItemBean> = arrayListOf(),
        var size: String? = "",
        var total: String? = ""
    ) : AnyBodyBean() {
        /**
         * The generated equals and hashCode use all constructor properties, isCheck among them, so
         * selecting an agent changes its equality and hash just as in UndividedItemBean. isAuth
         * defaults to false and may also be null.
         */
        data class AgentItemBean(
            var agentId: String? = "",
            var agentName: String? = "",
            var createTime: String? = "",
            var isAuth: Boolean? = false,
            var macTotal: String? = "",
            var agentPhone: String? = "",
            var isCheck: Boolean = false //是否选中
        ) : AnyBodyBean()
    }

    // These beans hold paging results and divided item records.
    //分红列表实体
    data class DividedListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<DividedItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = ""
    ) : AnyBodyBean() {

        /**
         * One record in records. Every field but isCheck is a nullable String defaulting to empty,
         * so numeric-looking values such as total or machines need parsing; isCheck is non-null
         * and starts false.
         */
        data class DividedItemBean(
            var agentId: String? = "",
            var agentName: String? = "",
            var agentPhone: String? = "",
            var autoId: String? = "",
            var bind: String? = "",
            var createTime: String? = "",
            var fromId: String? = "",
            var interval: String? = "",
            var machines: String? = "",
            var status: String? = "",
            var toId: String? = "",
            var total: String? = "",
            var type: String? = "",
            var unbind: String? = "",
            var updateTime: String? = "",
            var isCheck: Boolean = false
        ) : AnyBodyBean()
    }

    //已分给别人的设备实体
    data class DividedDevRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<DividedDevItemBean> = arrayListOf(),
        var size: String? = "",
        var total: String? = "",
    ) : AnyBodyBean() {
        /**
         * isCheck is a constructor property, so toggling it changes equals and hashCode of the
         * item.
         */
        data class DividedDevItemBean(
            var mac: String? = "",
            var merName: String? = "",
            var phoneNum: String? = "",
            var bindTime: String? = "",
            var isCheck: Boolean = false
        ) : AnyBodyBean()
    }

    //绑定到的设备实体
    data class BindDevRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<BindDevItemBean> = arrayListOf(),
        var size: String? = "",
        var total: String? = "",
    ) : AnyBodyBean() {
        /**
         * Same as DividedDevItemBean: isCheck takes part in equals and hashCode.
         */
        data class BindDevItemBean(
            var termphyno: String? = "",
            var merName: String? = "",
            var merPhone: String? = "",
            var bindDate: String? = "",
            var isCheck: Boolean = false
        ) : AnyBodyBean()
    }

    data class UndividedRangeRespBean(
        var total: String? = ""
    ) : AnyBodyBean()

    /**
     * Counts are strings defaulting to "", so any numeric parse must handle an empty value.
     */
    data class PosManageIndexInfo(
        var total: String? = "",
        var transfer: String? = "",
        var binding: String? = "",
        var untransformed: String? = ""
    ) : AnyBodyBean()

    data class DevRecordRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<DevRecordItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = "",
    ) : AnyBodyBean(){
        data class DevRecordItemBean(
            var agentId: String? = "",//[string] 邀请人
            var agentName: String? = "",//[string] 邀请人名称
            var description: String? = "",
            var agentPhone: String? = "",//邀请人电话
            var autoId: String? = "",//[string] 添加人
            var bind: String? = "",//添加时间戳
            var createTime: String? = "",//[string]创建时间
            var fromId: String? = "",//[string]转移人id
            var status: String? = "",//[string]状态
            var toId: String? = "",//[string]接收人id
            var type: String? = "",//流转类型：1 转移 2 撤回
            var unbind: String? = "",//移除时间戳
            var updateTime: String? = "",//[string]更新时间
            var isCheck: Boolean = false
        ) : AnyBodyBean(){
            /**
             * The label depends on both type and status, so the same status code reads differently
             * for a transfer (type 1) and a withdrawal (type 2). Codes are compared as strings, so
             * a null or unlisted type or status gives an empty label.
             */
            fun getStatusLabel(): String {
                if (type == "1") {
                    return when(status){
                        "0" -> "待接收"
                        "1" -> "已完成"
                        "2" -> "已拒绝"
                        else -> ""
                    }
                }else if (type == "2") {
                    // For a withdrawal, status "0" means the withdrawal is still in progress, not
                    // awaiting receipt.
                    return when(status) {
                        "0" -> "撤回中"
                        "1" -> "已完成"
                        "2" -> "撤回被拒绝"
                        else -> ""
                    }
                }else{
                    return ""
                }
            }
        }
    }

    data class DevRecordDetailRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<String> = ArrayList(),
        var size: String? = "",
        var total: String? = "",
    ) : AnyBodyBean(){
        data class RecordItem(
            var sn: String? = ""
        ) : AnyBodyBean()
    }

    /**
     * Because every constructor parameter has a default, Gson can use the no-arg constructor, so
     * absent keys keep their defaults; an explicit JSON null still yields null.
     */
    //获取代理商信息
    data class AgentDevInfoRespBean(
        var agentId: String? = "",    //代理商ID
        var agentName: String? = "",    //代理商名称
        var agentPhone: String? = "",    //代理商手机号
        var bind: String? = "",    //绑定机具数量
        var unbind: String? = "",    //未绑定机具数量
        var total: String? = "",    //总数
        var macInfoList: AgentDevListRespBean? = AgentDevListRespBean()
    ) : AnyBodyBean()

    //代理商机具列表
    data class AgentDevListRespBean(
        var current: Int? = null,    //页码
        var pages: Int? = null,    //页数
        var records: ArrayList<DevItemBean> = arrayListOf(),
        var size: String? = "",    //页大小
        var total: String? = ""    //总数
    ) : AnyBodyBean() {
        data class DevItemBean(
            var termphyno: String? = "",  //绑定机具
            var merName: String? = "",  //商户名称
            var mdDate: String? = "",   //绑定时间
            var state: String? = "",    //0 为已绑定
            var isCheck: Boolean = false    //是否选中
        ) : AnyBodyBean() {
            /**
             * Only a state of exactly "0" counts as bound; null, empty or any other value shows
             * the unbound label.
             */
            fun getStateLabel(): String {
                return if (state == "0") "已绑定" else "未绑定"
            }
        }
    }

    //奖励账单
    data class BillListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<BillItem> = arrayListOf(),
        var size: String? = "",
        var total: String? = ""
    ) : AnyBodyBean() {
        /**
         * Gson reads the JSON keys insertTime and blnType into time and type, so these fields can
         * be renamed but the annotation values must match the server.
         */
        data class BillItem(
            var amount: String? = "",    //金额
            @SerializedName("insertTime")
            var time: String? = "",    //时间
            var bonusFlow: String? = "",    //流水号
            @SerializedName("blnType")
            var type: String? = ""    //类型
        ) : AnyBodyBean()
    }

    data class BillListRespBean2(
        var current:Int? = null, var pages:Int? = null,
        var list: ArrayList<BillItem> = arrayListOf(),
        var size: String? = "" ,var total:String? = ""

    ): AnyBodyBean() {

        data class BillItem(
            var id:String? = "",
            @SerializedName(value = "amt") var amount:String? = "",
            var time:String? = "", var status: String? = "",var statusLabel:String? = "",
            var type: String? = "", var title:String? = "",var remark:String? = ""
        ): AnyBodyBean(){

            /**
             * Every item gets the same income icon; type and status are not read.
             */
            fun findIcon(): Int{
                return R.mipmap.ic_wallet_income
            }
        }
    }

    data class IncomeRecordDetailResp(
        var title:String? = "",
        var incomeAmt:String? = "",
        var fromNameLabel:String? = "",
        var fromName:String? = "",
        var orderTypeLabel: String? = "",
        var orderTypeStr:String? = "",
        var type:String? = "",
        var orderAmtLabel:String? = "",
        var orderAmt:String? = "",
        @SerializedName(value = "id") var orderId:String? = "",
        var time:String? = "",
        var status :String? = "",
        var statusLabel:String? = ""
    ):AnyBodyBean()

  /**
   * Every parameter has a default, so a response without a list key leaves list empty, not null.
   */
  data class CashOutListResp(
    var current: Int? = null,
    var pages: Int? = null,
    var list: ArrayList<BillItem> = ArrayList(),
    var size: String? = "",
    var total: String? = ""
  ) : AnyBodyBean() {
    data class BillItem(
      var id: String? = "",
      var orderId: String? = "",
      @SerializedName("amt")
      var amount: String? = "",
      var realAmt: String? = "",
      var fee: String? = "",
      var taxFee: String? = "",
      var time: String? = "",
      var status: String? = "",
      var statusLabel: String? = "",
      var title: String? = "",
      var bankName: String? = "",
      var bankCardNum: String? = "",
      var bankLabel: String? = "",
      var accountType: String? = "",  //	账户类型
      var thirdOrderId: String? = "",  //	第三方流水号
    ) : AnyBodyBean()
  }


  data class MerWalletBillListRespBean(
    var current: Int? = null,
    var pages: Int? = null,
    var list: ArrayList<BillItem> = ArrayList(),
    var size: String? = "",
    var total: String? = ""
  ) : AnyBodyBean() {
    data class BillItem(
      var amount: String? = "",
      var time: String? = "",
      @SerializedName("trade_id")
      var tradeId: String? = "",
      var type: String? = ""
    ) : AnyBodyBean()
  }

    /**
     * Every channel defaults to null, so absent rates stay null; callers must check.
     */
    data class RateRespBean(
        var aliPay: RateBean? = null,
        var creditCardPay: RateBean? = null,
        var creditCardQuick: RateBean? = null,
        var debitCardPay: RateBean? = null,
        var debitCardQuick: RateBean? = null,
        var wechatPay: RateBean? = null,
    ) : AnyBodyBean() {
        data class RateBean(
            var id: String? = "",
            var label: String? = "",//手续费标签名

            var tradeFee: String? = "",//交易手续费

            var advanceFee: String? = "0",//垫资手续费
            var advAdditionalFee: String? = "0",//起额手续费,分
            var advAdditionalFeeTemp: String? = "0",//起额手续费临时使用值,元,与原有值做单位换算
            var maxTradeFeeTemp: String? = "0",//最高交易额的临时量,元
            var maxTradeFee: String? = "10",//最大负担金额
            var minTradeFee: String? = "0",

            var maxAdvanceFee: String? = "10",//最大账户成本
            var minAdvanceFee: String? = "0",

            var maxAdvAdditionalFee: String? = "999999999",//起额手续费上限,分
            var minAdvAdditionalFee: String? = "0",

            var cardType: Int = 0,
            var isFixedValue: Boolean = false,//是否是固定费率
            var isVip: Boolean = false,
            var enableEdit: Boolean = true,

            var productType: String? = "",//产品类型

            var highestAmt: String? = "999999999",//最高交易额,分
            override var itemType: Int = 1
        ) : AnyBodyBean(), MultiItemEntity {
            fun tradeFeeRange(): String {
                return "$minTradeFee" + " - $maxTradeFee"
            }

            fun advanceFeeRange(): String {
                return "$minAdvanceFee" + " - $maxAdvanceFee"
            }

            fun advAdditionalFeeRange(): String {
                // Bounds are kept in fen and shown in yuan, unlike the two ranges above.
                return "${Util.formatFen2Yuan(minAdvAdditionalFee)}" + " - ${
                    Util.formatFen2Yuan(
                        maxAdvAdditionalFee
                    )
                }"
            }

            private fun checkTradeFee(): Boolean {
                if (!Util.isValidDouble(tradeFee)) {
                    return false
                }
                if (!Util.isValidDouble(minTradeFee)) {
                    return false
                }
                if (!Util.isValidDouble(maxTradeFee)) {
                    return false
                }
                // Both bounds are inclusive.
                if (!(tradeFee!!.toDouble() >= minTradeFee!!.toDouble() && tradeFee!!.toDouble() <= maxTradeFee!!.toDouble())) {
                    return false
                }
                return true
            }

            private fun checkAdvanceFee(): Boolean {
                // An empty advance fee counts as zero. An empty tradeFee is not defaulted this
                // way.
                if (TextUtils.isEmpty(advanceFee)) {
                    advanceFee = "0"
                }
                if (!Util.isValidDouble(advanceFee)) {
                    return false
                }
                if (!Util.isValidDouble(minAdvanceFee)) {
                    return false
                }
                if (!Util.isValidDouble(maxAdvanceFee)) {
                    return false
                }
                if (!(advanceFee!!.toDouble() >= minAdvanceFee!!.toDouble() && advanceFee!!.toDouble() <= maxAdvanceFee!!.toDouble())) {
                    return false
                }
                return true
            }

            // 校验起额手续费临时值(元)，并换算为分写入advAdditionalFee
            fun checkAdvAdditionalFee(isCheckMaxMin: Boolean = true): Boolean {
                if (TextUtils.isEmpty(advAdditionalFeeTemp)) {
                    advAdditionalFeeTemp = "0"
                }
                if (!Util.isValidDouble(advAdditionalFeeTemp)) {
                    return false
                }
                // With false, any parseable value is converted with no bounds check, even a
                // negative one.
                if (isCheckMaxMin) {

                    if (!Util.isValidDouble(minAdvAdditionalFee)) {
                        return false
                    }
                    if (!Util.isValidDouble(maxAdvAdditionalFee)) {
                        return false
                    }
                    var advAdditionalFeeTemp2YuanValue =
                        advAdditionalFeeTemp!!.toDouble() * 100

                    if (!(advAdditionalFeeTemp2YuanValue >= minAdvAdditionalFee!!.toDouble() &&
                                advAdditionalFeeTemp2YuanValue <= maxAdvAdditionalFee!!.toDouble())
                    ) {
                        return false
                    }

                    // kotlin.math.round sends .5 ties to the even neighbour, so 0.125 yuan (12.5)
                    // becomes "12", not "13". toInt() caps at Int.MAX_VALUE.
                    advAdditionalFee =
                        round(advAdditionalFeeTemp2YuanValue).toInt().toString()
                } else {
                    var advAdditionalFeeTemp2YuanValue = advAdditionalFeeTemp!!.toDouble() * 100
                    advAdditionalFee = round(advAdditionalFeeTemp2YuanValue).toInt().toString()
                }

                return true
            }

            // 将最高交易额临时值(元)换算为分写入highestAmt
            private fun checkMaxTradeFee(): Boolean {
                // An empty input becomes 0, so highestAmt is set to "0". This value has no range
                // check.
                if (TextUtils.isEmpty(maxTradeFeeTemp)) {
                    maxTradeFeeTemp = "0"
                }
                if (!Util.isValidDouble(maxTradeFeeTemp)) {
                    return false
                }
                var maxTradeFeeValue =
                    maxTradeFeeTemp!!.toDouble() * 100
                highestAmt =
                    round(maxTradeFeeValue).toInt().toString()
                return true
            }

            fun isValidFee(): Boolean {
                // The && chain stops at the first failure, so highestAmt is rewritten only after
                // both fee checks pass. checkAdvanceFee can turn an empty advanceFee into "0" even
                // when the result is false. The additional fee is not checked here.
                return checkAdvanceFee() && checkTradeFee() && checkMaxTradeFee()

            }
        }
    }

    /**
     * 代理VIP利润设置
     */
    data class AgentVipProfitConfigRespBean(
            @SerializedName("child_agent_id")
            var agentId: String? = null,
            var config: ArrayList<ProfitConfig>? = null) : AnyBodyBean() {

        data class ProfitConfig(
                @SerializedName("data_pack_id")
                var mobileDataId: String? = null,
                @SerializedName("data_pack_mode")
                var mobileDataType: String? = null,
                @SerializedName("discount_pack_id")
                var id: String? = null,
                @SerializedName("discount_pack_interval")
                var interval: String? = null,
                @SerializedName("agent_cashback")
                var cashback: String? = null,
                @SerializedName("max_cashback")
                var maxCashback: String? = null,
                @SerializedName("min_cashback")
                var minCashback: String? = null,
                @SerializedName("cashback_limit")
                var limit: String? = null,
                var cashbackTempAmt: String? = null,
                var isMobileData: Boolean = false) : AnyBodyBean() {
            /**
             * Fallback bounds apply when the server sends no valid min or max. With both in use,
             * any valid cashback from 0 to 999999 passes.
             */
            private var minDefault = 0
            private val maxDefault = 999999

            // 套餐周期标签
            fun getIntervalLabelString(): String {
                // Any interval outside 1, 3, 6 and 12 gets an empty label.
                return when (interval) {
                    "1" -> "月卡"
                    "3" -> "季卡"
                    "6" -> "半年卡"
                    "12" -> "年卡"
                    else -> ""
                }
            }

            /**
             * 流量包使用 显示说明
             */
            fun getMobileDataTypeLabel() = when (mobileDataType) {
                "1" -> "2G"
                "2" -> "4G"
                else -> ""
            }

            /**
             * 校验返现金额 输入有效性
             */
            fun checkCashBack(): Boolean {
                // This checks the format only; checkMin and checkMax check the range.
                return Util.isValidDouble(cashback)
            }


            /**
             * 校验 最小返现金额是否超出输入值
             */
            fun checkMin(): Boolean {
                // 校验返现输入有效性
                if (Util.isValidDouble(cashback)) {
                    var minT = minDefault.toDouble()
                    if (Util.isValidDouble(minCashback)) {
                        minT = minCashback?.toDouble() ?: minDefault.toDouble()
                    }
                    // The lower bound is inclusive, so a cashback of "5" with a min of "5" passes.
                    if (cashback?.toDouble()!! >= minT) {
                        return true
                    }
                }
                // Also returns false when cashback itself is invalid, not only when it is below
                // the minimum.
                return false
            }

            /**
             * 校验 最大返现金额是否超出输入值
             */
            fun checkMax(): Boolean {
                if (Util.isValidDouble(cashback)) {
                    var maxT = maxDefault.toDouble()
                    if (Util.isValidDouble(maxCashback)) {
                        maxT = maxCashback?.toDouble() ?: maxDefault.toDouble()
                    }
                    // The upper bound is inclusive, so a cashback of "10" with a max of "10"
                    // passes.
                    if (cashback?.toDouble()!! <= maxT) {
                        return true
                    }
                }

                // Also returns false for an invalid cashback.
                return false
            }
        }
    }

    /**
     * Groups the response beans. It holds no state of its own, and every nested bean extends
     * AnyBodyBean.
     */
    /** 代理代冲优惠配置数据 */
    data class AgentActivitiesProfitConfigRespBean(
        @SerializedName("child_agent_id")
        var agentId: String? = null,
        var config: ArrayList<@JvmSuppressWildcards ProfitConfig>? = null) : AnyBodyBean() {

        data class ProfitConfig(
            /** 流量包id */
            @SerializedName("data_pack_id")
            var mobileDataId: String? = null,
            /** 流量包类型 */
            @SerializedName("data_pack_mode")
            var mobileDataType: String? = null,
            /** 代冲充值ID */
            @SerializedName("discount_pack_id")
            var id: String? = null,
            /** 单位时间 */
            @SerializedName("discount_pack_interval")
            var interval: String? = null,
            /** 代理优惠数 */
            @SerializedName("agent_cashback")
            var cashback: String? = null,
            /** 惠充比数限制 */
            @SerializedName("cashback_limit")
            var limit: String? = null,
            /** 最大返现 */
            @SerializedName("max_cashback")
            var maxCashback: String? = null,
            /** 最小返现 */
            @SerializedName("min_cashback")
            var minCashback: String? = null,
            /** 输入返现金额 */
            var cashbackTempAmt : String? = null,
            /** 流量包卡片 */
            var isMobileData: Boolean = false,
        ) : AnyBodyBean() {
            /** 下线默认返现上限 */
            private val maxDefault = 999999
            /** 下线默认返现下限 */
            private val minDefault = 0

            /**
             * Only cashback is checked, through Util.isValidDouble on the raw string. limit,
             * maxCashback and minCashback take no part in it.
             */
            fun checkCashBack() : Boolean = Util.isValidDouble(cashback)
            /** 返现上限是否大于下限 */
            fun checkMax() : Boolean = maxDefault > minDefault
            /** 最小返现是否 >= 0 */
            fun checkMin() : Boolean = minDefault >= 0
        }
    }

    /** 查询是否QB认证数据 */
    data class AuthQbRespBean(
        /** 名字 */
        var name: String? = "",
        /** 身份证号 */
        var idCard: String? = "",

        var merchant_no: String? = "",
        var merchant_name: String? = "",
    ) : AnyBodyBean()

    /** 查询用户是否存在 */
    data class UserIsExistsRespBean(
        @SerializedName("is_exists")
        var isExists: Int? = 0
    ) : AnyBodyBean()

    // Nested data beans for OCR results, merchant trade records, branch lists and a
    // liveness token response.
  data class OCRQbRespBean(
    var name: String? = "",
    var number: String? = "",//身份证号
    var address: String? = "",
    var day: String? = "",
    var authority: String? = "",
    var timelimit: String? = "",
    var startTime: String? = "",//起始时间
    var endTime: String? = "",//终止时间
    var bankId: String? = "",
    var cardName: String? = "",
    var cardType: String? = "",
    var bankName: String? = "",
    var cardNumber: String? = "",//银行卡卡号
  )
    : AnyBodyBean()

  /**
   * itemType defaults to 2. A MultiItemEntity adapter picks the row layout by itemType, so
   * changing this value changes which layout these records use.
   */
  data class MerTradeRecordItemBean(
    var tradeTime: String? = "",
    var tradeTimes: String? = "",
    var tradeAmtTotal: String? = "",
    var macType: String? = "",
    var phyNo: String? = "",
    var status: String? = "",
    override var itemType: Int = 2,
  ) : AnyBodyBean(), MultiItemEntity

  /**
   * current and pages are nullable Ints, while size and total are strings. list starts empty
   * rather than null.
   */
  data class MerBranchListRespBean(
    var current: Int? = null,
    var pages: Int? = null,
    var list: ArrayList<BranchItem> = arrayListOf(),
    var size: String? = "",
    var total: String? = "",
  ) : AnyBodyBean() {
    data class BranchItem(
      var bankname: String? = "",
      var bankid: String? = "",
    ) : AnyBodyBean()
  }

  data class MegLiveTokenResp(
    var biz_token: String? = "",
  ) : AnyBodyBean()

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
     * defaults for fields missing from the response.
     */
    data class MerBalanceResp(@SerializedName("monthly_count") var monthTimes: String? = "",
                              @SerializedName("monthly_turnover") var monthAmt: String? = "",
                              @SerializedName("today_turnover") var todayAmt: String? = "",
                              @SerializedName("yesterday_turnover") var yesterdayAmt: String? = "",
                              @SerializedName("balance") var totalAmt: String? = ""
    ) : AnyBodyBean()


    /**
     * Paged trade list grouped by day. sum and times are totals for the whole query, and times
     * falls back to "0" when absent.
     */
    data class MerTradeListRespBean(var current: Int? = null, var pages: Int? = null,
                                    var list: ArrayList<TradeDayItem> = arrayListOf<TradeDayItem>(), var size: String? = "",
                                    @SerializedName("total_trans_amount") var sum: String? = "",
                                    @SerializedName("total_trans_num") var times: String? = "0",
                                    var total: String? = ""
    ) : AnyBodyBean() {


        /**
         * Header of one day's section, with that day's trade rows in list. As a QMUISection.Model
         * it lets the section adapter diff headers by date.
         */
        data class TradeDayItem(var date: String? = "", var sum: String? = "", var times: String? = "0",
                                var list: ArrayList<RecyclerViewItem.MerTradeItem> = arrayListOf<RecyclerViewItem.MerTradeItem>()) : AnyBodyBean(),
                QMUISection.Model<TradeDayItem> {
            override fun cloneForDiff(): TradeDayItem {
                return TradeDayItem(date, sum, times, list)
            }

            override fun isSameItem(other: TradeDayItem?): Boolean {
                return this.date == other?.date
            }

            override fun isSameContent(other: TradeDayItem?): Boolean {
                return true
            }

        }

        /**
         * Single trade row, matched by id when diffing. Fields without SerializedName must match
         * the JSON keys exactly.
         */
        data class TradeItem(var id: String? = "", var amount: String? = "", var exp: String? = "",
                             var status: String? = "", var ref_no: String? = "", var terminal_no: String? = "",
                             var tradeWay: String? = "", var product_type: String? = "", var time: String? = "",
                             var date_time: String? = "") : AnyBodyBean(), QMUISection.Model<TradeItem> {
            override fun cloneForDiff(): TradeItem {
                return TradeItem(id, amount, exp, status, ref_no, terminal_no, tradeWay, product_type, time, date_time)
            }

            override fun isSameItem(other: TradeItem?): Boolean {
                return this.id == other?.id
            }

            override fun isSameContent(other: TradeItem?): Boolean {
                return true
            }

        }

    }

    data class MerInfoResp(
        //商户号
        @SerializedName("merchant_no")
        var merId: String? = "",
        //商户归属公司名称
        @SerializedName("merchant_name")
        var merCompanyName: String? = "",
        //商户名
        @SerializedName("true_name")
        var merName: String? = "",
        //电话
        @SerializedName("phone")
        var merPhone: String? = "",
        //身份证号
        @SerializedName("id_card_no")
        var idNumber: String? = "",
        //地区
        var area: String? = "",
        //详细地址
        @SerializedName("address")
        var addressDetail: String? = "",
        @SerializedName("bank_card_no")
        var bankCardNum: String? = "",
        @SerializedName("bank_name")
        var bankCardName: String? = "",
        //是否已入网
        @SerializedName("is_join")
        var authStatus: String? = "",
        //会员级别
        @SerializedName("vip_level")
        var vipLevel: String? = "",
        //是否绑卡
        @SerializedName("credit_card_auth")
        var creditCardAuth: String? = "0",
        //信用卡列表
        @SerializedName("credit_card_list")
        var creditCardList: ArrayList<BankCardBean>? = arrayListOf()
    ) : AnyBodyBean() {

        /**
         * Entry of credit_card_list; bankCode and bankCardType read keys of those exact names,
         * bankCardType staying "2" when absent.
         */
        data class BankCardBean(
            //银行卡号
            @SerializedName("bank_card_no")
            var bankCardNum: String? = "",
            //银行名称
            @SerializedName("bank_name")
            var bankName: String? = "",
            @SerializedName("user_name")
            var userName: String? = "",
            var bankCode: String? = "",
            var bankCardType: String? = "2"
        ) : AnyBodyBean()
    }

     data class QueryDevInfoResp(
        //设备sn
        var sn: String? = "",
        //设备厂商
        @SerializedName("factory")
        var devCompanyName: String? = "",
        //设备型号
        @SerializedName("model")
        var devType: String? = "",
        //状态
        var status: String? = "",
    ) : AnyBodyBean()
     /**
      * size and total arrive as strings while current and pages are Int, so parse before comparing
      * them.
      */
     data class CardAuthListResp(
        //当前页
        var current: Int? = null,
        //总页数
        var pages: Int? = null,
        //银行卡列表
        var list: ArrayList<BankCardBean> = ArrayList(),
        //每页数据条数
        var size: String? = "",
        //总数据条数
        var total: String? = "",
        //获取bankCardLists状态
        var status: String? = "",
    ) : AnyBodyBean() {
        /**
         * Every property has a default, so Gson can build this with the no-arg constructor, and a
         * card whose JSON lacks bankCardType keeps "2".
         */
        data class BankCardBean(
            //鉴权的卡号
            @SerializedName("bank_card_no")
            var bankCardNum: String? = "",
            //银行名称
            @SerializedName("bank_name")
            var bankName: String? = "",
            //银行卡姓名
            @SerializedName("id_name")
            var idName: String? = "",
            //银行简写编码
            var bankCode: String? = "",
            //鉴权卡类型
            var bankCardType: String? = "2",
        ) : AnyBodyBean()
    }

    data class UserDevListRespBean(
        var current:Int?=null,
        var pages:Int?=null,
        var list:ArrayList<UserDevInfoBean> = arrayListOf(),
        var size:String?="",
        var enable_total:String?="",
        var total:String?="",

        var expiry_date:String?="" //过期时间
    ):AnyBodyBean(){

        data class UserDevInfoBean(
            var type:String?="",
            var no:String?="",
            var sn:String?="",
            var address:String?="",
            var model:String?="",
            var status:String?="",
            var mobileDataType:String?="", //关联的流量套餐包
            @SerializedName("expiry_date")
            var mobileDataEndTime:String?="",

            var time:String?=""
        ):AnyBodyBean(){
            fun endTimeLabel():String?{
                // Both the date-only and the midnight forms of 9999-12-31 mean no expiry and show
                // the permanent label; any other value, null included, is returned as is.
                return if (mobileDataEndTime == "9999-12-31" || mobileDataEndTime == "9999-12-31 00:00:00") {
                    "永久有效"
                } else mobileDataEndTime
            }
        }

    }


    data class VipCardsListRespBean(
        var tab:ArrayList<BannerCardBean> = arrayListOf(),
        var list:ArrayList<VipCardBean> = arrayListOf(),
    ):AnyBodyBean() {
        /**
         * Every parameter has a default, so Kotlin generates a no-arg constructor. When a key is
         * missing, Gson leaves that default in place.
         */
        data class VipCardsBean(
                var name:String? = "",
                var list:ArrayList<VipCardBean> = ArrayList()
        )
            : AnyBodyBean()

        data class BannerCardBean(
                @SerializedName("order_no")
                var orderId: String? = "",

                @SerializedName("name")
                var vipName: String? = "",

                @SerializedName("interval")
                var intervalName: String? = "",

                @SerializedName("interval_name")
                var intervalNameLabel: String? = "",

                @SerializedName("rate")
                var rate: String? = "",

                @SerializedName("amount")
                var amount: String? = "",

                @SerializedName("order_amount")
                var orderAmt: String? = "",

                @SerializedName("pay_type")
                var orderPayType: String? = "",

                @SerializedName("level")
                var vipLevel: String? = "",

                @SerializedName("description")
                var description: String? = "",

                @SerializedName("refund")
                var refund: String? = "",

                @SerializedName("refunded")
                var refunded: String? = "",

                @SerializedName("fund_limit")
                var fundLimit: String? = "",

                @SerializedName("fund_limit_balance")
                var fundLimitBalance: String? = "",

                @SerializedName("card_status")
                var cardStatus: String? = "",

                @SerializedName("card_status_name")
                var cardStatusLabel: String? = "",

                @SerializedName("begin_time")
                var cardStartTime: String? = "",

                @SerializedName("end_time")
                var cardEndTime: String? = "",

                @SerializedName("vip_subsidy_max")
                var refundMax: String? = "",

                @SerializedName("free_data_pack")
                var haveMobileDataGift: String? = "",

                var total_discount: String? = "",

                var id: String? = null,

                var itemType: Int = 0)
            : AnyBodyBean()

        /**
         * Every parameter has a default, so Gson builds this through the no-arg constructor.
         * Absent keys keep "" and isCheck keeps false.
         */
        data class VipCardBean(
            var id: String? = "",
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("level")
            var level: String? = "",
            @SerializedName("interval")
            var interval: String? = "",
            @SerializedName("days")
            var intervalDays: String? = "",
            @SerializedName("rate")
            var rate: String? = "",
            @SerializedName("price")
            var price: String? = "",
            @SerializedName("description")
            var description: String? = "",
            var isCheck: Boolean = false
        ): AnyBodyBean()
    }

    /**
     * Every field is non-null with no default, so there is no no-arg constructor. Gson then leaves
     * a field null when its key is missing, despite the non-null type.
     */
    data class UserRespBean(
        @SerializedName("avatar_url")
        var avatarUrl: String,
        @SerializedName("nickname")
        var userName: String,
        @SerializedName("phone")
        var userPhone: String,
        @SerializedName("vipRate")
        var vipRate: String,
        @SerializedName("level_name")
        var levelName: String,
    ): AnyBodyBean()


    data class BuyVipRespBean(
        var pay_url: String? = "",
        @SerializedName("order_no")
        var orderId: String? = "",
    ): AnyBodyBean()


    /**
     * current and pages stay null when absent, while size and total arrive as strings.
     */
    data class VipCardOrderListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var unlimited: String? = "",
        var list: ArrayList<RecyclerViewItem.VipOrderItem> = arrayListOf(),
        var size: String? = "",
        var total: String? = "",
    ): AnyBodyBean()

    /**
     * card is read from the "discount_pack" key, and unpaid orders reuse the same banner shape.
     */
    data class HaveVipCardsListRespBean(
        @SerializedName("discount_pack")
        var card: ArrayList<VipCardsListRespBean.BannerCardBean> = arrayListOf(),
        var total_discount: String? = "", //总减免
        var unpaid_order: ArrayList<VipCardsListRespBean.BannerCardBean> = arrayListOf(),
    ): AnyBodyBean() {

    }


    data class CheckMerLoginResBean(//检查该商户用户是否已经登录
        var download: String? = "",
        var content: String? = "",
        var status: String? = "",
    ): AnyBodyBean()

    /**
     * {"token":"<token>"}
     */
    data class TokenBean(var token: String? = "") : AnyBodyBean()

    data class MobileDataResBean(
        var list: ArrayList<MobileDataBean> = ArrayList(),
        @SerializedName("end_time")
        var endTime: String? = ""
    ) : AnyBodyBean() {

        data class MobileDataBean(
            var id: String? = null,
            var name: String? = null,
            var interval: String? = null,
            var price: String? = null,
            var communication_mode: String? = null
        ) : AnyBodyBean()

        fun enableBuy(): Boolean {
            /**
             * Exact string match on the bare date, so a null endTime or any other text, including
             * the form with a time part, returns false.
             */
            return endTime == "9999-12-31"
        }

        fun endTimeLabel(): String? {
            // Both spellings of the far-future date get the permanent-validity label; any other
            // value, including null, is returned unchanged.
            return if (endTime == "9999-12-31" || endTime == "9999-12-31 00:00:00") {
                "永久有效"
            } else {
                endTime
            }
        }
    }


    /**
     * CityListBean请求
     */
    data class CityListResBean(
        var code: String? = "",
        val name: String? = "",
        var child: ArrayList<CityListResBean>? = ArrayList()
    ) : AnyBodyBean()

    // 产品信息
    data class ProductBean(
        var type: String? = "",
        var name: String? = ""
    ) : AnyBodyBean()

    /** 帮助中心*/
    data class HelperCenterResBean(
        var name: String? = "",
        var list: ArrayList<MenuBean>? = ArrayList()
    ) : AnyBodyBean() {

        /**
         * url：          // 地址
          type：          // 显示类型
          name：          // 名称
          description:    // 描述
         */
        class MenuBean(
            var url: String? = "",
            var type: String? = "",
            var name: String? = "",
            var description: String? = ""
        ) : AnyBodyBean()
    }


    data class AgentTaxRateRes(
        var fee: String? = "",// 代理费率
        var taxFee: String? = ""// 代理成本费率
    ) : AnyBodyBean()

    /**
     * The JSON keys "activity" and "data_pack" map to these fields; a missing key leaves the field
     * null.
     */
    data class ExtendRateRes(
        @SerializedName("activity")
        var activityFee: FeeBean? = null, // 活动费率
        @SerializedName("data_pack")
        var mobileDataFee: FeeBean? = null, // 流量包费率

    ) : AnyBodyBean() {

        data class FeeBean(
            var min: Int? = null,
            var max: Int? = null,
            var fee: String? = null
        ) : AnyBodyBean()
    }

}
