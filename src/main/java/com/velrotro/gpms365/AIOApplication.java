/*
 * Sets the app up when Android creates the application object. It enables multidex, configures the
 * XAOP aspect library and starts foreground tracking, then sets the navigation host, the locale
 * and the XUpdate version checker from build-time constants. The single instance is kept in a
 * static field so that activities can call registerPushq. That method builds a PushqManager from
 * the configured provider list and posts device registrations through the OkHttpUtils client
 * installed during startup.
 */
package com.velrotro.gpms365;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.widget.Toast;

import com.velrotro.gpms365.core.version.AppVersionUpdateService;
import com.velrotro.gpms365.service.HttpConfig;
import com.velrotro.gpms365.util.OkHttpProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xaop.util.PermissionUtils;
import com.xuexiang.xaop.util.Utils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import tw.com.velrotro.android.pushq.core.PushqManager;
import tw.com.velrotro.android.pushq.pushy.PushyController;

public class AIOApplication extends Application {
    private static final String TAG = AIOApplication.class.getSimpleName();
    private static AIOApplication mInstance;
    /**
     * Captured once when the class is initialized, so it keeps the system locale from before
     * setAppLanguage changes the resources configuration.
     */
    private static final Locale DEFAULT_LANG = Locale.getDefault();

    private boolean mInMain;
    private boolean mIsMainLauncher;

    /**
     * Returns null until onCreate has assigned the field.
     */
    public static AIOApplication getInstance() {
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context exists, and before onCreate so that classes in
        // secondary dex files can be loaded by the startup code.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //网络请求切片初始化
        XAOP.init(this);
        //日志打印切片开关
        XAOP.debug(BuildConfig.DEBUG);
        //权限申请切片
        XAOP.setPriority(Log.INFO);
        //权限拒绝监听
        XAOP.setOnPermissionDeniedListener(new PermissionUtils.OnPermissionDeniedListener() {
            @Override
            public void onDenied(List<String> permissions) {
                Log.d("HWLog", "权限申请被拒绝:" + Utils.listToString(permissions));
                Toast.makeText(getApplicationContext(), "deny require permission:"+Utils.listToString(permissions), Toast.LENGTH_LONG).show();
            }
        });

        //监听前后台切换并实现全局初始化
        Foreground.init(this);
        // Assigned only after XAOP and Foreground setup, so anything inside those calls that asks
        // for getInstance still gets null.
        mInstance = this;
        initialNavigationUrl();
        initAppLanguage();
        initAppUpgradeService();
    }

    private void initialNavigationUrl() {
        Gson gson = new Gson();
        // Expects HOST_MAP to be a JSON object keyed by flavor, each entry holding a
        // navigationHost string; with FLAVOR "pl" the "pl" entry is taken. Gson returns null for
        // an absent key, so a flavor without an entry ends startup with an exception.
        JsonObject jsonObject = gson.fromJson(BuildConfig.HOST_MAP, JsonObject.class);
        JsonObject flavorObject = jsonObject.getAsJsonObject(BuildConfig.FLAVOR);
        String navigationUrl = flavorObject.getAsJsonPrimitive("navigationHost").getAsString();
        //在打包檔需要設定，尋求導航。
        HttpConfig.setNavigationUrl(navigationUrl);
    }

    public void registerPushq(String id, Activity activity) {
        // A null or empty provider list skips registration entirely, and the Activity is never
        // handed to PushqManager.
        if (BuildConfig.PUSH_PROVIDER_LIST == null || BuildConfig.PUSH_PROVIDER_LIST.length <= 0) {
            Log.d(TAG, "The app is not support push notification.");
            return;
        }
        String[] pushTopics = BuildConfig.PUSH_NOTIFICATION_TOPICS;
        List<String> pushProviderList = Arrays.asList(BuildConfig.PUSH_PROVIDER_LIST);
        PushqManager.Builder builder = new PushqManager.Builder(id);
        // Only the name PUSHY adds a provider; other names add nothing, yet the manager is still
        // initialised and started with whatever the builder holds.
        if (pushProviderList.contains("PUSHY")) {
            builder.addPushProvider(new PushyController(this.getApplicationContext(), pushTopics));
            Log.d(TAG, "PushqManager: Add Pushy provider");
        }
        PushqManager.getInstance().init(getApplicationContext(), builder)
                .setDeviceType(activity)
                .setRegister(new PushqManager.IRegister() {
                    @Override
                    public void send(String url, String path, Map<String, String> map) {
                        Log.d(TAG, url);
                        Log.d(TAG, path);
                        Log.d(TAG, map.toString());
                        // Posts the map as form parameters through the client set in
                        // initAppUpgradeService; the outcome is only logged and never retried.
                        OkHttpUtils
                                .post()
                                .url(url)
                                .params(map)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        Log.e(TAG, "send appDevice error", e);
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Log.e(TAG, "send appDevice response: " + response);
                                    }
                                });
                    }
                })
                .start();
    }

    public void initAppLanguage() {
        // Only the empty-string case is handled, resetting to the locale captured at class load;
        // any other value leaves the configuration untouched.
        switch (BuildConfig.APP_LANGUAGE){
            case "":
                setAppLanguage(DEFAULT_LANG);
                break;
        }

    }

    private void setAppLanguage(Locale locale) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale currentLang;
        // API 24 and later hold a locale list whose first entry is the primary locale; older
        // releases have only the single locale field.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLang = configuration.getLocales().get(0);
        }else {
            currentLang = configuration.locale;
        }

        // Skips the update when the locale already matches, so repeated calls do not rewrite the
        // resources configuration.
        if (!currentLang.equals(locale)){
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
    }

    /**
     * Plain flags kept for callers elsewhere; nothing in this class reads or sets them itself.
     */
    public void setInMain(boolean inMain) {
        mInMain = inMain;
    }
    public boolean getInMain() {
        return mInMain;
    }
    public boolean getMainLauncher(){
        return mIsMainLauncher;
    }
    public void setIsMainLauncher(boolean value){
        mIsMainLauncher = value;
    }

    /**
     * Delegates to the Foreground tracker started in onCreate.
     */
    public boolean isForeground() {
        return Foreground.get().isForeground();
    }

    private void initAppUpgradeService() {
        // Installs the client that OkHttpUtils uses for later requests, including the push
        // registration posts.
        OkHttpUtils.initClient(OkHttpProvider.createOkHttpClient());
        // One object serves as both the HTTP service and the response parser for XUpdate.
        AppVersionUpdateService service = new AppVersionUpdateService();
        // app版本更新插件
        XUpdate.get()
                // 是否开启调试
                .debug(false)
                // 是否仅在wifi下检查更新
                .isWifiOnly(false)
                // 是否使用get方式请求接口
                .isGet(false)
                // 是否自动模式
                .isAutoMode(false)
                // 配置版本更新请求的参数：versionCode、appKey
                .param("versionCode", UpdateUtils.getVersionCode(this))
                .param("appKey", getPackageName()).setOnUpdateFailureListener(new OnUpdateFailureListener() {
            @Override
            public void onFailure(UpdateError error) {
                // Update failures are only printed and logged; nothing is shown to the user.
                error.printStackTrace();
                Log.d("HWLog", error.toString());
            }
        }).supportSilentInstall(false)
                // 版本更新的服务
                .setIUpdateHttpService(service)
                .setIUpdateParser(service)
                // 初始化版本更新
                .init(this);

    }
}
