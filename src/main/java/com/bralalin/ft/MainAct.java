package com.bralalin.ft;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.erongdu.wireless.tools.utils.AppManager;
import com.erongdu.wireless.tools.utils.CollectionUtils;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.Iconify;
import com.bralalin.ft.common.AuthUtils;
import com.bralalin.ft.common.AuthStepRouter;
import com.bralalin.ft.common.RequestCodes;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.module.credit.ui.fragment.CreditFragment;
import com.bralalin.ft.module.mine.dataModel.recive.CreditContactsRec;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.utils.ActivityUtils;
import com.bralalin.ft.utils.AppUtils;
import com.bralalin.ft.views.iconfont.IconFontProvider;
import com.bralalin.ft.views.iconfont.IconFontValues;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;

import me.panavtec.drawableview.DrawableViewConfig;

import unnamed.MainActBinding;
import unnamed.BaseInfoContract;
import unnamed.BaseInfoViewModel;
import unnamed.HomeIndexFragment;
import unnamed.MineFragment;
import unnamed.RepayFragment;
import unnamed.SessionCache;
import unnamed.Logger;
import unnamed.Route;

@Route(value = "appCommon/protocol?type=%1$s", stringParams = "type")
public class MainAct extends BaseActivity implements BaseInfoContract.BaseInfoPresenter {

    private static final String TAG = "MainAct";

    public MainActBinding binding;

    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    private static final String HOME_FRAGMENT_TAG = "HomeIndexFrag";
    private static final String REPAY_FRAGMENT_TAG = "RepayFrag";
    private static final String CREDIT_FRAGMENT_TAG = "CreditFrag";
    private static final String MINE_FRAGMENT_TAG = "MineFrag";

    private HomeIndexFragment homeFragment;
    private RepayFragment repayFragment;
    private CreditFragment creditFragment;
    private MineFragment mineFragment;

    private BaseInfoViewModel modeLoader;
    private String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug(TAG, "MainAct is onCreate");

        binding = DataBindingUtil.setContentView(this, R.layout.main_act);
        if (getString(R.string.app_name_short).equals(getString(R.string.decorate_switch))) {
            modeLoader = new BaseInfoViewModel();
            modeLoader.attach(this);
            modeLoader.loadSelectList(getString(R.string.app_name_short) + "-" + AppUtils.getVersionName(ContextHolder.getContext()));
        } else {
            binding.layoutLend.setVisibility(View.VISIBLE);
            initTabs();
        }

    }

    private void initTabs() {
        binding.tabs
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE)
                .setBarBackgroundColor(R.color.tab_bg)
                .setInActiveColor(R.color.tab_text_normal)
                .setActiveColor(R.color.app_color_principal);

        Iconify.with(new IconFontProvider());
        final IconDrawable htmlHomeSelect = new IconDrawable(this, IconFontValues.html_home_icon)
                .color(getResources().getColor(R.color.app_color_principal))
                .sizeDp(48);
        IconDrawable htmlHome = new IconDrawable(this, IconFontValues.html_home_icon)
                .color(getResources().getColor(R.color.text_grey))
                .sizeDp(48);

        Drawable tab_borrow_selected = ContextHolder.getContext().getResources().getDrawable(R.drawable.tab_borrow_selected);
        Drawable tab_borrow_normal = ContextHolder.getContext().getResources().getDrawable(R.drawable.tab_borrow_normal);
        Drawable tab_repay_selected = ContextHolder.getContext().getResources().getDrawable(R.drawable.tab_repay_selected);
        Drawable tab_repay_normal = ContextHolder.getContext().getResources().getDrawable(R.drawable.tab_repay_normal);
        Drawable tab_credit_selected = ContextHolder.getContext().getResources().getDrawable(R.drawable.tab_credit_selected);
        Drawable tab_credit_normal = ContextHolder.getContext().getResources().getDrawable(R.drawable.tab_credit_normal);
        Drawable tab_mine_selected = ContextHolder.getContext().getResources().getDrawable(R.drawable.tab_mine_selected);
        Drawable tab_mine_normal = ContextHolder.getContext().getResources().getDrawable(R.drawable.tab_mine_normal);

        binding.tabs
                .addItem(new BottomNavigationItem(tab_borrow_selected, "Pinjaman")
                        .setInactiveIcon(tab_borrow_normal).setActiveColorResource(R.color.white))
                .addItem(new BottomNavigationItem(tab_repay_selected, "Tagihan").setInactiveIcon(tab_repay_normal).setActiveColorResource(R.color.white))
                .addItem(new BottomNavigationItem(tab_mine_selected, R.string.home_mine).setInactiveIcon(tab_mine_normal).setActiveColorResource(R.color.white))
                .setTabSelectedListener(tabSelectListener)
                .setFirstSelectedPosition(0)
                .initialise();

        fragmentManager = getSupportFragmentManager();
        binding.tabs.selectTab(0);
        logKeyHashes();

        AuthStepRouter.pendingAuth = true;
    }

    private void updateViewMode() {
        binding.layoutLend.setVisibility(mode.equals("false") ? View.GONE : View.VISIBLE);
        binding.layoutCalendar.setVisibility(mode.equals("false") ? View.VISIBLE : View.GONE);
        if (mode.equals("true")) {
            initTabs();
        } else {
            DrawableViewConfig config = new DrawableViewConfig();
            config.setStrokeColor(getResources().getColor(android.R.color.black));
            config.setShowCanvasBounds(false);
            config.setStrokeWidth(20.0f);
            config.setMinZoom(1.0f);
            config.setMaxZoom(3.0f);
            config.setCanvasHeight(1080);
            config.setCanvasWidth(1920);
            binding.paintView.setConfig(config);
            binding.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.paintView.clear();
                }
            });
            binding.changeColorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Random random = new Random();
                    config.setStrokeColor(Color.argb(255,
                            random.nextInt(256),
                            random.nextInt(256),
                            random.nextInt(256)
                    ));
                }
            });
        }
    }

    @Override
    public void onContactsLoaded(CreditContactsRec contacts) {
        mode = "true";
        if (!ObjectUtils.isEmpty(contacts)) {
            List<CreditContactsRec.DictListBean> dictList = contacts.getDictList();
            if (!CollectionUtils.isEmpty(dictList)) {
                mode = dictList.get(0).getTypeName();
            }
        }
        updateViewMode();
    }

    @Override
    public void showDialog(String msg, String btnString) {// 展示关闭元素
        MyApplication.hideLoading();
        mode = "true";
        updateViewMode();
    }

    @Override
    public void showToast(String msg) {
        MyApplication.showMessage(ActivityUtils.getActivity(binding.getRoot()), msg);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void onSaved() {

    }

    private void logKeyHashes() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    ContextHolder.getContext().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                String key = Base64.encodeToString(digest.digest(), Base64.DEFAULT);
                Log.i("initKeyhashs========", "" + key);
            }
        } catch (PackageManager.NameNotFoundException err) {
        } catch (NoSuchAlgorithmException err) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private boolean checkLogin() {
        boolean needNotLogin = true;
        OauthTokenMo localAuthToken = SessionCache.getInstance().get(OauthTokenMo.class);
        if (localAuthToken == null) {
            Routers.openForResult(this,
                    RouteBuilder.build("userInfoManage/login?type=%1$s"), 17);
            needNotLogin = true;
        } else {
            needNotLogin = false;
        }
        return needNotLogin;
    }

    public BottomNavigationBar.OnTabSelectedListener tabSelectListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = (HomeIndexFragment) fragmentManager.findFragmentByTag(HOME_FRAGMENT_TAG);
                    }
                    if (homeFragment == null) {
                        homeFragment = createHomeFragment();
                    }
                    transaction.replace(R.id.content, homeFragment, HOME_FRAGMENT_TAG);
                    break;
                case 1:
                    boolean needNotLogin = checkLogin();
                    if (needNotLogin) return;

                    if (repayFragment == null) {
                        repayFragment = (RepayFragment) fragmentManager.findFragmentByTag(REPAY_FRAGMENT_TAG);
                    }
                    if (repayFragment == null) {
                        repayFragment = RepayFragment.getInstance();
                    }
                    transaction.replace(R.id.content, repayFragment, REPAY_FRAGMENT_TAG);
                    break;
                case 2:
                    needNotLogin = checkLogin();
                    if (needNotLogin) return;
                    if (mineFragment == null) {
                        mineFragment = (MineFragment) fragmentManager.findFragmentByTag(MINE_FRAGMENT_TAG);
                    }
                    if (mineFragment == null) {
                        mineFragment = MineFragment.newInstance();
                    }
                    bundle.putString("availableAmout", homeFragment.getAvailableAmount());
                    bundle.putString("orderAmout", homeFragment.getOrderAmount());
                    mineFragment.setArguments(bundle);
                    transaction.replace(R.id.content, mineFragment, MINE_FRAGMENT_TAG);
                    break;

            }
            transaction.commitAllowingStateLoss();
        }

        @Override
        public void onTabUnselected(int position) {

        }

        @Override
        public void onTabReselected(int position) {
            Logger.debug(TAG, "onTabReselected() called with position = [ " + position + " ]");
            transaction = fragmentManager.beginTransaction();
            if (position == 0) {
                if (homeFragment == null) {
                    homeFragment = (HomeIndexFragment) fragmentManager.findFragmentByTag(HOME_FRAGMENT_TAG);
                }
                if (homeFragment == null) {
                    homeFragment = createHomeFragment();
                    transaction.add(R.id.content, homeFragment, HOME_FRAGMENT_TAG);
                    transaction.commitAllowingStateLoss();
                }
                if (homeFragment == null) {
                    if (homeFragment == null) {
                        homeFragment = (HomeIndexFragment) fragmentManager.findFragmentByTag(HOME_FRAGMENT_TAG);
                    }
                    if (homeFragment == null) {
                        homeFragment = createHomeFragment();
                    }
                    transaction
                            .replace(R.id.content, homeFragment, HOME_FRAGMENT_TAG)
                            .commitAllowingStateLoss();
                } else if (homeFragment.isHidden()) {
                    transaction
                            .replace(R.id.content, homeFragment, HOME_FRAGMENT_TAG)
                            .commitAllowingStateLoss();
                }
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        int position = getIntent().getIntExtra("type", -1);
        Logger.debug(TAG, "onNewIntent() called with position = [ " + position + " ]");

        if (position != -1) {
            if (position == 1 || position == 2) {
                if (AuthUtils.isAuthed(0)) {
                    binding.tabs.selectTab(2);
                } else {
                    binding.tabs.selectTab(1);
                }
            } else {
                if (AuthUtils.isAuthed(0)) {
                    if (position == 4) {
                        binding.tabs.selectTab(1);
                    } else {
                        binding.tabs.selectTab(0);
                    }
                } else {
                    binding.tabs.selectTab(0);
                }
            }
        }

        switch (position) {
            case 1:
                binding.tabs.selectTab(1);
                break;
            case 2:
                binding.tabs.selectTab(2);
                break;
            case 0:
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17) {
            if (AuthUtils.isAuthed(0)) {
                binding.tabs.selectTab(1);
            } else {
                binding.tabs.selectTab(0);
            }
        }
        if (requestCode == RequestCodes.REQUEST_CODE_1012_A || requestCode == RequestCodes.REQUEST_CODE_1014) {
            if (homeFragment != null) {
                homeFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Route(value = "userInfoManage/userHomePage")
    public static void openUserHomePage(Context context, Bundle data) {
        System.out.println("protocol Success");
        Routers.open(context, RouteBuilder.build(String.format("appCommon/protocol?type=%1$s", "3")));
    }


    @Override
    public void onBackPressed() {
        AppManager.exitApp();
    }

    public void setTab(int position) {
        binding.tabs.selectTab(position);
    }

    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    private HomeIndexFragment createHomeFragment() {
        return HomeIndexFragment.newInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (modeLoader != null) {
            modeLoader.detach();
        }
    }
}
