/*
 * Shows the launch screen and decides where the app goes next. initData starts two background
 * requests, one for the device hash id and one for the UI style, and saves their results through
 * the settings utilities without waiting for them. It then either shows the first-launch guide
 * pager or fetches the advert list. The advert response, an advert failure and a tap on the skip
 * layout all lead to startMainActivity. The mMainStarted flag limits that method to a single
 * navigation, which forwards this activity's launch extras and any adverts. The activity finishes
 * itself as soon as it is paused.
 */
package com.fenmevik.component.app.mvp.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.fragment.GuideFragment;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarUtil;
import com.fenmevik.shengsi.R;
import com.githun.lvbing.mysplashview.Advert;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开屏页:请求配置与广告数据后进入主页
 */

@Route(path = "/app/splash_activity")
public class SplashActivity extends BaseActivity {
    @BindView(R.id.default_pic_logo)
    ImageView defaultPicLogo;
    @BindView(R.id.ad_pic)
    ImageView adPic;
    @BindView(R.id.jump_ad_layout_tx)
    TextView jumpAdLayoutTx;
    @BindView(R.id.time_count)
    TextView timeCount;
    @BindView(R.id.jump_ad_layout)
    LinearLayout jumpAdLayout;
    @BindView(R.id.guide_lay)
    FrameLayout guideLay;


    /**
     * Stays null unless the advert request succeeds with a non-empty list, so it can be forwarded
     * to the main activity as null.
     */
    private ArrayList<Advert> mList;
    /**
     * Set by the first startMainActivity call, so later calls from the advert callback or the skip
     * click return at once.
     */
    private boolean mMainStarted;
    /**
     * Assigned in setupActivityComponent; every request in initData goes through it, so it must
     * already be set by then.
     */
    DataService service;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Taken from the app-wide repository manager rather than injected into a field.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this, true);
        // Both requests run on every launch, including the first, and neither of them gates
        // navigation.
        getHashId();
        requestUIData();

        // 首次启动显示引导页,滑过最后一页进入主页
        if (UserConfigUtil.getFirstLaunch()) {
            UserConfigUtil.setFirstLaunch();
            getSupportFragmentManager().beginTransaction().replace(R.id.guide_lay, GuideFragment.newInstance()).commit();
            return;
        }
        loadSplashView();
    }

    /**
     * Stores the second UI style entry (index 1). A null body, an unsuccessful response or a list
     * with fewer than two entries stores a fresh UIBean instead.
     */
    private void requestUIData() {
        /**
         * 请求样式
         */
        service.advertTop().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<UIBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<UIBean>> uiBeanListBaseEntity) {
                        // Example: a successful response with 3 entries saves data.get(1), while
                        // one with exactly 1 entry falls to the else branch.
                        if (null != uiBeanListBaseEntity && null != uiBeanListBaseEntity.getData()
                                && uiBeanListBaseEntity.isSuccess() && uiBeanListBaseEntity.getData().size() > 1) {
                            List<UIBean> data = uiBeanListBaseEntity.getData();
                            //添加到本地进行存储
                            UISettingUtils.saveData(data.get(1));
                        } else {
                            UISettingUtils.saveData(new UIBean());
                        }
                    }

                    // Errors save nothing, so whatever style an earlier run stored stays in place.
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * 上报个推id并获取hash id
     */
    private void getHashId() {
        // The device signature map plus the push client id form the request; the hash id that
        // comes back is stored as the client id.
        Map<String, String> deviceSignatureMap = AppUtil.getDeviceSignatureMap(this);
        deviceSignatureMap.put("push_client", PushManager.getInstance().getClientid(this));
        service.getHashId(deviceSignatureMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClientEntity>() {
                    @Override
                    public void onSuccess(ClientEntity clientEntity) {
                        // Only a non-null entity with code 200 updates the stored client id; any
                        // other reply leaves the earlier value.
                        if (clientEntity == null || clientEntity.getCode() != 200) return;
                        UserConfigUtil.setClientId(clientEntity.getData().getHash_id());
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Navigation happens on both success and failure, so the splash never waits on an empty or
     * failed response. mList is filled only for a successful, non-empty list.
     */
    private void loadSplashView() {
        service.advert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<ArrayList<Advert>>>() {
                    @Override
                    public void onSuccess(BaseEntity<ArrayList<Advert>> arrayListBaseEntity) {
                        if (arrayListBaseEntity.isSuccess() && arrayListBaseEntity.getData() != null && !arrayListBaseEntity.getData().isEmpty()) {
                            mList = arrayListBaseEntity.getData();
                        }
                        startMainActivity();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        startMainActivity();
                    }
                });
    }

    /**
     * This can be reached both from the advert callback and from the skip click; only the first
     * call starts the main activity.
     */
    private void startMainActivity() {
        if (mMainStarted) return;
        mMainStarted = true;
        Intent intent = getIntent();
        // The id extra may be of any type, so it is read through the extras bundle and turned into
        // a String. For example, an int extra 42 becomes "42", and a missing extra sends "-1".
        String id = intent.hasExtra("id") ? String.valueOf(intent.getExtras().get("id")) : "-1";
        String type = intent.getStringExtra("type");
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        // A missing string extra becomes the text "null", because concatenating a null String with
        // "" yields "null". All launch extras are also passed on, under PUSH_KEY.
        ARouter.getInstance().build("/app/main_activity")
                .withString("id", id)
                .withString("type", type + "")
                .withString("url", url + "")
                .withString("title", title + "")
                .withParcelableArrayList("advertList", mList)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out)
                .withBundle("PUSH_KEY", getIntent().getExtras())
                .navigation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause takes the splash off the back stack once the next screen covers
        // it. It also ends the splash if the user leaves during the guide or the advert wait.
        finish();
    }

    /**
     * Uses the same guarded path as the advert callback, so tapping skip after the advert reply
     * arrives does nothing.
     */
    @OnClick(R.id.jump_ad_layout)
    public void onViewClicked() {
        startMainActivity();
    }
}
