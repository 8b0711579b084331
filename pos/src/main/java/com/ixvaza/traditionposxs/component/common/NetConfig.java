/*
 * Picks the server base address and lists the request paths sent to it. setBaseUrl records the
 * chosen environment in sEnvironment and writes BASE_URL, and a server.url system property, when
 * present, replaces that address afterwards. Until setBaseUrl runs, BASE_URL is empty even though
 * sEnvironment already says PRODUCT, so it has to be called before any address is built. The
 * nested classes only group path constants by feature, and H5 holds page addresses that this class
 * never sets.
 */
package com.ixvaza.traditionposxs.component.common;

/**
 * 请求网络地址
 *
 */
public class NetConfig {

    /**
     * Public and mutable; assigning it directly does not change BASE_URL, so only setBaseUrl keeps
     * the two in step.
     */
    public static Environment sEnvironment = Environment.PRODUCT;

    /**
     * In setBaseUrl, DEV and TEST get plain-http addresses, while PRODUCT and the default branch
     * share the one https address.
     */
    public enum Environment {
        DEV,//测试
        TEST,//外网测试
        PRODUCT//生产
    }

    /**
     * Empty until setBaseUrl runs. No base address here ends with a slash, while every path suffix
     * below starts with one, so the production base joined with User.SUFFIX_LOGIN gives that base
     * followed by /appToLogin/userEnroll.do with exactly one slash between them.
     */
    public static String BASE_URL = "";

    /**
     * Stores the environment first, so sEnvironment still names the choice even when a server.url
     * property later overrides the address. Calling it again simply recomputes BASE_URL from
     * scratch. Passing null stores null in sEnvironment and then makes the switch throw
     * NullPointerException, leaving BASE_URL as it was.
     */
    public static void setBaseUrl(Environment environment) {
        sEnvironment = environment;
        switch (sEnvironment) {
            case PRODUCT:
                BASE_URL = "https://merapp.example";
                break;
            case DEV:
                BASE_URL = "http://203.0.113.2:18081";
                break;
            case TEST:
                BASE_URL = "http://test-tunnel.example"; //外网测试
                break;
            // None of the three current values reaches this branch; it only matters if a value is
            // added to Environment, which then falls back to the production address.
            default:
                BASE_URL = "https://merapp.example";
                break;
        }
        // The setting that points pos at the server stand-in (stubs/server); without it the addresses above stay.
        if (System.getProperty("server.url") != null) BASE_URL = System.getProperty("server.url");
    }

    /**
     * Paths for login, registration, passwords, bank cards and merchant switching or binding.
     */
    public static class User {

        public static final String SUFFIX_SWITCH_USER = "/userLogin/updateLogin.do";//切换交易主体
        public static final String SUFFIX_LOGOUT = "/appToLogin/userExit.do";//退出接口
        public static final String SUFFIX_REGISTER = "/appToLogin/userSign.do";//新用户注册
        public static final String SUFFIX_LOGIN = "/appToLogin/userEnroll.do";//商户登录
        public static final String SUFFIX_RESET_PWD = "/appToLogin/slipUserPwd.do";//重置密码
        public static final String SUFFIX_UPDATE_PWD = "/appToLogin/alterUserPwd.do";//修改密码
        public static final String SUFFIX_GET_USER_INFO = "/appToLogin/queryUserInfo.do";//获取用户信息
        public static final String SUFFIX_SEND_SMS = "/base/validation.do";//发送验证码
        /**
         * Unlike the other paths in this file it has no .do ending and sits under /merapp.
         */
        public static final String SUFFIX_VERIFY_SMS = "/merapp/verifyCode";//校验短信验证码
        public static final String SUFFIX_GET_CREDIT_CARD = "/bank/bankAuthenticationList.do";//查询封条绑卡列表
        public static final String SUFFIX_ADD_CARD_NEW = "/bank/insertBank.do";//绑卡
        public static final String SUFFIX_DELETE_CARD_NEW = "/bank/removeDefault.do";//删卡
        public static final String SUFFIX_UPDATE_CARD_NEW = "/bank/settingDef.do";//设为默认银行卡
        public static final String SUFFIX_DEBIT_CARD_NEW = "/bank/queryDebitList.do";//获取卡列表
        public static final String SUFFIX_GET_CARD_LIST_NEW = "/bank/magneticBankList.do";//查询刷卡绑卡列表
        public static final String SUFFIX_DEBIT_CARD = "/cardBag/getMayCardList.do";//查询可用卡包列表
        public static final String SUFFIX_FEED_BACK = "/feedback/addFeedback.do";//意见反馈
        /**
         * Same path as Common.GET_MESSAGE_LIST, so editing one constant leaves the other pointing
         * at the old endpoint.
         */
        public static final String SUFFIX_GET_MESSAGES_INFO = "/note/queryNoteList.do";//推送信息
        /**
         * Same path as SUFFIX_GET_CREDIT_CARD above; the two have to be changed together to stay
         * equal.
         */
        public static final String SUFFIX_GET_CREDIT_CARD_LIST = "/bank/bankAuthenticationList.do";//封条绑卡列表
        public static final String SUFFIX_GET_SWITCH_USER_LIST = "/merchantInfo/getMerchantSwitchList.do";//查询可切换交易主体
        public static final String SUFFIX_GET_BUSINESS_LIST = "/merchantInfo/getMerchantList.do";//查询可绑定交易主体
        public static final String SUFFIX_GET_BUSINESS_INFO = "/merchantInfo/getMerchantInfo.do";//交易主体详情
        public static final String SUFFIX_SET_MERCHANT_ID_CARD = "/tenant/setMerchantIDCard.do";//编辑商户信息
        public static final String SUFFIX_BIND_BUSINESS = "/merchantInfo/getMerBinDing.do";//绑定交易主体
        public static final String SUFFIX_AUTH_GET_SMALL_MICROMER_STEP = "/merchantInfo/getSmallMicroMerStep.do";//获取小微二维码图片地址
        public static final String SUFFIX_RELEVANCY = "/merchantInfo/addBinding.do";//关联交易主体

    }

    /**
     * Shared paths; the last five constants drop the SUFFIX_ prefix but are path endings of the
     * same form, each starting with a slash.
     */
    public static class Common{

        public static final String SUFFIX_GET_RECEIVE_VIP = "/base/receiveQueryMembers.do";//领取会员
        public static final String SUFFIX_GET_VIP_INFO = "/base/queryMembers.do";//会员信息
        public static final String SUFFIX_AUDIT = "/ocr/ocrExamine.do";//检测碎屏
        public static final String SUFFIX_DELETE_SMALL_MICROMER = "/merchantInfo/deleteSmallMicroMer.do";//删除小微信息
        public static final String SUFFIX_GET_SMALL_MICROMER_INFO = "/merchantInfo/getLegalInfo.do";//获取小微信息
        /**
         * Same path as Devices.SUFFIX_GET_POS_TYPE, though the two carry different notes.
         */
        public static final String SUFFIX_GET_POS_TYPE = "/terminal/getPosType.do";//获取pos型号图片
        public static final String SUFFIX_GET_POS_IMG = "/basics/getPosImg.do";//获取pos机型信息
        public static final String SUFFIX_SIGN_IN = "/appToLogin/alertAddr.do";//签到
        public static final String SUFFIX_GET_ADDRESS_JSON = "/base/queryAddr.do";//省市区三级联动
        public static final String SUFFIX_GET_ZHIFUBAO_ADDRESS_JSON = "/basics/getSubAreaList.do";//省市区三级联动
        public static final String SUFFIX_GET_SMALL_MICROMSGCODE = "/merchantInfo/getSmallMicroMsgCode.do";//获取验证码
        public static final String GET_REQUEST_URL = "/base/appAddr.do";
        public static final String GET_BIZTOKEN = "/base/querySk.do";
        public static final String GET_MESSAGE_LIST = "/note/queryNoteList.do";
        public static final String GET_COMMON_PROBLEM = "/note/getProblemList.do";
        public static final String GET_AMOUNT_DATE = "/customer/merMonthDear.do";
    }

    /**
     * Paths for the three-step personal merchant flow, numbered by their notes, plus ID card and
     * bank card OCR and a face check.
     */
    public static class BusinessManager{

        public static final String SUFFIX_ADD_MERCHANT_PERSONAL_ONE = "/tenant/tenantTwin.do";//第一步
        public static final String SUFFIX_ADD_MERCHANT_PERSONAL_TWO = "/tenant/tenantFirst.do";//第二步
        public static final String SUFFIX_ADD_MERCHANT_PERSONAL_THREE = "/tenant/tenantThird.do";//第三步
        /**
         * Auth declares constants with this name and with SUFFIX_OCR_BANK_CARD's name but holding
         * different paths, so the enclosing class has to be named to pick the right endpoint.
         */
        public static final String SUFFIX_OCR_ID_CARD = "/ocr/getOcrIDCradInfo.do";//身份证
        public static final String SUFFIX_OCR_BANK_CARD = "/ocr/getOcrBankInfo.do";//银行卡
        public static final String SUFFIX_ADD_MERCHANT_PERSONAL_FACE = "/base/faceAuthentication.do";//人脸检测
    }

    /**
     * Verification paths for real-name, card, merchant and face checks, plus bank area, head
     * office and branch lookups.
     */
    public static class Auth {
        public static final String SUFFIX_OCR_BANK_CARD = "/ocr/getBankCard.do";//银行卡
        public static final String SUFFIX_OCR_ID_CARD = "/ocr/getIDCard.do";//身份证
        public static final String SUFFIX_GET_BANK_AREA_LIST = "/base/queryAccountAddr.do";//结算账号开户地区
        public static final String SUFFIX_GET_BANK_HEAD_LIST = "/base/queryAccountHead.do";//结算账号开户总行
        public static final String SUFFIX_GET_BANK_INFO_LIST = "/base/queryAccountBranch.do";//结算账号开户支行
        public static final String SUFFIX_AUTH_AUTH_REAL = "/userLogin/updateMerchantCa.do";//实名认证
        public static final String SUFFIX_AUTH_ADD_BUSINESS = "/merchantInfo/addMerchantInfo.do";//缺卡认证
        public static final String SUFFIX_AUTH_ADD_SMALL_MICROMER = "/merchantInfo/addSmallMicroMerOne.do";//小微认证
        public static final String SUFFIX_AUTH_CREDIT_CARD_NEW = "/bank/bankAuthentication.do";//信用卡认证
        public static final String SUFFIX_AUTH_TRADE_CARD_NEW = "/bank/magneticBank.do";//借记卡认证(替代原先的刷卡认证)
        public static final String SUFFIX_AUTH_ALIPAY_MERCHANT = "/merchantInfo/addAlipayMerchant.do";//添加模式（支付宝）
        public static final String SUFFIX_AUTH_FACE = "/ocr/updateLDLive.do";//动作活体
        public static final String SUFFIX_GET_CARD_BIN = "/cardBag/getCardBinInfo.do";//获取卡bin
        public static final String SUFFIX_AUTH_DO_VERIFY_CODESIGN = "/merchantInfo/doVerifyCodeSign.do";//验证小微二维码签约状态
        public static final String SUFFIX_AUTH_WECHAT_MERCHANT = "/merchantInfo/addWechatMerchant.do";//添加模式（微信）
    }

    public static class Other {
        public static final String SUFFIX_GET_BANNER = "/base/queryImageList.do";//获取首页banner图
        public static final String SUFFIX_GET_BANNER_DATA = "/base/msgList.do";//获取首页轮播banner
        public static final String SUFFIX_GET_VERSION = "/update/queryUpdateInfo.do";//获取版本更新
        public static final String SUFFIX_TRADE_RECORD = "/customer/customerMerList.do";//平台账单列表
        public static final String SUFFIX_TRADE_DETAILED = "/customer/particulars.do";//平台账单查询
        public static final String SUFFIX_GET_BASICS_INFO = "/base/protocolManage.do";//获取协议相关信息
        public static final String SUFFIX_GET_FEATURES_DATA = "/base/getMenus.do";//获取功能品数据
    }

    /**
     * Terminal list, binding and rate lookup paths.
     */
    public static class Devices {
        public static final String SUFFIX_GET_DEVICES_LIST_NEW = "/terminal/terminalList.do";//查询sn列表
        public static final String SUFFIX_BIND_POS = "/terminal/boundTerminal.do";//绑定机具列表
        public static final String SUFFIX_GET_RATE_INFO = "/tenantFl/tenantFlInfo.do";//费率配置
        public static final String SUFFIX_GET_POS_TYPE = "/terminal/getPosType.do";//查询可选型号

    }

    /**
     * Life-circle binding and MCC category lookup paths.
     */
    public static class Life {
        public static final String SUFFIX_BIND_MCC = "/lifeCircle/addPosBinDing.do";//绑定生活圈
        public static final String SUFFIX_DELETE_MCC = "/lifeCircle/deletePosBinDing.do";//删除生活圈
        public static final String SUFFIX_GET_LIFE_MCC_LIST = "/merchantInfo/selectMccDetail.do";//添加生活类商户（子类）
        public static final String SUFFIX_GET_LIFE_MCC_TYPE_Z_W = "/merchantInfo/selectSubMccList.do";//查询扫码子类
        public static final String SUFFIX_GET_LIFE_MCC_LIST_Z_W = "/merchantInfo/selectSubMccDetail.do";//查询扫码主类
        public static final String SUFFIX_GET_LIFE_MCC_TYPE = "/merchantInfo/selectMainMcc.do";//添加生活类商户（主类）
        public static final String SUFFIX_GET_LIFE_MCC_MAIN = "/base/businessInfo.do";//主体详情
        public static final String SUFFIX_GET_MCC_LIST = "/lifeCircle/getBinList.do";//查询绑定生活圈
        public static final String SUFFIX_GET_MCC_MENU = "/lifeCircle/getMccList.do";//查询生活圈列表
    }

    /**
     * Unlike the other groups these are non-final and have no initializer, so each is null, not an
     * empty string, until some code assigns it.
     */
    public static class H5 {
        public static String WEB_URL_CUSTOMER;//客户协议
        public static String WEB_URL_REGISTER_POLICY;//隐私政策
        public static String WEB_URL_REGISTER_AGREEN;//服务协议
        public static String WEB_URL_CUSTOMER_Z;//会员协议
        public static String WEB_URL_COOPERATION_POLICY;
    }
}
