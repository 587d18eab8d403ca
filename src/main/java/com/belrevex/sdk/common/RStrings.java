/*
 * Keeps one process-wide table of user-facing SDK texts, keyed by the string constants below, and
 * get answers lookups from it. The static block fills the table at class load through init(),
 * which always loads the full Chinese set first. It then overlays either a provider registered for
 * the default locale's country or a built-in set chosen from that locale. Overlays go through a
 * put that drops empty strings, so any key an overlay leaves blank keeps its earlier text.
 * init(String) overlays a set chosen by language code without reloading Chinese first, and
 * setINString registers a provider and re-runs init().
 */
package com.belrevex.sdk.common;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Localized SDK strings, looked up by key.
 */
public class RStrings {

    /**
     * Each constant's value is its key in the table, so the values must stay distinct: two
     * constants with one value would share a single text, and the later put would win.
     */
    public static final String Key_Setting = "Key_Setting";
    public static final String Key_Exit = "Key_Exit";
    public static final String Key_REMIND = "Key_Remind";
    public static final String Key_Confirm = "Key_Confirm";
    public static final String Key_Cancel = "Key_Cancel";
    public static final String Key_Update = "Key_Update";
    public static final String Key_NOTICE = "Key_Notice";
    public static final String Key_Request_Network = "Key_Request_Network";
    public static final String Key_Network_Setting = "Key_Network_Setting";
    public static final String Key_Network_Error = "Key_Network_Error";
    public static final String Key_Not_Init = "Key_Not_Init";
    public static final String Key_Opt_Freq = "Key_Opt_Freq";
    public static final String Key_Pay_Close = "Key_Pay_Close";

    public static final String Key_NEXT_TIME = "Key_Next_Time";
    public static final String Key_Validate_Fail = "Key_Validate_Fail";
    public static final String Key_CALLBACK_LENGTH = "Key_Callback_Length";
    public static final String Key_PAY_INFO_CHAR = "Key_Pay_Info_Char";
    public static final String Key_DATA_JSON_ERR = "Key_Data_Json_Err";
    public static final String Key_CRASH_REMIND = "Key_CRASH_Remind";

    public static final String Key_PERMISSION_PROMPT = "Key_Permission_Prompt";
    public static final String Key_PERMISSION_Msg = "Key_Permission_Msg";
    public static final String Key_UPDATE_MSG = "Key_Update_Msg";
    public static final String Key_UPDATE_LOADING = "Key_Update_Loading";
    public static final String Key_UPDATE_VERSION = "Key_Update_Version";
    public static final String Key_NOT_WIFI_WARN = "Key_Not_Wifi_Warn";
    public static final String Key_BACKSTAGE_UPDATE = "Key_Backstage_Update";
    public static final String Key_PACKAGE_ILLEGAL = "Key_Package_Illegal";
    public static final String Key_Download_COMLETION = "Key_Download_Completion";
    public static final String Key_UPDATE_APP_FAIL = "Key_Update_App_Fail";
    public static final String Key_INSTALL_APP = "Key_Install_App";

    /**
     * Providers registered through setINString, keyed by the country code of the locale they were
     * registered with. A country holds at most one provider, and a later registration replaces the
     * earlier one.
     */
    private static Map<String, InRString> inRStrings = new HashMap<>();
    // Empty values are ignored so an untranslated entry keeps the previous text
    private static Map<String, String> stringMap = new HashMap<String, String>() {
        @Override
        public String put(String key, String value) {
            // A null or empty value is neither stored nor allowed to remove anything; it returns
            // null and leaves the key's old value. A non-empty value replaces the old one and
            // returns it, as HashMap does. Example: after zh(), put(Key_Exit, "") leaves the
            // Chinese exit text in place.
            return TextUtils.isEmpty(value) ? null : super.put(key, value);
        }
    };

    static {
        // This block runs after both map fields are set up because static initializers execute in
        // textual order. Moved above them, it would let init() reach null maps and make class
        // loading fail.
        init();
    }

    /**
     * Rebuilds the table for the current default locale: Chinese first, then a registered provider
     * for the locale's country if there is one, else a built-in set chosen by country or language.
     * zh() stores non-empty text for every declared key, so a built-in overlay that leaves keys
     * blank never leaves them without a value.
     */
    public static void init() {
        // The default locale is read on each call, so a later locale change shows up only after
        // init() runs again.
        Locale language = Locale.getDefault();
        // The lookup uses the country code alone. A provider registered for Locale.CANADA also
        // serves a fr_CA default locale, because both locales have country CA.
        InRString inRString = inRStrings.get(language.getCountry());
        // Chinese texts are loaded first as the fallback for every key
        zh();
        // A provider takes precedence over every built-in branch and receives the live table, so
        // its put calls pass through the empty-dropping put.
        if (inRString != null) {
            inRString.initRString(stringMap);
        } else if (language.getCountry().equals(Locale.CHINA.getCountry())) {
            // A China locale (country CN) ends with the full Chinese set, the same texts loaded
            // just above.
            zh();
        } else if (language.getCountry().equals(Locale.TAIWAN.getCountry())) {
            // A Taiwan locale (country TW) gets seven traditional-script texts; all other keys
            // keep their Chinese values because zh_tw() leaves them empty.
            zh_tw();
        } else if (language.getCountry().equals(Locale.ENGLISH.getCountry())
                || language.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            // Locale.ENGLISH has no country, so the first test matches a default locale with no
            // country, such as a bare "en". English with a country, such as "en_US", matches by
            // language.
            en();
        } else {
            // Any other locale, such as de_DE or ja_JP, keeps the Chinese texts. The de() and ja()
            // sets are reached only through init(String).
            zh();
        }
    }

    /**
     * Overlays one built-in set chosen by an exact, case-sensitive code. Unlike init(), it neither
     * reloads Chinese first nor consults registered providers, so the result depends on call
     * order. Example: init() on an en_US device followed by init("zh-tw") gives traditional text
     * for the first seven keys and English for Key_Request_Network through Key_Pay_Close. Every
     * other key keeps its Chinese text.
     */
    public static void init(String language) {
        // A switch on a null String throws NullPointerException, so null becomes an empty code,
        // which matches no case.
        if (language == null) {
            language = "";
        }
        // Codes not listed here, such as "EN" or "zh_CN", match no case; with no default branch,
        // they leave the table unchanged.
        switch (language) {
            // Because every Chinese value is non-empty, this code overwrites all thirty keys,
            // whatever earlier calls stored.
            case "zh-cn":
                zh();
                break;
            case "zh-tw":
                zh_tw();
                break;
            case "en":
                en();
                break;
            // The ru, ja, ko, de, fr, pt, tr, th and vi methods hold only empty values. Each of
            // these codes therefore stores nothing, and the previous texts stay.
            case "ru":
                ru();
                break;
            case "ja":
                ja();
                break;
            case "ko":
                ko();
                break;
            case "de":
                de();
                break;
            case "fr":
                fr();
                break;
            case "pt":
                pt();
                break;
            case "tr":
                tr();
                break;
            case "th":
                th();
                break;
            case "vi":
                vi();
                break;
        }
    }

    /**
     * Stores non-empty text for all thirty declared keys. That is what makes it the base layer in
     * init(): every later overlay may leave keys blank and still find a value.
     */
    private static void zh() {
        stringMap.put(Key_Setting, "设置");
        stringMap.put(Key_Exit, "退出");
        stringMap.put(Key_REMIND, "提示");
        stringMap.put(Key_Confirm, "确定");
        stringMap.put(Key_Cancel, "取消");
        stringMap.put(Key_Update, "更新");
        stringMap.put(Key_NOTICE, "公告");

        stringMap.put(Key_Request_Network, "数据请求中...");
        stringMap.put(Key_Network_Setting, "网络未连接,请设置网络");
        stringMap.put(Key_Network_Error, "网络异常，请确认网络连接正常后再试！");
        stringMap.put(Key_Not_Init, "sdk未初始化");
        stringMap.put(Key_Opt_Freq, "操作太频繁，请稍后再试");
        stringMap.put(Key_Pay_Close, "支付功能已关闭");
        stringMap.put(Key_NEXT_TIME, "下次提示");
        stringMap.put(Key_Validate_Fail, "渠道验失败，请稍候再试!");
        // Holds one %s slot, so formatting it takes one argument.
        stringMap.put(Key_CALLBACK_LENGTH, "callbackInfo长度不能超过%s位");
        stringMap.put(Key_PAY_INFO_CHAR, "商品名称中不能包含字符：# “ & / ? $ ^ *:) \\ < > , | % +");
        stringMap.put(Key_DATA_JSON_ERR, "数据扩展JSON格式错误!");
        stringMap.put(Key_CRASH_REMIND, "很抱歉,程序出现异常,即将退出.");
        stringMap.put(Key_PERMISSION_PROMPT, "以下权限为游戏使用时必须权限，需要设置为容许，否则会影响游戏运行");
        stringMap.put(Key_PERMISSION_Msg, "请进入手机的应用权限管理里给予游戏必须的权限");
        // Holds three %s slots, so formatting it takes three arguments, used in order.
        stringMap.put(Key_UPDATE_MSG, "将版本%s升级到%s\\n%s");
        stringMap.put(Key_UPDATE_LOADING, "正在更新中，请稍后...");
        stringMap.put(Key_UPDATE_VERSION, "版本更新");
        stringMap.put(Key_NOT_WIFI_WARN, "当前不是Wifi网路环境，是否继续？");
        stringMap.put(Key_BACKSTAGE_UPDATE, "后台更新中...");
        stringMap.put(Key_PACKAGE_ILLEGAL, "验证包名失败，可能非法途径下载的应用!");
        stringMap.put(Key_Download_COMLETION, "下载完成");
        stringMap.put(Key_UPDATE_APP_FAIL, "应用更新失败");
        stringMap.put(Key_INSTALL_APP, "开始安装应用");
    }

    /**
     * Only the first seven keys get text. The remaining empty values are dropped by the filtering
     * put, so those keys keep whatever the table held before, which is the simplified Chinese set
     * when reached from init().
     */
    private static void zh_tw() {
        stringMap.put(Key_Setting, "設置");
        stringMap.put(Key_Exit, "退出");
        stringMap.put(Key_REMIND, "提示");
        stringMap.put(Key_Confirm, "確定");
        stringMap.put(Key_Cancel, "取消");
        stringMap.put(Key_Update, "更新");
        stringMap.put(Key_NOTICE, "公告");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * Stores English text for thirteen keys. Key_REMIND, Key_NEXT_TIME and every key from
     * Key_CALLBACK_LENGTH on are empty and keep their earlier values. Example: on an en_US device,
     * get(Key_UPDATE_VERSION) still returns the Chinese text that zh() stored.
     */
    private static void en() {
        stringMap.put(Key_Setting, "Setting");
        stringMap.put(Key_Exit, "Exit");
        // Empty, so the reminder title stays as the earlier set left it, Chinese after init().
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "Confirm");
        stringMap.put(Key_Cancel, "Cancel");
        stringMap.put(Key_Update, "Update");
        stringMap.put(Key_NOTICE, "Notice");

        stringMap.put(Key_Request_Network, "Loading ...");
        stringMap.put(Key_Network_Setting, "Network Slow, Please Switch Network Retry");
        stringMap.put(Key_Network_Error, "Bad Connection");
        stringMap.put(Key_Not_Init, "SDK initiation required");
        stringMap.put(Key_Opt_Freq, "The operation is too frequent. Please try again later.");
        stringMap.put(Key_Pay_Close, "Payment function has been closed");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "User Authorization Failed");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * Every value here is empty, so none passes the filtering put, and each entry stays as it was.
     */
    private static void de() {
        stringMap.put(Key_Setting, "");
        stringMap.put(Key_Exit, "");
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "");
        stringMap.put(Key_Cancel, "");
        stringMap.put(Key_Update, "");
        stringMap.put(Key_NOTICE, "");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * Like de(), every value is empty, so calling it stores nothing.
     */
    private static void fr() {
        stringMap.put(Key_Setting, "");
        stringMap.put(Key_Exit, "");
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "");
        stringMap.put(Key_Cancel, "");
        stringMap.put(Key_Update, "");
        stringMap.put(Key_NOTICE, "");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * All values are empty; the table keeps its previous texts for each key.
     */
    private static void pt() {
        stringMap.put(Key_Setting, "");
        stringMap.put(Key_Exit, "");
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "");
        stringMap.put(Key_Cancel, "");
        stringMap.put(Key_Update, "");
        stringMap.put(Key_NOTICE, "");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * No value here is non-empty, so the call leaves the table unchanged.
     */
    private static void tr() {
        stringMap.put(Key_Setting, "");
        stringMap.put(Key_Exit, "");
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "");
        stringMap.put(Key_Cancel, "");
        stringMap.put(Key_Update, "");
        stringMap.put(Key_NOTICE, "");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * Every entry is empty and is dropped by the filtering put, so earlier texts remain.
     */
    private static void ru() {
        stringMap.put(Key_Setting, "");
        stringMap.put(Key_Exit, "");
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "");
        stringMap.put(Key_Cancel, "");
        stringMap.put(Key_Update, "");
        stringMap.put(Key_NOTICE, "");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * All values are empty; nothing is written to the table.
     */
    private static void ja() {
        stringMap.put(Key_Setting, "");
        stringMap.put(Key_Exit, "");
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "");
        stringMap.put(Key_Cancel, "");
        stringMap.put(Key_Update, "");
        stringMap.put(Key_NOTICE, "");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * Each value is empty, so the previous text for every key stays in place.
     */
    private static void ko() {
        stringMap.put(Key_Setting, "");
        stringMap.put(Key_Exit, "");
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "");
        stringMap.put(Key_Cancel, "");
        stringMap.put(Key_Update, "");
        stringMap.put(Key_NOTICE, "");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * Empty values only, so the call changes no entry.
     */
    private static void th() {
        stringMap.put(Key_Setting, "");
        stringMap.put(Key_Exit, "");
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "");
        stringMap.put(Key_Cancel, "");
        stringMap.put(Key_Update, "");
        stringMap.put(Key_NOTICE, "");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * All empty; like the other empty sets, it leaves the table as the previous call left it.
     */
    private static void vi() {
        stringMap.put(Key_Setting, "");
        stringMap.put(Key_Exit, "");
        stringMap.put(Key_REMIND, "");
        stringMap.put(Key_Confirm, "");
        stringMap.put(Key_Cancel, "");
        stringMap.put(Key_Update, "");
        stringMap.put(Key_NOTICE, "");

        stringMap.put(Key_Request_Network, "");
        stringMap.put(Key_Network_Setting, "");
        stringMap.put(Key_Network_Error, "");
        stringMap.put(Key_Not_Init, "");
        stringMap.put(Key_Opt_Freq, "");
        stringMap.put(Key_Pay_Close, "");
        stringMap.put(Key_NEXT_TIME, "");
        stringMap.put(Key_Validate_Fail, "");
        stringMap.put(Key_CALLBACK_LENGTH, "");
        stringMap.put(Key_PAY_INFO_CHAR, "");
        stringMap.put(Key_DATA_JSON_ERR, "");
        stringMap.put(Key_CRASH_REMIND, "");
        stringMap.put(Key_PERMISSION_PROMPT, "");
        stringMap.put(Key_PERMISSION_Msg, "");
        stringMap.put(Key_UPDATE_MSG, "");
        stringMap.put(Key_UPDATE_LOADING, "");
        stringMap.put(Key_UPDATE_VERSION, "");
        stringMap.put(Key_NOT_WIFI_WARN, "");
        stringMap.put(Key_BACKSTAGE_UPDATE, "");
        stringMap.put(Key_PACKAGE_ILLEGAL, "");
        stringMap.put(Key_Download_COMLETION, "");
        stringMap.put(Key_UPDATE_APP_FAIL, "");
        stringMap.put(Key_INSTALL_APP, "");
    }

    /**
     * Reads straight from the table with no fallback. A key that was never stored comes back as
     * the key with "=null" appended: get("Key_Foo") gives "Key_Foo=null", so a missing text shows
     * on screen instead of a null. A null key gives "null=null", because HashMap accepts a null
     * key and string concatenation prints null.
     */
    public static String get(String key) {
        String s = stringMap.get(key);
        if (s == null) {
            s = key + "=null";
        }
        return s;
    }

    /**
     * Stores the provider under language's country, replacing any earlier provider for that
     * country, then re-runs init() so it applies at once when that country matches the default
     * locale. language must not be null, since getCountry() is called on it. A provider for
     * another country is kept but changes no text until the default locale matches and init()
     * runs. A null rString is stored as a null value, which init() treats as no provider.
     */
    public static void setINString(Locale language, InRString rString) {
        inRStrings.put(language.getCountry(), rString);
        init();
    }

    /**
     * Callback that writes one locale's texts into the live table handed over by init(). It runs
     * after zh(), so it only needs to put the keys it changes, and any empty values it puts are
     * dropped.
     */
    public interface InRString {
        void initRString(Map<String, String> map);
    }
}
