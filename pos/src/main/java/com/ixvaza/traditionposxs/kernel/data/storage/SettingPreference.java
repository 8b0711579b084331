/*
 * Keeps app-wide settings through the static put and get of BasePreferences: the network
 * environment, a log-print flag, two city lists, the channel number and whether the policy dialog
 * was shown. Each getter passes a default whose type matches its cast, so the stored value must
 * keep that type. City lists are stored as Gson JSON strings and rebuilt with a TypeToken.
 */
package com.ixvaza.traditionposxs.kernel.data.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvaza.traditionposxs.component.AppContext;
import com.ixvaza.traditionposxs.component.common.Constant;
import com.ixvaza.traditionposxs.component.common.NetConfig;
import com.ixvaza.traditionposxs.component.common.base.BasePreferences;
import com.ixvaza.traditionposxs.component.util.Utils;
import com.ixvaza.traditionposxs.component.util.VerifyUtils;
import com.ixvaza.traditionposxs.uikit.widget.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：SharedPreference设置数据存储
 */

public class SettingPreference extends BasePreferences {

    /**
     * 保存Preference中的字符串
     */
    public static void saveString(String key, String value) {
        put(key, value);
    }

    /**
     * 获取Preference中的字符串
     */
    public static String getString(String key) {
        return (String) get(key, "");
    }

    //环境设置
    private static final String KEY_CURRENT_ENV = "current_env";

    public static void setCurrentEnv(NetConfig.Environment values) {
        put(KEY_CURRENT_ENV, values.name());
    }

    public static NetConfig.Environment getCurrentEnv() {
        String name = (String) get(KEY_CURRENT_ENV, "");
        // An empty or unknown stored name matches no enum constant, so the method falls back to
        // NetConfig.sEnvironment.
        if (name != null) {
            for (NetConfig.Environment e : NetConfig.Environment.values()) {
                if (e.name().equals(name)) return e;
            }
        }
        return NetConfig.sEnvironment;
    }

    //保存是否启用Log打印
    private static final String KEY_IS_LOG_PRINT = "is_open_log";

    public static void setOpenLogPrint(boolean isU) {
        put(KEY_IS_LOG_PRINT, isU);
    }

    public static boolean getOpenLogPrint() {
        return (boolean) get(KEY_IS_LOG_PRINT, false);
    }

    /**
     * 支付宝
     */
    private static final String ZFB_NAME_CITY_LIST = "zfb_basics_city_datas";

    public static void putZFBCityList(List<CityBean> cityList) {
        Gson gson = new Gson();
        put(ZFB_NAME_CITY_LIST, gson.toJson(cityList));
    }

    public static ArrayList<CityBean> getZFBCityList() {
        String result = (String) get(ZFB_NAME_CITY_LIST, "");
        // An absent or empty value yields a fresh empty list rather than null.
        if (VerifyUtils.isNullOrEmpty(result))
            return new ArrayList<>();
        Gson gson = new Gson();
        return gson.fromJson(result, new TypeToken<List<CityBean>>() {
        }.getType());
    }

    /**
     * 常规城市
     */
    private static final String NAME_CITY_LIST = "basics_city_datas";

    public static void putCityList(List<CityBean> cityList) {
        Gson gson = new Gson();
        put(NAME_CITY_LIST, gson.toJson(cityList));
    }

    public static ArrayList<CityBean> getCityList() {
        // Uses its own key, separate from the Alipay list, so storing one list never overwrites
        // the other.
        String result = (String) get(NAME_CITY_LIST, "");
        if (VerifyUtils.isNullOrEmpty(result))
            return new ArrayList<>();
        Gson gson = new Gson();
        return gson.fromJson(result, new TypeToken<List<CityBean>>() {
        }.getType());
    }

    /**
     * 获取渠道号
     *
     * @return
     */
    public static String getChannel() {
        String channel = Constant.Param.source;
        // The in-memory Constant.Param.source takes priority. Only when it is empty is the stored
        // channel read, with Utils.getChannel for the app context as the default.
        if (TextUtils.isEmpty(channel)) {
            channel = (String) get("channel", Utils.getChannel(AppContext.get()));
        }
        return channel;
    }

    /**
     * 设置渠道号
     */
    public static void setChannel(String channel) {
        // Null becomes "" in memory, and only a non-empty value is persisted. Setting an empty
        // channel therefore leaves the previously stored one, which getChannel then reads back.
        Constant.Param.source = TextUtils.isEmpty(channel) ? "" : channel;
        if (!TextUtils.isEmpty(Constant.Param.source))
            put("channel", Constant.Param.source);
    }

    /**
     * 描述：记录政策弹窗已展示
     */

    public static void showPolicyDialog() {
        // Only ever sets true; nothing here clears the flag.
        put("policy_dialog", true);
    }

    //是否展示过政策弹窗
    public static boolean isShowPolicyDialog() {
        return (boolean) get("policy_dialog", false);
    }
}
