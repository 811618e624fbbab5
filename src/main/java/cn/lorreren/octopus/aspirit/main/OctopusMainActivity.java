/*
 * Runs a data-collection task inside a WebView and reports its progress. onCreate copies the
 * intent extras and the saved location into the shared OctopusConfig singleton, starts a repeating
 * stage watchdog, and builds the toolbar and WebView. It then calls OctopusTaskFlow.initChannel,
 * after a location-permission request on Android M and later. OctopusPresenter receives this
 * activity and its handler and drives the screen back through the public methods:
 * applyChannelConfig, openUrl, the loading-dialog helpers, updateProgress and finishSdk. The back
 * key, the toolbar arrow and the loading dialog all route through handleBackPress. One main-thread
 * Handler carries the watchdog, the delayed hide-loading message and the fake progress loop.
 */
package cn.lorreren.octopus.aspirit.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.lorreren.octopus.aspirit.R;
import cn.lorreren.octopus.aspirit.bean.ChannelDetailBean;
import cn.lorreren.octopus.aspirit.view.CircleProgressView;
import cn.lorreren.octopus.moboxclippicture.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

import unnamed.ContextManager;
import unnamed.OctopusConfig;
import unnamed.OctopusConstants;
import unnamed.LifecycleHelper;
import unnamed.OctopusFlags;
import unnamed.OctopusPreference;
import unnamed.Logger;
import unnamed.CookieCleaner;
import unnamed.JsBridge;
import unnamed.OctopusChromeClient;
import unnamed.OctopusWebViewClient;
import unnamed.SecondaryWebViewClient;

public class OctopusMainActivity extends AppCompatActivity {

    private Toolbar          toolbar;
    private WebView          webView;
    private TextView         titleText;
    private LinearLayout     webViewContainer;
    private CircleProgressView      circleProgressView;
    private ProgressBar      progressBar;

    private LoadingDialog    loadingDialog;

    private LinearLayout     loadProgressView;
    /**
     * Counter for the fake circular progress. It is never reset, so a second call to
     * startFakeProgress resumes from the last value instead of starting at zero.
     */
    private int              progressValue = 0;

    /**
     * Taken from the "octopus_intent_data" extra and passed to OctopusTaskFlow.initChannel once
     * the permission step ends. It stays null if the activity was started without that extra.
     */
    private String           channelCode;

    private LifecycleHelper  lifecycleHelper;

    /**
     * Captured in onCreateOptionsMenu and null until the system creates the menu, which is why
     * clearMenu checks it first.
     */
    private Menu             optionsMenu;

    /**
     * Built during construction, so it is bound to the main thread's looper; every Runnable and
     * message posted through it runs on the UI thread. It is also handed to OctopusPresenter in
     * onCreate.
     */
    public Handler           handler = new Handler(new Handler.Callback() {
                                         @Override
                                         public boolean handleMessage(Message msg) {
                                             // The only message handled here is the delayed hide
                                             // sent by scheduleLoadingTimeout. Returning false
                                             // lets the Handler's default handleMessage run as
                                             // well.
                                             if (OctopusConstants.MSG_HIDE_LOADING == msg.what) {
                                                 toggleLoadingDialog(false);
                                             }
                                             return false;
                                         }
                                     });

    // 每10秒检查一次各阶段是否超时
    private Runnable         timeoutChecker  = new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     // A timestamp of zero means its stage has not been
                                                     // reached. When a limit passes, the check stores the
                                                     // current time into that stage's timestamp so it
                                                     // cannot fire again on the next tick, then records
                                                     // the stage code and calls finishTask.
                                                     OctopusConfig dataManager = OctopusConfig.getInstance();
                                                     long currentTimeMillis = System
                                                             .currentTimeMillis();
                                                     // Login page limit: 2 * 60 * 1000 = 120000 ms
                                                     // measured from the start time set in onCreate.
                                                     if (dataManager.getLoginPageFinishedTime() == 0
                                                             && currentTimeMillis
                                                                     - dataManager.getStartTime() >= 2 * 60 * 1000L) {

                                                         Logger.d("超时线程(登陆页面加载超时)--mLoginPageFinished:"
                                                                 + dataManager.getLoginPageFinishedTime());
                                                         // Storing now as the login-page-finished time also
                                                         // arms the second check below, which starts counting
                                                         // its 5 minutes from this moment.
                                                         dataManager
                                                                 .setLoginPageFinishedTime(currentTimeMillis);
                                                         OctopusConfig.getInstance()
                                                                 .setCodeStage(21);
                                                         OctopusPresenter.getInstance()
                                                                 .finishTask(21);

                                                     }

                                                     // The page has loaded but the login button was not
                                                     // clicked within 5 * 60 * 1000 = 300000 ms of the
                                                     // page finishing.
                                                     if (dataManager
                                                             .getLoginBtnClickTime() == 0
                                                             && dataManager
                                                                     .getLoginPageFinishedTime() != 0
                                                             && currentTimeMillis
                                                                     - dataManager
                                                                             .getLoginPageFinishedTime() >= 5 * 60 * 1000L) {
                                                         Logger.d("超时线程已处理(登陆页面加载完成，但是用户没有点击登陆按钮)--mLoginBtnClickTime:"
                                                                 + dataManager
                                                                         .getLoginBtnClickTime());
                                                         // Filling the click time stops this check and starts
                                                         // the 5-minute clock of the login-success check
                                                         // below.
                                                         dataManager
                                                                 .setLoginBtnClickTime(currentTimeMillis);
                                                         OctopusConfig.getInstance()
                                                                 .setCodeStage(22);
                                                         OctopusPresenter
                                                                 .getInstance().finishTask(
                                                                         22);
                                                     }

                                                     // The login was clicked but did not succeed within
                                                     // 300000 ms of the click.
                                                     if (dataManager
                                                             .getLoginSuccessTime() == 0
                                                             && dataManager
                                                                     .getLoginBtnClickTime() != 0
                                                             && currentTimeMillis
                                                                     - dataManager
                                                                             .getLoginBtnClickTime() >= 5 * 60 * 1000L) {
                                                         Logger.d("超时线程已处理(用户点击了登陆按钮，但是一直没有登陆成功)--mLoginSuccessTime:"
                                                                 + dataManager
                                                                         .getLoginSuccessTime());
                                                         dataManager
                                                                 .setLoginSuccessTime(currentTimeMillis);
                                                         OctopusConfig.getInstance()
                                                                 .setCodeStage(27);
                                                         OctopusPresenter
                                                                 .getInstance().finishTask(
                                                                         27);
                                                     }

                                                     // The task-create branch below is reached only when
                                                     // getLoginAchieveTime returns a negative value; any
                                                     // value of zero or more takes this branch.
                                                     if (dataManager
                                                             .getLoginAchieveTime() >= 0) {

                                                         // Local collection limit: 8 * 60 * 1000 = 480000 ms
                                                         // after the achieve time. Resetting that time to now
                                                         // restarts the 8-minute window.
                                                         if (currentTimeMillis
                                                                 - dataManager
                                                                         .getLoginAchieveTime() >= 8 * 60 * 1000L) {

                                                                     Logger.d("超时线程已处理(本地浏览器爬取超时)--mLoginAchieveTime");
                                                             dataManager
                                                                     .setLoginAchieveTime(currentTimeMillis);
                                                             OctopusConfig.getInstance()
                                                                     .setCodeStage(28);
                                                             OctopusPresenter
                                                                     .getInstance()
                                                                     .finishTask(28);
                                                         }

                                                     } else if (dataManager
                                                             .getTaskCreateTime() != 0
                                                             && currentTimeMillis
                                                                     - dataManager
                                                                             .getTaskCreateTime() >= 12 * 60 * 1000L) {
                                                         // Task creation limit: 12 * 60 * 1000 = 720000 ms
                                                         // since a non-zero task create time. This branch
                                                         // does not overwrite any timestamp.
                                                         Logger.d("超时线程已处理(任务创建接口超时了)--mLoginAchieveTime  not");
                                                         OctopusConfig.getInstance()
                                                                 .setCodeStage(23);
                                                         OctopusPresenter
                                                                 .getInstance()
                                                                 .finishTask(23);
                                                     }

                                                     // Reposts itself every 10000 ms. The loop runs until
                                                     // removeCallbacks in finishSdk or onDestroy.
                                                     handler.postDelayed(this,
                                                             10 * 1000L);

                                                 }
                                             };

    /**
     * Built lazily on the first confirm-style back press and reused afterwards. finishSdk
     * dismisses it and resets it to null.
     */
    private AlertDialog      exitDialog      = null;

    /**
     * The order of steps matters. The start time is set before the watchdog is posted, so the
     * 2-minute check measures from here. The intent extras are stored before initToolbar reads the
     * colours and sizes, and before initViews may call initChannel straight away on pre-M devices.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        OctopusConfig.getInstance().init();
        OctopusConfig.getInstance().setActivity(this);

        OctopusConfig.getInstance().setStartTime(System.currentTimeMillis());

        OctopusFlags.setSdkRunning(true);
        OctopusPreference octPreference = OctopusConfig.getInstance().getPreference();
        // Both values default to the empty string when nothing was saved. They are forwarded as
        // request parameters.
        String latitude = octPreference.getString("octopus_latitude", "");
        String longitude = octPreference.getString("octopus_longitude", "");
        OctopusConfig.getInstance().putParam("octopus_latitude", latitude);
        OctopusConfig.getInstance().putParam("octopus_longitude", longitude);
        OctopusConfig.getInstance().setCodeStage(169);
        // The session time is the current millisecond clock written as a decimal string.
        OctopusConfig.getInstance().setSessionTime("" + System.currentTimeMillis());
        lifecycleHelper = new LifecycleHelper();
        lifecycleHelper.register(this);

        ContextManager.getInstance().init(getApplicationContext());

        // post rather than a direct call, so the first check runs after onCreate returns and the
        // configuration below is in place.
        handler.post(timeoutChecker);

        Intent intent = getIntent();
        if (intent != null) {
            channelCode = intent.getStringExtra("octopus_intent_data");
            OctopusConfig.getInstance().setPartnerCode(intent.getStringExtra(OctopusConstants.EXTRA_PARTNER_CODE));
            OctopusConfig.getInstance().setPartnerKey(intent.getStringExtra(OctopusConstants.EXTRA_PARTNER_KEY));
            OctopusConfig.getInstance().setChannelCode(intent.getStringExtra(OctopusConstants.EXTRA_CHANNEL_CODE));
            OctopusConfig.getInstance()
                    .setUrlHead(intent.getStringExtra("octopus_url_head"));
            // Integer extras default to 0. initToolbar treats any value of 0 or less as "not
            // customised" and keeps the layout's own look.
            OctopusConfig.getInstance().setPrimaryColor(intent.getIntExtra("octopus_primary_color", 0));
            OctopusConfig.getInstance().setNavImage(intent.getIntExtra("octopus_nav_image", 0));
            OctopusConfig.getInstance().setStatusBarColor(intent.getIntExtra("octopus_status_bar", 0));
            OctopusConfig.getInstance().setTitleColor(
                    intent.getIntExtra("octopus_title_color", 0));
            OctopusConfig.getInstance()
                    .setTitleSize(intent.getIntExtra("octopus_title_size", 0));
            OctopusConfig.getInstance().setTitleGravity(
                    intent.getIntExtra("octopus_title_gravity", 0));

            // Defaults to true. When false, a back press on the WebView's first page cancels the
            // task with no confirmation.
            OctopusConfig.getInstance().setShowWarnDialog(
                    intent.getBooleanExtra("octopus_show_warn_dialog", true));
            OctopusConfig.getInstance().setRealName(intent.getStringExtra("octopus_param_realName"));
            OctopusConfig.getInstance().setIdentityCode(intent.getStringExtra("octopus_param_identityCode"));
            OctopusConfig.getInstance().setMobile(intent.getStringExtra("octopus_param_mobile"));
            OctopusConfig.getInstance().setPassback(intent.getStringExtra("octopus_param_passback"));
        }
        OctopusPresenter.getInstance().setMainUI(this);
        OctopusPresenter.getInstance().setHandler(handler);
        initToolbar();
        initViews();
        Logger.d("OctopusMainActivity onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 监听按钮点击
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean bHandled = false;
        // Only the down event of the back key is handled. Returning true keeps the framework from
        // finishing the activity itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPress();
            bHandled = true;
        } else {
            bHandled = super.onKeyDown(keyCode, event);
        }
        return bHandled;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.octopus_menu_main, menu);

        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.d("onRestoreInstanceState----");
    }

    // 申请权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults runs parallel to permissions, so index i pairs a permission with its
        // result. An interrupted request gives empty arrays and so an empty list.
        List<String> noPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                noPermissions.add(permissions[i]);
            }
        }
        handleDeniedPermissions(noPermissions.toArray(new String[noPermissions.size()]), requestCode);
    }

    // 权限请求结束后初始化渠道
    public void handleDeniedPermissions(String[] deniedPermissions, int requestCode) {
        Logger.d("onPermission, deniedPermsions==>"
                + Arrays.toString(deniedPermissions));
        // Only request code 100, the location request made in initViews, starts the channel. It
        // starts whether or not anything was denied, so refusing location does not block the task.
        if (100 == requestCode) {
            String appName = OctopusConfig.getInstance().getAppName();
            OctopusTaskFlow.initChannel(channelCode, appName);
        }
    }

    // 权限判断
    public void applyPermissions(String[] permissions, int requestcode) {
        // A null or empty array returns without any callback, so handleDeniedPermissions, and with
        // it initChannel, would never run.
        if (permissions != null && permissions.length != 0) {
            ArrayList<String> missingPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ActivityCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_DENIED) {
                    missingPermissions.add(permissions[i]);
                }
            }

            // Missing permissions go to the system prompt and come back through
            // onRequestPermissionsResult. If everything is already granted, the callback is called
            // directly with a null array, which Arrays.toString logs as "null".
            if (missingPermissions.size() > 0) {
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), requestcode);
            } else {
                handleDeniedPermissions(null, requestcode);
            }
        }
    }

    public void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The translucent status bar is set only on API 19 and 20. From Lollipop on, the status
        // colour is set through setStatusBarColor further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The keyboard starts hidden, and the window resizes when it appears so that web form
        // fields stay visible.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        titleText = findViewById(R.id.webview_title_tv);
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回退按钮
                handleBackPress();
            }
        });
        // Refresh asks the presenter to reload the login. Returning false leaves the click
        // unconsumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();

                if (id == R.id.action_refresh) {
                    OctopusPresenter.getInstance().loadLogin();
                }

                return false;
            }
        });

        // 个性化定制导航栏
        // 自定义返回按钮
        int nav_img = OctopusConfig.getInstance().getNavImage();
        if (nav_img > 0) {
            toolbar.setNavigationIcon(nav_img);
        }
        // 导航栏颜色
        int nav_color = OctopusConfig.getInstance().getPrimaryColor();
        if (nav_color > 0) {
            toolbar.setBackgroundResource(nav_color);
        }

        // 状态栏颜色
        int status_color = OctopusConfig.getInstance().getStatusBarColor();
        // The status colour tints both the webview_bg view and, on Lollipop and later, the system
        // status bar.
        if (status_color > 0) {
            findViewById(R.id.webview_bg).setBackgroundResource(status_color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(
                        getResources().getColor(status_color));
            }
        }

        // 标题颜色
        int title_color = OctopusConfig.getInstance().getTitleColor();
        if (title_color > 0) {
            titleText.setTextColor(getResources().getColor(title_color));
        }

        // 标题大小
        int title_size = OctopusConfig.getInstance().getTitleSize();
        // The size is in sp, so an extra of 18 gives 18sp text whatever the display density.
        if (title_size > 0) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, title_size);
        }

        // 标题位置
        int title_gravity = OctopusConfig.getInstance().getTitleGravity();
        // New layout params replace whatever the layout file gave titleText. Only the gravity from
        // the extra is kept, and the size is wrap_content.
        if (title_gravity > 0) {
            Toolbar.LayoutParams titleParams = new Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT);
            titleParams.gravity = title_gravity;
            titleText.setLayoutParams(titleParams);
        }
    }

    public void initViews() {

        // The dialog's key listener sends back presses to handleBackPress, so back still navigates
        // or offers cancel while loading is shown. Repeat count 0 ignores auto-repeat events.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                        KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    handleBackPress();
                    return true;
                }

                return false;
            }
        });

        // 进度相关
        loadProgressView = findViewById(R.id.load_progress_view);

        circleProgressView = findViewById(R.id.progress_view);

        // The WebView is built in code and added to webview_layout, so onDestroy can detach and
        // destroy it. Software layering is forced from KitKat on.
        webView = new WebView(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        // Must run after webView is assigned, because addJsBridge inside it uses the field rather
        // than the parameter.
        configureWebView(webView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        webViewContainer = findViewById(R.id.webview_layout);
        progressBar = findViewById(R.id.web_pro);
        webViewContainer.addView(webView);

        // Before Android M there are no runtime permissions, so the channel starts at once.
        // Otherwise the start is deferred to the permission callback for request 100.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String appName = OctopusConfig.getInstance().getAppName();
            OctopusTaskFlow.initChannel(channelCode, appName);
        } else {
            String[] waitToApply = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            applyPermissions(waitToApply, 100);
        }
    }

    /**
     * Pages get JavaScript, DOM storage and automatic window opening, no HTTP cache and no saved
     * passwords. From Lollipop on they also get third-party cookies, which getCookie later reads
     * back through the shared CookieManager.
     */
    private void configureWebView(WebView webView) {
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();

            webSettings.setDomStorageEnabled(true); // 支持本地存储
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSavePassword(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            addJsBridge(new JsBridge());
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Returns true only for text that parses as a JSON array with more than two elements. "[1,2]"
     * gives false, "[1,2,3]" gives true, and unparsable text gives false.
     */
    private boolean isJsonArrayValid(String jsonString){
        try{
            JSONArray array = new JSONArray(jsonString);
            if(array.length() > 2){
                return true;
            }
        }catch (Exception e){
        }

        return false;
    }

    /**
     * The URL is logged before the checks. A null or empty URL is then ignored, and the WebView is
     * made visible before loading.
     */
    public void openUrl(String url) {
        Logger.d("webView loadURL=>" + url);
        if (webView == null) {
            return;
        }

        if (url != null && !"".equals(url)) {
            setWebViewVisible(true);
            this.webView.loadUrl(url);
        }
    }

    public void addJsBridge(JsBridge jsBridge) {
        if (jsBridge != null) {
            // Page JavaScript reaches this object as the global named "bridge".
            webView.addJavascriptInterface(jsBridge, "bridge");
        }
    }

    /**
     * Used for channels of the normal source type. The Chrome client is the same in both setups;
     * only the WebViewClient differs.
     */
    public void useNormalWebClients(){
        // 普通Android开发页面加载
        webView.setWebViewClient(new OctopusWebViewClient());
        webView.setWebChromeClient(new OctopusChromeClient());
    }

    /**
     * Used for collect-type channels, chosen in applyChannelConfig.
     */
    public void useAltWebClients(){
        // 采集页面加载
        webView.setWebViewClient(new SecondaryWebViewClient());
        webView.setWebChromeClient(new OctopusChromeClient());
    }

    public String getUserAgent(){
        // Returns the empty string before initViews has created the WebView.
        return webView == null?"":webView.getSettings().getUserAgentString();
    }

    public void setUserAgent(String userAgent){
        if(webView != null){
            webView.getSettings().setUserAgentString(userAgent);
        }
    }

    public String getCurrentUrl(){
        // WebView.getUrl can itself return null before any page has loaded, so callers may get
        // null or "".
        return webView != null?webView.getUrl(): "";
    }

    public String getCookie(String url){
        return CookieManager.getInstance().getCookie(url);
    }

    // 根据不同渠道清除Cookie和localstorage数据
    public void clearWebDataIfNeeded() {
        // Only collect-type channels are cleared, and a null channel detail skips the whole step.
        // A per-domain clear is tried first. If it returns false, all cookies and all web storage
        // of the app's WebViews are wiped.
        ChannelDetailBean channelDetailBean = OctopusConfig.getInstance().getChannelDetail();
        if (channelDetailBean != null && OctopusConstants.SOURCE_TYPE_COLLECT == channelDetailBean.source_type) {
            if (!CookieCleaner.getInstance().clearByDomain(this)) {
                Logger.d("尝试按域清除Cookie和LocalStorage数据失败了，直接使用API接口全部清除...");
                CookieManager.getInstance().removeAllCookie();
                WebStorage.getInstance().deleteAllData();
            }
        }
    }

    /**
     * INVISIBLE hides the page but keeps its space in the layout, so the surrounding views do not
     * shift.
     */
    public void setWebViewVisible(boolean bShow){
        if(bShow){
            webView.setVisibility(View.VISIBLE);
        }else{
            webView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Marks the end reason as "cancel" and reports whatever stage code is current to finishTask.
     */
    public void cancelTask(){

        OctopusConfig.getInstance().setEndReason("cancel");
        OctopusPresenter.getInstance().finishTask(OctopusConfig.getInstance().getCodeStage());
    }

    /**
     * Requires a non-null channel detail, since detailBean is read without a check. Stored data is
     * cleared before the new user agent and clients take effect, so a collect channel starts
     * without old cookies.
     */
    public void applyChannelConfig(){

        clearWebDataIfNeeded();

        // 更换标题
        ChannelDetailBean detailBean = OctopusConfig.getInstance().getChannelDetail();
        setTitleText(detailBean.city_name);

        int source_type = detailBean.source_type;
        if(OctopusConstants.SOURCE_TYPE_COLLECT == source_type){
            String user_agent = detailBean.user_agent;
            // A blank or missing user_agent keeps the WebView's current agent string.
            if(user_agent != null && !"".equals(user_agent.trim())){
                setUserAgent(user_agent);
            }
            useAltWebClients();

        }else if(OctopusConstants.SOURCE_TYPE_NORMAL == source_type){
            // The SDK's marker and version name are appended to the current user agent.
            String userAgent = getUserAgent() + "Mobox/" + OctopusSdk.getInstance().getVersionName();
            setUserAgent(userAgent);
            useNormalWebClients();
        }
    }

    /**
     * The watchdog is stopped first so it cannot call finishTask again during teardown. The exit
     * dialog is dismissed before finish so no window outlives the activity; onDestroy then frees
     * the WebView.
     */
    public void finishSdk() {
        handler.removeCallbacks(timeoutChecker);
        if(lifecycleHelper != null){
            lifecycleHelper.unregister();
        }
        toggleLoadingDialog(false);
        if(exitDialog != null && exitDialog.isShowing()){
            exitDialog.dismiss();
            exitDialog = null;
        }
        clearWebDataIfNeeded();
        finish();

        Logger.d("onSDKFinish...");
    }

    public void updateProgress(int progress) {
        // At 100 the bar is hidden. Any other value shows it again if it was gone, so a new page
        // load brings it back.
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(progress);
        }
    }

    /**
     * Hides the loading dialog after 1500 ms unless cancelLoadingTimeout removes the message
     * first.
     */
    public void scheduleLoadingTimeout(){
        if (handler != null) {
            handler.sendEmptyMessageDelayed(OctopusConstants.MSG_HIDE_LOADING, 1500);
        }
    }

    /**
     * Drops any pending delayed hide and shows the dialog, which stays up until
     * toggleLoadingDialog(false) runs from another path.
     */
    public void cancelLoadingTimeout(){
        if (handler != null) {
            handler.removeMessages(OctopusConstants.MSG_HIDE_LOADING);
        }

        this.toggleLoadingDialog(true);
    }

    /**
     * Hides the dialog and starts the circular fake progress in load_progress_view.
     */
    public void completeLoading(){
        this.toggleLoadingDialog(false);

        this.startFakeProgress();
    }

    /**
     * 开启或取消加载图标
     */
    private void toggleLoadingDialog(boolean bShow) {
        // Exceptions are ignored, for example when a dialog is shown or dismissed while the
        // activity is finishing.
        try {
            if (bShow) {
                if (loadingDialog != null)
                    loadingDialog.showWithMessage(getResources().getString(R.string.octopus_loading_data));
            } else {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // The watchdog is removed again here because the system can destroy the activity without
        // finishSdk having run.
        super.onDestroy();
        handler.removeCallbacks(timeoutChecker);

        if(webView != null) {
            try {
                // The WebView is detached from its parent before clearing and destroying it.
                // Errors are only printed so that destruction continues.
                if(webViewContainer != null) {
                    webViewContainer.removeView(webView);
                }
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        Logger.d("MainActivity -- onDestroy");
    }

    /**
     * Called from applyChannelConfig with the channel's city_name.
     */
    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void clearMenu() {
        if (optionsMenu != null) {
            optionsMenu.clear();
        }
    }

    /**
     * Back first moves through the WebView's history. On the first page it cancels at once if the
     * warning is off; otherwise it shows the reusable confirm dialog, whose positive button calls
     * cancelTask.
     */
    public void handleBackPress() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if(!OctopusConfig.getInstance().isShowWarnDialog()){
            cancelTask();
        }else {
            if (exitDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.octopus_task_canclemsg));
                builder.setTitle(getResources().getString(R.string.octopus_task_dialogtitle));
                builder.setPositiveButton(
                        getResources().getString(R.string.octopus_task_dialogconfirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dlog, int which) {
                                dlog.dismiss();
                                cancelTask();
                            }
                        });
                builder.setNegativeButton(
                        getResources().getString(R.string.octopus_task_dialogcancle),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int arg1) {
                                dialog.dismiss();
                            }
                        });
                exitDialog = builder.create();
            }
            exitDialog.show();
            Logger.d("dialog show something");
        }
    }

    /**
     * Each tick adds 1 and waits by band. Values 1–5 wait 2 s (10 s), 6–80 wait 4 s (300 s), 81–90
     * wait 6 s (60 s) and 91–97 wait 30 s (210 s), so 98 appears about 580 s in. After 98 and 99
     * the wait is 1 s, and from 100 the value is pinned at 100 and re-posted every second.
     */
    private void startFakeProgress() {

        if( loadProgressView != null){
            loadProgressView.setVisibility(View.VISIBLE);
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // The loop ends only when the task is finished or the activity is destroyed. It is
                // never removed from the handler explicitly.
                if(!OctopusConfig.getInstance().isTaskFinished() && !isDestroyed()) {
                    progressValue++;

                    int delay = 1;
                    if (progressValue <= 5) {
                        delay = 2;
                    } else if (progressValue <= 80) {
                        delay = 4;
                    } else if (progressValue <= 90) {
                        delay = 6;
                    } else if (progressValue <= 97) {
                        delay = 30;
                    } else if (progressValue >= 100) {
                        progressValue = 100;
                    }

                    // 更新进度条
                    setCircleProgress(progressValue);

                    // The delay is in seconds, so it is multiplied by 1000 for postDelayed.
                    handler.postDelayed(this, delay * 1000);
                }
            }
        });
    }

    public void setCircleProgress(int progress){
        // The view may be absent from the layout; in that case progress updates are dropped.
        if(circleProgressView != null) {
            circleProgressView.setProgress(progress);
        }
    }
}
