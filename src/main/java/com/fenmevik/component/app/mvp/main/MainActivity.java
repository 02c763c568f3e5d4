/*
 * Hosts the app's five bottom tabs and handles startup work. In onCreate it sets the window
 * transitions, checks or requests the permissions that push startup waits on, and registers with
 * the WeChat SDK. In initData it runs auto login, adds the top header, builds the tabs and the
 * pager, and checks for an upgrade. If no upgrade is offered, it checks the privacy policy
 * instead. Launch extras that ARouter injects decide whether a news detail page or the splash
 * adverts open first, both at start and in onNewIntent. Tab index i, title i, icon i and page i
 * must all refer to the same section.
 */
package com.fenmevik.component.app.mvp.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.upgrade.VersionUpgradeDialog;
import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.app.mvp.upgrade.down.DownloadManager;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyDialog;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.DemoPushService;
import com.fenmevik.shengsi.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.githun.lvbing.mysplashview.Advert;
import com.githun.lvbing.mysplashview.SplashView;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity {

    /**
     * Used both for the initial registration in onCreate and again each time the refresh broadcast
     * arrives.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";



    /**
     * Each of the four service fields is filled by ARouter inject from its route path. A field can
     * be null, which is why mineService and dispatchNewsDetailService are checked before each use.
     */
    @Autowired(name = "/news/service/news_setting")
    NewsService newsService;

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * service and the injected fields must be set before initData, because getApp calls service
     * and initModule and startNotifyIntent read the injected fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
        ARouter.getInstance().inject(this);
    }


    /**
     * The id, type, url and title extras describe the news item to open. An empty id, or an id of
     * "-1", means no item is opened.
     */
    @Autowired(name = "id")
    String notifyNewsId;
    @Autowired(name = "type")
    String notifyNewsType;
    @Autowired(name = "url")
    String notifyNewsUrl;
    @Autowired(name = "title")
    String notifyNewsTitle;

    /**
     * The adverts are shown in the splash view only when no news item is opened.
     */
    @Autowired(name = "advertList")
    ArrayList<Advert> adverts;

    /**
     * This Retrofit interface is used by both the upgrade check and the privacy check.
     */
    DataService service;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, or the extras would be read from the old Intent.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        Bundle bundle = getIntent().getExtras();
        // If the url was not set as a string extra, it falls back to a "url" entry in the extras
        // Bundle. This only fills the field when it is still null or empty.
        if ((notifyNewsUrl == null || notifyNewsUrl.isEmpty()) && bundle != null)
            notifyNewsUrl = bundle.getString("url");
        startNotifyIntent();

    }


    public static final String ON_COMMENT_CLICK_LISTENER = "Listener";
    private ViewPager viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private CommonTabLayout commonTabLayout;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * These three arrays run in parallel, and their order sets both the tab order and the page
     * order. All three must keep the same length, which is five here.
     */
    private String[] mTitles = {
            "新闻", "政务", "互动", "生活", "我的"
    };

    private int[] mIconUnselectIds = {
            R.mipmap.tab_news, R.mipmap.tab_gov, R.mipmap.tab_interactive, R.mipmap.tab_life,
            R.mipmap.tab_mine
    };

    private int[] mIconSelectIds = {
            R.mipmap.tab_news_select, R.mipmap.tab_gov_select, R.mipmap.tab_interactive_select,
            R.mipmap.tab_life_select,
            R.mipmap.tab_mine_select
    };

    /**
     * The push service class passed to PushManager.initialize after the permission result comes
     * back.
     */
    private Class userPushService = DemoPushService.class;

    private boolean isFirst = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //5.0及以上版本开启
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window features are only accepted before content is added, so this runs ahead of
            // super.onCreate.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
        PackageManager packageManager = getPackageManager();
        boolean storageGranted = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getPackageName()) == PackageManager.PERMISSION_GRANTED ? true : false;
        boolean phoneStateGranted = packageManager.checkPermission(Manifest.permission.READ_PHONE_STATE,
                getPackageName()) == PackageManager.PERMISSION_GRANTED ? true : false;
        // If the check leads to requestPermission, push startup waits for
        // onRequestPermissionsResult. Otherwise it starts here at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !storageGranted || !phoneStateGranted)
            requestPermission();
        else
            PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);

        // The intent service is registered on every launch, whatever the permission state.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);

        // The api instance is final so the receiver below can reuse it and register again with the
        // same id.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, wxAppId, true);
        api.registerApp(wxAppId);

        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(wxAppId);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));


        // Only writes a debug log.
        jumpToOtherPage();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Auto login is started before any view setup.
        initModule();
        commonTabLayout = findViewById(R.id.common_tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // A limit of 10 is above the five pages, so every page stays alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(10);


        //设置新闻顶部风格
        UISettingStyleUtilsTop.setTopStyle(this, UISettingStyleUtilsTop.TOP_STYLE_MODE_ONE);
        initTabLayout();
        getApp();
        // Called after initTabLayout, so the pager exists before a detail page or the splash opens
        // over it. onNewIntent calls it again for later launches.
        startNotifyIntent();
    }


    private void startNotifyIntent() {
        // A notification item takes priority over adverts, and only one of the two ever runs per
        // call.
        if (!TextUtils.isEmpty(notifyNewsId) && !TextUtils.equals("-1", notifyNewsId) && dispatchNewsDetailService != null) {
            dispatchNewsDetailService.startNewsDetailActivity(notifyNewsType, notifyNewsId, notifyNewsUrl, notifyNewsTitle);
        } else if (adverts != null && adverts.size() > 0) {
            SplashView.showSplashView(this, adverts, new SplashView.OnSplashViewActionListener() {
                @Override
                public void onSplashImageClick(String actionUrl, SplashView splashView) {
                    if (null != dispatchNewsDetailService && StringUtils.isNotEmpty(actionUrl)) {
                        // Tapping an advert that has a non-empty action url opens it as a link
                        // page of type 1. Dismissing the splash does nothing.
                        dispatchNewsDetailService.startLinkActivity(1, actionUrl);
                    }
                }

                @Override
                public void onSplashViewDismiss(boolean initiativeClose) {

                }
            }, new GlideImageLoader());

        }
    }


    private void getApp() {
        // Sends the fixed app key, the number 1 and the current version string. The request runs
        // on the io scheduler and the result is delivered on the main thread.
        service.app("ssrmtzx-zsss", 1, AppUtil.getAppVersionAndCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<AppUpgrade>>() {
                    @Override
                    public void onSuccess(BaseEntity<AppUpgrade> data) {

                        if (data.isSuccess()) {
                            AppUpgrade entity = data.getData();
                            // A status of 1 opens the upgrade dialog. Any other status moves on to
                            // the privacy check, so the two dialogs never show together from this
                            // path. A failed response or a network error shows neither.
                            if (entity.getStatus() == 1) {
                                VersionUpgradeDialog versionUpgradeDialog = new VersionUpgradeDialog();
                                versionUpgradeDialog.setInfo(entity.getNewfeature(), entity.getUrl(), entity.getIsforced());
                                versionUpgradeDialog.setOnDownloadApkLintenner(new VersionUpgradeDialog.OnDownloadApkLintenner() {
                                    @Override
                                    public void downloadApk(String downUrl) {
                                        // The download starts only if there is a url and external
                                        // storage is mounted. Otherwise it quietly returns or
                                        // shows a toast.
                                        if (TextUtils.isEmpty(downUrl)) {
                                            return;
                                        }
                                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                            ToastUtils.showShort("未检测到SD卡");
                                            return;
                                        }
                                        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        progressDialog.setTitle("正在下载,请稍候...");
                                        // The progress dialog cannot be cancelled. It closes only
                                        // when the listener reports done.
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                        DownloadManager downloadManager = new DownloadManager(MainActivity.this);
                                        downloadManager.setProgressListener(new DownloadManager.ProgressListener() {
                                            @Override
                                            public void progressChanged(long downloadedBytes, long totalBytes, boolean done) {
                                                if (done) {
                                                    progressDialog.dismiss();
                                                } else {
                                                    // The value is a percentage of the bytes so far. For
                                                    // example, 512 of 2048 bytes gives 0.25 × 100 = 25.
                                                    progressDialog.setProgress((int) ((downloadedBytes * 1.0f) / totalBytes * 100f));
                                                }

                                            }
                                        });
                                        if (StringUtils.isNotEmpty(downUrl))
                                            downloadManager.start(downUrl);
                                    }
                                });
                                versionUpgradeDialog.show(getSupportFragmentManager(), "VersionUpgradeDialog");
                            } else {
                                getPrivacy();
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {


                    }
                });
    }

    private void getPrivacy() {
        Log.v("---dev", "first");
        // The privacy version stored on the device is sent with the app key. A response with
        // status 1 then opens the policy dialog.
        String ver = UserConfigUtil.getPrivacyVersion();
        Log.v("---dev", ver + "---ssrmtzx-zsss");
        service.privacy("ssrmtzx-zsss", ver)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<PrivacyEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<PrivacyEntity> data) {
                        Log.v("---dev", "---" + new Gson().toJson(data));
                        if (data.isSuccess()) {
                            PrivacyEntity privacyEntity = data.getData();
                            if (privacyEntity.getStatus() == 1) {
                                PrivacyPolicyDialog ppd = new PrivacyPolicyDialog();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("privacy", privacyEntity);
                                // The dialog cannot be cancelled, so the user has to act through
                                // its own controls. The entity is passed as the "privacy"
                                // Parcelable argument.
                                ppd.setCancelable(false);
                                ppd.setArguments(bundle);
                                ppd.show(getSupportFragmentManager(), "PrivacyPolicyDialog");

                            }

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


    /**
     * 初始化需要的modules
     */
    private void initModule() {
        // If the mine module's service did not resolve, auto login is skipped.
        if (mineService != null) {
            mineService.autoLogin();
        }
    }


    /**
     * 判断软键盘是否显示
     * 思路是计算当前view的可见高度和整个屏幕高度的差值
     * 根据差值判断软键盘显示与隐藏
     *
     * @return true 显示 or false 隐藏
     */
    private boolean isKeyboardShown(View rootView) {
        /* 100dp threshold for the keyboard height */
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // This is the difference between the root view's bottom and the bottom of the visible
        // window frame. With a density of 3, the threshold is 300 px, so a 600 px keyboard counts
        // as shown.
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }


    private void initTabLayout() {

        // A tab uses the stored bottom-icon config for its index when one exists. Otherwise it
        // uses the local selected and unselected icons.
        for (int i = 0; i < mTitles.length; i++) {
            if (UISettingUtils.getBottom(i) != null) {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i],
                        getbottom(i)));
            } else {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
            }
        }

        // When a tab has icon urls from that config, they are loaded with Glide, for both the
        // selected and unselected states.
        commonTabLayout.setImageLoaderListener(new ImageLoaderListener() {
            @Override
            public void loadSelectImage(ImageView image, String url, int position) {
                Glide.with(MainActivity.this).load(url).into(image);
            }

            @Override
            public void loadUnSelectImage(ImageView image, String url, int position) {
                Glide.with(MainActivity.this).load(url).into(image);
            }
        }).setTabData(mTabEntities);
        // The title string picks the fragment route, and ArouterUtil.getFragmentInstance receives
        // each result with its index i. 政务 and 生活 share one list route and differ only by the id
        // argument.
        for (int i = 0; i < mTitles.length; i++) {
            String title = mTitles[i];
            Fragment temp = null;
            if ("新闻".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news/news_navigation_fragment").withString("type", "home").navigation(), i);
            } else if ("天气".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/weather/weather_fragment").navigation(), i);
            } else if ("活动".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation(), i);
            } else if ("我的".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/mine/mine_fragment").navigation(), i);
            } else if ("电视".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation(), i);
            } else if ("政务".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/news/news_list_fragment_with_padding").withString("id", AppUtil.isDebug() ? "16779" : "16779").navigation(), i);
            } else if ("生活".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/news/news_list_fragment_with_padding").withString("id", AppUtil.isDebug() ? "16780" : "16780").navigation(), i);
            } else if ("圈子".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/sns/sns_topic_container_fragment").navigation(), i);
            } else if ("互动".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news/news_activity_and_factlist_fragment").navigation(), i);
            } else if ("服务".equals(title) || "广场".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news/news_service_fragment").navigation(), i);
            } else if ("商城".equals(title)) {
                temp = ArouterUtil.getFragmentInstance(null, i);
            } else if ("视频".equals(title)) {
                temp = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news/video_navigation_fragment").withString("type", "video").navigation(), i);
            } else {
                mFragments.add(null);
            }
            mFragments.add(temp);
        }
        // Choosing a tab switches the pager without animation. The page listener below keeps the
        // tab in line when the user swipes.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                MainActivity.this.viewPager.setCurrentItem(position, false);
                if (position == 2) {
                    TextUtils.isEmpty(UserConfigUtil.getToken());
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        final MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                MainActivity.this.commonTabLayout.setCurrentTab(position);
                // A video that is still preparing is released when the page changes.
                // goOnPlayOnPause is then called on every page change.
                if (JZVideoPlayerManager.getCurrentJzvd() != null && (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();
                if (position == 2) {
                    UserInfoContainer.isIsLogin();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Callers must check UISettingUtils.getBottom(i) for null first, because the bean is read here
     * without a null check. The method copies each stored field onto a new Bottomicons.
     */
    private Bottomicons getbottom(int i) {
        UIBean.BottomiconsBean bottom = UISettingUtils.getBottom(i);
        Bottomicons bottomicons = new Bottomicons();
        bottomicons.setIcon(bottom.getIcon());
        bottomicons.setBgicon(bottom.getBgicon());
        bottomicons.setName(bottom.getName());
        bottomicons.setBgname(bottom.getBgname());
        bottomicons.setRemind(bottom.getRemind());
        bottomicons.setStatus(bottom.getStatus());
        bottomicons.setSort(bottom.getSort());
        return bottomicons;
    }


    /**
     * Serves the pages straight from mFragments by position, with titles taken from mTitles at the
     * same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * This starts at 0, so the first back press is always more than 2000 ms later and only shows
     * the hint.
     */
    private long mPressedTime;

    @Override
    public void onBackPressed() {
        // Fragments that handle back themselves get the press first. The exit logic runs only if
        // none of them handles it.
        if (!BackHandlerHelper.handleBackPress(this)) {
            long nowTime = System.currentTimeMillis();//获取本次按键时间
            // A second press within 2000 ms of the first exits. A slower press shows the hint
            // again and restarts the window.
            if ((nowTime - mPressedTime) > 2000) {//比较两次按键时间差
                ArmsUtils.makeText(getApplicationContext(), "再按一次退出");
                mPressedTime = nowTime;
            } else {//退出程序
                super.onBackPressed();
            }
        }
    }


    //动态权限申请
    private void requestPermission() {
        // Both permissions are requested together, and their results come back in the same order
        // in grantResults.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            // Push is initialized in both branches, so the SDK starts even if permissions are
            // denied. Denial only adds an error log.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            } else {
                Log.e(TAG, "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                        + "functions will not work");
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * This request code connects requestPermission to the matching branch in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 0;

    //跳转入口
    private void jumpToOtherPage() {
        Timber.d("跳转页面");
    }


    /**
     * Runs on the main thread when this tag is posted, and the payload is ignored. It moves the
     * pager without animation to each tab titled 服务.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "news/news_menu_service_to_service_fragment")
    public void Event(Object data) {

        for (int i = 0; i < mTitles.length; i++) {
            if (mTitles[i].equals("服务")) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }
}
