package com.bralalin.ft;

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.Market;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.erongdu.wireless.tools.ToolsConfig;
import com.erongdu.wireless.tools.encryption.RSA;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;
import com.github.mzule.activityrouter.router.SimpleRouterCallback;
import com.google.gson.Gson;
import com.bralalin.ft.common.ApiHost;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.utils.DialogUtils;
import com.bralalin.ft.utils.EventTracker;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.util.Map;

import unnamed.CipherKeyStore;
import unnamed.DbHelper;
import unnamed.GlideConfig;
import unnamed.SessionCache;

public class MyApplication extends Application implements RouterCallbackProvider {

    public static MyApplication instance;

    private static MyApplication appInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appInstance = this;
        initSdks();
        initLoginState();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static synchronized MyApplication getInstance() {
        return appInstance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    private void initSdks() {
        ContextHolder.init(this);

        ToolsConfig.DEBUG.set(AppBuildConfig.ENABLE_FLAG);

        ToolsConfig.BASE_URL.set(ApiHost.BASE_URL);
        SessionCache.init("basic_params");
        DbHelper.init("stanley_db", null); // 初始化数据存储

        // 初始化活体检测服务
        initLivenessSdk();

        // 反欺诈
        initFraudSdks();

        // 初始化bugly升级
        initBugly();

        //初始化glide加载图片
        GlideConfig.setTagId(R.id.glide_tag);
        try {
            CipherKeyStore.save(RSA.getKey(RSA.MODE.MODULUS_EXPONENT,
                    "密钥类型: 0 - 私钥, 1 - 公钥", "模数", "指数"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        //AppsFlyer
        initAppsFlyer();
    }

    private void initAppsFlyer() {
        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                Log.i("AppsFlyer_Loaded", new Gson().toJson(conversionData));
            }

            @Override
            public void onInstallConversionFailure(String errorString) {
                Log.e("AppsFlyer_Failure", errorString);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                Log.i("onAppOpenAttribution", new Gson().toJson(conversionData));
            }

            @Override
            public void onAttributionFailure(String errorString) {
                Log.e("onAttributionFailure", errorString);
            }
        };

        AppsFlyerLib.getInstance().setDebugLog(true);
        OauthTokenMo localAuthToken = SessionCache.getInstance().get(OauthTokenMo.class);
        AppsFlyerLib.getInstance().init(getString(R.string.AppsFlyer_Key), conversionDataListener, getApplicationContext());
        AppsFlyerLib.getInstance().setCustomerUserId(localAuthToken != null ? localAuthToken.getUserId() : null);
        AppsFlyerLib.getInstance().startTracking(this);
    }


    private void initLivenessSdk() {
        String access = getString(R.string.advance_access);
        String secret = getString(R.string.advance_secret);

        GuardianLivenessDetectionSDK.init(this, access, secret, Market.Indonesia);

    }

    private void initFraudSdks() {
        String partner_code = getString(R.string.partner_code);
        String partner_key = getString(R.string.partner_key);
        String partner_appName = getString(R.string.partner_app_name);

        cn.lorreren.octopus.moboxclippicture.OctopusOcr.getInstance().init(this, partner_code, partner_key, partner_appName);
        cn.lorreren.octopus.aspirit.main.OctopusCrawl.getInstance().init(this, partner_code, partner_key, partner_appName);
    }
    private void initBugly() {
        Beta.canShowUpgradeActs.add(MainAct.class);
        Beta.initDelay = 1000;
        Beta.upgradeDialogLayoutId = R.layout.dialog_update;
        Bugly.init(this, ContextHolder.getContext().getString(R.string.App_id), false);
    }
    public static void showLoading(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_service_loading, null);
        DialogUtils.show(context, view);
    }

    public static void showMessage(Activity context, String message) {
        DialogUtils.show(context, null);
        DialogUtils.showMessage(context, message);
    }

    public static void hideLoading() {
        DialogUtils.hide();
    }

    private void initLoginState() {
        OauthTokenMo localAuthToken = SessionCache.getInstance().get(OauthTokenMo.class);
        if (localAuthToken != null) {
            SessionCache.getInstance().put("isLand", true);
        } else {
            SessionCache.getInstance().put("isLand", false);
        }
        EventTracker.trackEvent("user_open_app");

    }

    @Override
    public RouterCallback provideRouterCallback() {
        return new SimpleRouterCallback() {

            @Override
            public void beforeOpen(Context context, Uri uri) {
            }

            @Override
            public void afterOpen(Context context, Uri uri) {
            }

            @Override
            public void notFound(Context context, Uri uri) {
            }

            @Override
            public void error(Context context, Uri uri, Throwable e) {
            }
        };
    }
}
