package com.wb.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixvaza.traditionposxs";
    public static final String BUILD_TYPE = "release";
    public static final String FILEPROVIDER = "com.ixvaza.traditionposxs.fileprovider";
    public static final int VERSION_CODE = 1230;
    public static final String VERSION_NAME = "1.2.5";
    // Fields from build type: release
    public static final String SERVER_URL = "https://api.payments.example/agent/";
    public static final String SERVICE_AGREEMENT_URL = "https://api.payments.example/agent/html/protocol/useragreement.html";
    public static final String PRIVACY_STATEMENT_URL = "https://api.payments.example/agent/html/protocol/secretagreement.html";
    public static final String SERVER_PHONE_NUM = "400-0000-000";
    public static final String SERVER_URL_PHP = "https://api.payments.example/agentapp/";
    public static final String HELPER_URL = "https://api.payments.example/agent/agent-app-view/helper";
    public static final String AGENT_AGREEMENT_URL = "https://api.payments.example/agent/html/protocol/agentagreement.html";
    public static final String SPECIAL_AGREEMENT_URL = "https://api.payments.example/agent/html/protocol/signagreement.html";
    public static final String VIP_AGREEMENT_URL = "https://api.payments.example/agent/html/protocol/vipagreement.html";
    public static final boolean LOG_DEBUG = false;
}
