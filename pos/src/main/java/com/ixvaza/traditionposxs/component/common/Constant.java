/*
 * Gathers app-wide constant values: a storage folder, a permission request code, shared fields in
 * Param, and string keys grouped by use in the nested interfaces and classes. Interface members
 * are implicitly public, static and final. SHOPKEEPER_PATH, REQUEST_CODE_ASK_PERMISSIONS and every
 * Param field except mPacketName are plain static fields that any code may reassign, so their
 * values are process-wide shared state.
 */
package com.ixvaza.traditionposxs.component.common;

import android.os.Environment;

/**
 * 应用静态值
 *
 */
public class Constant {

  /**
   * Built once, when Constant is first loaded, from android.os.Environment rather than
   * NetConfig.Environment; it ends with a slash so a file name can be appended directly.
   */
  public static String SHOPKEEPER_PATH = Environment.getExternalStorageDirectory() + "/traditionpos/";

  public static int REQUEST_CODE_ASK_PERMISSIONS = 0x101;

  /**
   * These fields start as empty strings rather than null, except address, whose default text says
   * no location was obtained.
   */
  public static class Param {
    public static final String mPacketName = "com.ixvaza.traditionposxs";

    public static String province = "";//省级行政编码
    public static String city = "";//市级行政编码
    public static String district = "";//区级行政编码
    public static String counts = "";//总条数
    public static String sumAmount = "";//交易总金额
    public static String source = "";//原商户（用于切换和解绑）
    public static String address = "未获取到位置";//定位地址
  }


  public interface MemoryCacheKey {

    String PAW_LEFT = "UMFINTECH";//密码加密左边

  }

  /**
   * Key names only; several string values differ from their constant names, such as USER_NUM
   * holding user_nember, so the string value and not the constant name is what any lookup matches.
   */
  public interface Share {

    String USER = "user";
    String IS_OPEN_LOG_PRINT = "is_open_log";
    String CHANNEL_KEY = "channel";
    String CURRENT_ENV = "current_env";
    String KEY_POLICY_DIALOG = "policy_dialog";
    String KEY_FUNCTION_DISCLAIMER = "function_disclaimer_";
    String KEY_OLD_APP_VERSION = "old_app_version";
    String WECHATPART = "wechatPart";
    String ALIPART = "aliPart";
    String TOKEN = "TOKEN";
    String MERNO = "MerNo";
    String IsFirst = "IsFirst";
    String ACCOUNTLIST = "AccountList";
    String WALLETNAMELIST = "WalletNameList";
    String POOLID = "pool_id";
    String UID = "UID";
    String ISNEWPUSH = "isNewPush";
    String BASICS_ZFB_CITY_DATAS = "zfb_basics_city_datas";

    String BASICS_COOPERATION_AGREEN = "cooperation";
    String BASICS_CITY_DATAS = "basics_city_datas";
    String BASICS_USER_BANNER = "banner";
    String BASICS_AUTH_FACE_NUMBER = "auth_face_number";
    String BASICS_MEMBER_RULE = "memberRule";
    String BASICS_MEMBER_EXPLAIN = "memberExplain";
    String BASICS_REGISTER_POLICY = "registrationPOLICY";
    String BASICS_REGISTER_AGREEN = "registrationUrl";
    String BASICS_CUSTOMER = "customerUrl";
    String BASICS_CUSTOMER_Z = "phoneZNum";
    String REMEMBER_PSW = "remember";
    String LOGIN_USER_ACCOUNT = "login_account";
    String LOGIN_PASSWORD = "login_password";
    String USER_NUM = "user_nember";
    String USER_PHONE = "user_phone";
    String USER_NAME = "user_name";
  }

  /**
   * Event names; this interface's simple name clashes with java.util.Observable if both are
   * imported into one file.
   */
  public interface Observable {
    String OPERATOR_CARD_SUCCESS = "operator_card_success";
    String BIND_DEVICE_SUCCESS = "bind_device_success";
    String BIND_DEVICES_SUCCESS = "bind_devices_success";
    String OPENING_MEMBER_SUCCESS = "opening_member_success";
    String OPENING_NOTICE_SUCCESS = "opening_notice_success";
    String SWIPE_CARD_INFO = "swipe_card_info";
    String REFRESH_LIFE = "refresh_life";
  }

  /**
   * Each value equals the matching android.Manifest.permission constant string.
   */
  public static class Permission {
    public final static String PERMISSION_PHONE = "android.permission.READ_PHONE_STATE";
    public final static String PERMISSION_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public final static String PERMISSION_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
      public final static String PERMISSION_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
      public final static String PERMISSION_CAMERA = "android.permission.CAMERA";
  }
}
