/*
 * Bridge object whose @JavascriptInterface methods the page's script can call. They open the login
 * and register screens, share, report login state and pass touch handling to the page. They also
 * accept or refuse a login handed over by the page, read and show locations, and open links in a
 * browser. The context and web view are held through weak references, and ARouter injection fills
 * the login service at construction.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.location.LocationConstant;
import com.fenmevik.component.commonpage.mvp.location.MapDialogFragment;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

/**
 * js
 * <p>
 * 与h5交互方法
 */
public class JsInterface {

    /**
     * Held weakly so the bridge does not keep the activity or web view alive; get() can return
     * null once they are collected.
     */
    private WeakReference<Context> mContext;
    private WeakReference<MyX5WebView> mWebView;
    private String locationJson;
    /**
     * Launch source from the three-argument constructor; it stays null with the two-argument one.
     */
    private String mSource;
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;

    public JsInterface(Context context, MyX5WebView webView) {
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(webView);
        ARouter.getInstance().inject(this);
    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void login() {
        if (mContext != null) {
            ARouter.getInstance().build("/mine/login_activity").navigation();
        }
    }
    /**
     * Same as the two-argument constructor but also keeps source; CommonWebViewActivity uses this
     * one.
     */
    public JsInterface(Context context, MyX5WebView webView, String source) {
       mSource=source;
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(webView);
        ARouter.getInstance().inject(this);
    }

    /**
     * 注册
     */
    @JavascriptInterface
    public void register() {
        if (mContext != null) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", 1)
                    .navigation();
        }
    }

    @JavascriptInterface
    public void share(String img, String sub_title, String path, String text, String title) {
        if (mContext != null) {
            // The fragment manager comes from the activity that owns the web view, and the page's
            // path is passed as the share link.
            ShareUtils share = new ShareUtils(mContext.get(), Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.mipmap.ic_app_logo);
            share.doShare(null, null, path, text,
                    sub_title, img, title);
        }
    }

    @JavascriptInterface
    public boolean isLogin() {
        return UserInfoContainer.isIsLogin();
    }

    @JavascriptInterface
    public void touchStart() {
        // Stops parent views from intercepting the gesture so the page keeps it; touchMove hands
        // interception back.
        mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove() {
        mWebView.get().requestDisallowInterceptTouchEvent(false);
    }

    /**
     * 接受政务数据
     * @param data
     */
    @JavascriptInterface
    public void goverAffairLoginAccept(String data) {
        Log.i("JsInterface", "goverAffairLoginAccept");
        Gson gson = new Gson();
        // A null parse result skips the whole block. Otherwise the parsed user goes to the login
        // service if one was injected, and a refresh event is posted under the
        // event_refresh_login_status tag.
        UserLoginBean userLoginBean = gson.fromJson(data, UserLoginBean.class);
        if (mContext.get() != null && userLoginBean!=null) {
            if (goverAffairLoginService !=null){
                goverAffairLoginService.loadOtherSystemLoginOpera(userLoginBean);
            }
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
            // The host activity is closed after a hand-over only when source mentions login,
            // compared in lower case.
            if (mContext.get() instanceof Activity&& !TextUtils.isEmpty(mSource)&&mSource.toLowerCase().contains("login")){
                ((Activity)mContext.get()).finish();
            }
        }
    }
    /**
     * 拒绝
     */
    @JavascriptInterface
    public void goverAffairLoginRefuse(){
        Log.i("JsInterface", "goverAffairLoginRefuse");
        // Refusing closes the host activity and clears the web view's cookies.
        if (mContext.get()!=null){
            if (mContext.get() instanceof Activity){
                ((Activity)mContext.get()).finish();
            }
            mWebView.get().removeCookie();
        }
    }
    /**
     * 获取位置
     */
    @JavascriptInterface
    public String getLocation() {
        // A missing latitude only shows a toast; the JSON is still built and returned with
        // whatever values are set. If building fails, the last successful result is returned, or
        // null before any success.
        if (StringUtils.isEmpty(LocationConstant.lat)) ToastUtils.showShort("定位失败，请退出重试");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("lat", LocationConstant.lat);
            jsonObject.put("lon", LocationConstant.lon);
            locationJson = jsonObject.toJSONString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return locationJson;
    }

    /**
     * 地图导航
     *
     * @param json
     */
    @JavascriptInterface
    public void navigation(String json) {
        // The context must be a BaseActivity for the cast and its fragment manager. A missing lat
        // or lon goes through String.valueOf as the text null.
        BaseActivity activity = (BaseActivity)mContext.get();
        JSONObject jsonObject = JSONObject.parseObject(json);
        String lon = jsonObject.getString("lon");
        String lat = jsonObject.getString("lat");
        MapDialogFragment mapDialogFragment = MapDialogFragment.newInstance(String.valueOf(lat), String.valueOf(lon), activity.getResources().getString(R.string.app_name));
        mapDialogFragment.show(activity.getSupportFragmentManager(), "MAP_DIALOG");
    }

    @JavascriptInterface
    public void openBrowserByUrl(String url) {
        try {
            // An ACTION_VIEW intent lets any installed app open the address, and a toast is shown
            // when none can.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            mContext.get().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext.get(), "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
        }
    }
    @JavascriptInterface
    public int getSourceId() {
        // Fixed at 30 for every caller; no state changes it.
        return 30;
    }

}
