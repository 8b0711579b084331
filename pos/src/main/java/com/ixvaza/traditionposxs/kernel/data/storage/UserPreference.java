/*
 * Stores the signed-in user's session through BasePreferences: the token, credentials,
 * identifiers, merchant random codes, a gesture flag and a serialized User object. Login state is
 * derived from the token, while the merchant checks read fields of the stored User. clearUserInfo
 * removes the session keys on logout. isVersionChanged and addVersionCode track a stored marker
 * value.
 */
package com.ixvaza.traditionposxs.kernel.data.storage;

import android.text.TextUtils;

import com.ixvaza.traditionposxs.component.common.base.BasePreferences;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.User;

/**
 * 描述：SharedPreference用户数据存储
 */
public class UserPreference extends BasePreferences {

    private static final String SETTING_GESTURE = "setting_gessture";//手势密码

    /**
     * 描述：保存Preference中的字符串
     *
     * @param key
     * @param value
     */
    public static void saveString(String key, String value) {
        put(key, value);
    }

    /**
     * 描述：获取Preference中的字符串
     *
     * @param key
     * @return
     */
    public static String getString(String key) {
        return (String) get(key, "");
    }

    /**
     * 描述：手势密码设置
     */
    public static void setSettingGesture(boolean setting) {
        put(SETTING_GESTURE, setting);
    }

    public static boolean getSettingGesture() {
        return (boolean) get(SETTING_GESTURE, false);
    }

    /**
     * 描述：用户是否登录
     */

    public static boolean isLogin() {
        // An empty token counts as logged out, including the "" default returned when none was
        // saved.
        if (TextUtils.isEmpty(getToken()) || getToken() == null) {
            return false;
        }
        return true;
    }

    /**
     * 描述：商户状态是否为"0"
     */
    public static boolean isAuthReal() {
        // getUser returns a new User rather than null when deserialization throws, so this guard
        // only catches a null returned by getSerialize.
        if (getUser() == null) {
            return false;
        }
        if ("0".equals(getUser().getMerStatus())) {
            return true;
        }
        return false;
    }

    //是否是OCR实名
    public static boolean isAuthOCR() {
        if (getUser() == null) {
            return false;
        }
        // Only status "2" or "3" counts; null or any other value gives false.
        if ("2".equals(getUser().getMerStatus())
                || "3".equals(getUser().getMerStatus())) {
            return true;
        }
        return false;
    }

    /**
     * 描述：是否绑定业务商户
     */
    public static boolean isBindBusiness() {
        if (getUser() == null) {
            return false;
        }
        // True for every rzCard value except 1; for example, 0 and 2 both return true.
        if (getUser().getRzCard() != 1) {
            return true;
        }
        return false;
    }

    /**
     * 是否绑定过结算卡
     *
     * @return
     */

    public static boolean isAuthCard() {
        if (getUser() == null) {
            return false;
        }
        // Mirrors isBindBusiness, but with 2 as the only value that returns false, so rzCard 1
        // returns true here.
        if (getUser().getRzCard() != 2) {
            return true;
        }
        return false;
    }

    /**
     * 保存TOKEN
     */
    private static final String TOKEN = "TOKEN";

    public static String getToken() {
        return (String) get(TOKEN, "");
    }


    /**
     * 密码
     */
    private static final String REMEMBER = "remember";

    public static void putPsw(String pwd) {
        put(REMEMBER, pwd);
    }

    public static String getPsw() {
        return (String) get(REMEMBER, "");
    }

    public static void putToken(String token) {
        put(TOKEN, token);
    }


    /**
     * 人脸认证次数
     */
    private static final String AUTHFACENUMBER = "auth_face_number";

    public static void putAuthFaceNumber(Integer faceNumber) {
        put(AUTHFACENUMBER, faceNumber);
    }

    public static Integer getAuthFaceNumber() {
        // Defaults to 0 when no count has been stored.
        return (Integer) get(AUTHFACENUMBER, 0);
    }


    /**
     * 登陆信息UID
     */
    private static final String UID = "UID";

    public static String getUID() {
        return (String) get(UID, "");
    }

    public static void putUID(String uid) {
        put(UID, uid);
    }


    /**
     * 微信商户号随机码
     */
    private static final String WECHATPART = "wechatPart";

    public static String getWechatPart() {
        return (String) get(WECHATPART, "");
    }

    public static void putWechatPart(String wechatPart) {
        put(WECHATPART, wechatPart);
    }

    /**
     * 支付宝商户号随机码
     */
    private static final String ALIPART = "aliPart";

    public static String getAliPart() {
        return (String) get(ALIPART, "");
    }

    public static void putAliPart(String aliPart) {
        put(ALIPART, aliPart);
    }


    /**
     * 登录账号密码
     */
    private static final String PASSWORD = "login_password";

    public static String getLoginPwd() {
        return (String) get(PASSWORD, "");
    }

    public static void putLoginPwd(String loginPwd) {
        put(PASSWORD, loginPwd);
    }

    /**
     * 商户号
     */
    private static final String MER_NO = "MerNo";

    public static String getMerNo() {
        return (String) get(MER_NO, "");
    }

    public static void putMerNo(String merNo) {
        put(MER_NO, merNo);
    }

    /**
     * 用户编号
     */
    private static final String USER_NAME_MEMBER = "user_nember";

    public static String getUserNum() {
        return (String) get(USER_NAME_MEMBER, "");
    }

    public static void putUserNum(String userNum) {
        put(USER_NAME_MEMBER, userNum);
    }

    /**
     * 用户名
     */
    private static final String USER_NAME = "user_name";

    public static String getUserName() {
        return (String) get(USER_NAME, "");
    }

    public static void putUserName(String userName) {
        put(USER_NAME, userName);
    }

    /**
     * 电话
     */
    private static final String PHONE = "user_phone";

    public static String getPhone() {
        return (String) get(PHONE, "");
    }

    public static void putPhone(String phone) {
        put(PHONE, phone);
    }


    private static final String USER_INFO = "user";

    public static User getUser() {
        try {
            return (User) getSerialize(USER_INFO, User.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A deserialization failure yields an empty User, so callers get a non-null object whose
        // fields are unset.
        return new User();
    }

    public static void putUser(User user) {
        try {
            // Exceptions are printed and swallowed, so callers are not told whether the save
            // worked.
            putSerialize(USER_INFO, user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 描述：清除用户信息
     */
    public static void clearUserInfo() {

        // Removes the token, login password, name, phone, UID, the device list and the serialized
        // user. The merchant number, user number, remembered password, random codes and face count
        // are kept.
        remove(TOKEN);//Token
        remove("login_account");//登录账号
        remove(PASSWORD);//登录账号密码
        remove(USER_NAME);//用户名
        remove(PHONE);//电话

        remove(UID);

        remove("AccountList");//设备列表

        remove("user");
        // The gesture flag is set to false rather than removed; getSettingGesture reads false
        // either way.
        setSettingGesture(false);
    }


    //原有版本号
    private static final String OLD_VERSION_CODE = "old_app_version";

    public static boolean isVersionChanged() {
        // When nothing is stored, the default 0 returns true. After addVersionCode stores 1, it
        // returns false. Any other stored value also returns true.
        Integer code = (Integer) get(OLD_VERSION_CODE, 0);
        //原来没有，或者版本号不匹配
        if (code.intValue() == 0) {
            return true;
        } else if (code.intValue() != 1) {
            return true;
        }
        return false;
    }

    //记录版本号
    public static void addVersionCode( ) {
        // Always stores 1, the only value that isVersionChanged treats as unchanged.
        put(OLD_VERSION_CODE, 1);
    }
}
