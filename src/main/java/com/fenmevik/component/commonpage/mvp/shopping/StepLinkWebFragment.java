/*
 * Hosts a shop web page in a WebView and opens WeChat mini-programs when the page asks for one.
 * When ARouter injection runs, mUrl is filled from the "url" argument. initData configures the
 * WebView, appends appId and a double-encoded JSON expandInfo built from the login state, then
 * loads the result. Page scripts call ytBridge.invoke with a JSON string. The call is forwarded as
 * a JS_CALL message to handler, which parses it with Gson and passes the path of a
 * "jumpWxMiniProgram" request to jumpApplet. onPageStarted keeps mUrl set to the page currently
 * loading.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Route(path = "/common_page/common_page_step_link_web_fragment" , name = "商城")
public class StepLinkWebFragment extends BaseLazyLoadFragment
        implements HeaderScrollHelper.ScrollableContainer {
    @BindView(R2.id.webView) WebView webView;
    /**
     * This field is filled by ARouter injection in setupFragmentComponent and then replaced in
     * initData by the URL with parameters added. After that, onPageStarted keeps overwriting it.
     */
    @Autowired(name = "url") String mUrl;
    public static String wxAppId = "YOUR_WX_APP_ID";
    public int JS_CALL = 0x1;
    public String originId = "YOUR_MINI_PROGRAM_ORIGIN_ID";


    /**
     * The Handler is built without a Looper, so it attaches to the thread that creates the
     * fragment. Bridge calls that arrive on other threads are handled here on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override public boolean handleMessage(Message msg) {
            if (msg.what == JS_CALL) {
                String JsonStr = msg.obj.toString();
                // The first parse only reads methodName. Gson returns null for empty input, which
                // the null check below covers.
                JSBaseBean baseBean = new Gson().fromJson(JsonStr, JSBaseBean.class);

                if (baseBean != null && "jumpWxMiniProgram".equals(baseBean.getMethodName())) {
                    // The same JSON is parsed a second time into the mini-program type to get its
                    // path. The fixed originId field is used instead of any id sent by the page.
                    JSWXMiniBean wxMiniBean = new Gson().fromJson(JsonStr, JSWXMiniBean.class);
                    if (wxMiniBean != null) {
                        jumpApplet(getActivity(), originId, wxMiniBean.getPath());
                    }
                }


            }

            // Returning false lets the Handler run its own handleMessage after this callback as
            // well.
            return false;
        }
    });

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This runs the injector, which copies the "url" argument into mUrl before initData reads
        // it.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_step_link_web;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The settings and client are set up before loadUrl so that the first page already runs
        // with JavaScript enabled and is tracked by onPageStarted.
        initWebView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The argument URL is replaced here. An empty or null argument becomes "", which is what
        // gets loaded.
        mUrl = getZhiBoUrl(mUrl);





        Log.i("StepLinkWebFragment", "url=" + mUrl);
        webView.loadUrl(mUrl);

        // Page scripts reach JSBridge under the global name ytBridge. Only methods annotated with
        // @JavascriptInterface are exposed.
        webView.addJavascriptInterface(new JSBridge(), "ytBridge");
    }

    private void initWebView() {

        WebSettings webSettings = webView.getSettings();

        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        // JavaScript is required for the ytBridge calls that the page makes.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(false);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //允许访问文件
        webSettings.setAllowFileAccess(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);//允许定位

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager cookieManager = android.webkit.CookieManager
                    .getInstance();
            // Third-party cookies have to be enabled per WebView, and only on Lollipop and later,
            // where the method exists.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // mUrl follows every navigation, so after page changes it holds the latest URL,
                // not the one built in initData.
                mUrl = url;
            }

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps every link inside this WebView instead of handing it to
                // another app. This overload is only called on API 24 and later.
                return false;
            }
        });
    }



    /**
     * This creates an IWXAPI for the static wxAppId and sends a launch request. The request
     * targets the release build of the mini-program with the given originId. The path picks the
     * page to open inside the mini-program.
     */
    public static void jumpApplet(Context context, String originId, String path) {
        Log.i("step", "originId= " + originId + ",path=" + path);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, wxAppId); //自己的appId

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id

        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页


        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        iwxapi.sendReq(req);

    }


    private String getZhiBoUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(url);
        // The separator depends on whether the URL already has a query. For example, ".../shop"
        // gets "?appId=..." and ".../shop?a=1" gets "&appId=...". expandInfo always follows with
        // '&'.
        char c = !url.contains("?") ? '?' : '&';
        ExpandInfo expandInfo = new ExpandInfo();

        expandInfo.setType(UserInfoContainer.isIsLogin() ? "1" : "0");
        expandInfo.setEquipment(AppUtil.getDeviceID(getActivity()));
        // A logged-out user keeps source "30" and type "0". The logged-in branch below overwrites
        // source and adds the profile fields.
        expandInfo.setSource("30");

        if (UserInfoContainer.isIsLogin() && UserInfoContainer.getUser() != null) {
            PersonalInfo.UserBean user = UserInfoContainer.getUser();
            expandInfo.setAppUserId(user.getUid() + "");
            expandInfo.setGender(user.getGender());
            expandInfo.setIcon(user.getAvatar());
            expandInfo.setNickName(user.getNickname());
            expandInfo.setPhone(user.getMobile());
            expandInfo.setSource("putuo");
        }


              // appId always comes first among the added parameters, because expandInfo assumes a
              // query has already started.
              sb.append(c + "appId=YOUR_APP_ID");


        try {
            // The JSON is URL-encoded twice. For example, '{' becomes "%7B" and then "%257B". If
            // encoding throws, expandInfo is left out and the URL keeps only appId.
            sb.append("&expandInfo=" + URLEncoder.encode(
                    URLEncoder.encode(new Gson().toJson(expandInfo), "UTF-8"), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Returning the WebView lets HeaderScrollHelper tell when this content is scrolled to the top.
     */
    @Override
    public View getScrollableView() {
        return webView;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    final class JSBridge {
        @JavascriptInterface
        public void invoke(String params) {
            Log.i("step", "javascript params = " + params);

            // The hand-off thread only posts a message, so the actual parsing and the WeChat
            // launch happen on the handler's thread rather than on the bridge thread.
            new Thread(() -> {
                Message message = new Message();
                message.what = JS_CALL;
                message.obj = params;
                handler.sendMessage(message);
            }).start();
        }

        /**
         * These bridge methods are exposed to the page but do nothing with the HTML they receive.
         */
        @JavascriptInterface
        public void showSource(String html) {

        }

        @JavascriptInterface
        public void showContent(String html) {

        }

        @JavascriptInterface
        public void showImg(String html) {

        }
    }


}
