/*
 * Shows a web page in an X5 web view, opened through an ARouter route with a ready URL or, from an
 * outside link, with parameters in the intent's data URI. initView injects the route arguments and
 * fixes the window; initData lets managerIntent override id, url, title and type from that URI,
 * records a visit, and either loads url at once or, when it is empty, fetches the page's redirect
 * URL and title by id on a background thread. That thread hands the JSON text to the main-thread
 * handler through the shared acceptData field. Back and close return to the app's main activity
 * when the page came from an outside link.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.app.Api;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseRequest;
import com.fenmevik.component.commonsdk.http.Interceptor.HttpRequestUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;

/**
 * ARouter opens this screen by this path and fills the Autowired fields below from the route's
 * extras.
 */
@Route(path = "/common_page/common_page_webview_activity")
public class CommonWebViewActivity extends BaseActivity {

    /**
     * url and title may be replaced later by managerIntent or by the page data the handler
     * receives.
     */
    @Autowired(name = "url", required = true)
    String url;

    @Autowired(name = "title", required = true)
    String title;

    @Autowired(name = "content", required = true)
    String content;


    /**
     * Page id used for the visit record, the lookup path, point tracking and sharing.
     */
    @Autowired(name = "id")
    String id;


    @Autowired(name = "type")
    String type;

    /**
     * Appended to the web view's default user agent in loadPage.
     */
    @Autowired(name = "userAgent")
    String userAgent;

    /**
     * A source containing "GovAffairHolder" skips the visit record; it is also handed to the
     * script bridge.
     */
    @Autowired(name = "source")
    String source;


    @Autowired(name = "/common_page/service/visit")
    VisitService visitService;
    /**
     * pointService is checked for null in loadPage before each track call.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @BindView(R2.id.web_view)
    MyX5WebView webView;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;


    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;


    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    private ShareUtils shareUtils;
    /**
     * Set only by managerIntent when the data URI carries parameters; back and close then open the
     * main activity before finishing.
     */
    boolean isAwaken;//是否是唤起


    /**
     * Toggles the fullscreen flag through the window attributes together with
     * FLAG_LAYOUT_NO_LIMITS.
     */
    private void full(boolean enable) {

        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection must come first so the route fields are filled before initData reads them.
        ARouter.getInstance().inject(this);
        full(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.commonpage_activity_webview;
    }


    /**
     * 截取url页面
     * 比如  http://host.example/index.php?test=1&aa=2#top 得到相应%1的结果 test=1&aa=2#top
     *
     * @return $1
     */
    private String truncateUrlPage(String strURL) {
        String strAllParam = null;
        strURL = strURL.trim();
        String[] arrSplit = null;
        if (strURL.length() > 1) {
            // Only the text between the first and second '?' is kept: "a?x=1?y=2" gives "x=1". A
            // URL of length 0 or 1, or one without '?', gives null.
            arrSplit = strURL.split("[?]");
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }
        return strAllParam;
    }

    /**
     * 解析url链接
     * 结果将存放到一个Map<String,String>对象当中去，如上面例的url中，可以取出  test的值.
     *
     * @param strURL
     * @return Map
     */
    public Map<String, String> urlRequest(String strURL) {
        // Values are not URL-decoded and a repeated key keeps its last value. Example:
        // "p?a=1&b&c=2=3" gives a=1, b="" and c=2, since only the first two pieces of a split on
        // '=' are used.
        Map<String, String> mapRequest = new HashMap<String, String>();

        String strUrlParam = truncateUrlPage(strURL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        //每个键值为一组
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                // Empty pieces, as between "&&", are skipped.
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值记为空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }


    String sign(String url, String id) {
        // The TreeMap hands the query parameters to HttpRequestUtil sorted by key.
        Map<String, String> map = new TreeMap<>();
        map.putAll(urlRequest(url));
        // The signing fields are appended after the whole url with '?'; initData passes a path
        // without a query, so "host/news/42" becomes
        // "host/news/42?app_id=…&signature=…&timestamp=…&client_id=…&app_version=…".
        StringBuilder sb = new StringBuilder(url);

        BaseRequest request = HttpRequestUtil.createBaseRequest(map);
        sb.append("?app_id=" + request.getApp_id());
        sb.append("&signature=" + request.getSignature());
        sb.append("&timestamp=" + request.getTimestamp());
        sb.append("&client_id=" + request.getClient_id());
        sb.append("&app_version=" + AppUtil.getAppVersionAndCode());

        return sb.toString();
    }

    /**
     * Written by the lookup thread and read, then reset, by the handler.
     */
    String acceptData = "";
    private long exitTime = 0;

    String streamTo(InputStream is) throws IOException {
        StringBuffer sb = new StringBuffer();
        byte[] buffer = new byte[1024 * 4];
        int len = -1;
        // Reads 4 KB at a time until read returns -1, decoding each chunk with the platform's
        // default charset.
        while ((len = is.read(buffer)) != -1) {
            sb.append(new String(buffer, 0, len));
        }
        return sb.toString();
    }

    /**
     * Created with the activity, so messages run on the main thread, where the web view may be
     * touched.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Log.d("请求数据", acceptData);
                Gson gson = new Gson();
                // Parsed against the raw BaseEntity class, so Gson turns the JSON object in data
                // into a LinkedTreeMap.
                BaseEntity<LinkedTreeMap<String, String>> baseEntity = gson.fromJson(acceptData, BaseEntity.class);
                LinkedTreeMap<String, String> data = baseEntity.getData();
                url = data.get("redirect_url");
                title = data.get("title");
                loadPage();
                acceptData = "";
            } else {
                loadPage();
            }
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Runs first so an id from an outside link is the one visited and looked up.
        managerIntent();
        // A null or empty source also records the visit.
        if (TextUtils.isEmpty(source) || !source.contains("GovAffairHolder")) {

            visitService.visit(id);

        }
        publicToolbarTitle.setText(title);

        // The title text is set but hidden; menu and close are shown.
        publicToolbarTitle.setVisibility(View.GONE);
        publicToolbarMenu.setVisibility(View.VISIBLE);
        publicToolbarClose.setVisibility(View.VISIBLE);

        if (url != null && !url.isEmpty()) {
            loadPage();
        } else {
            // A null id becomes the text "null" in the path.
            final String path = pageServer() + "/news/" + id;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String signUrl = sign(path, id);
                        URL requestUrl = new URL(signUrl);
                        Log.d("数据url:", signUrl);
                        HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
                        conn.setRequestMethod("GET");
                        conn.setConnectTimeout(5000);
                        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                        conn.setRequestProperty("Accept", "application/json");

                        // Only a 200 response posts the message; another code or an exception
                        // leaves the page unloaded.
                        if (conn.getResponseCode() == 200) {
                            InputStream inS = conn.getInputStream();
                            acceptData = streamTo(inS);
                            System.out.println("接受到的数据：" + acceptData);
                            handler.sendEmptyMessage(1);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();


        }

    }

    /**
     * The server of the platform's pages: where a page is looked up by id, and the only host a
     * link from another app may open.
     */
    private static String pageServer() {
        // Falls back to Api.COMMON_PAGE_DOMAIN when the system property is unset.
        return System.getProperty("shengsi.server", Api.COMMON_PAGE_DOMAIN);
    }

    /**
     * Called on the main thread, either from initData or from the handler once the lookup returns.
     */
    void loadPage() {
        // Cookies are cleared when no user is logged in.
        if (!UserInfoContainer.isIsLogin()) {
            webView.removeCookie();
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge under the name "AndroidJsInterface".
        webView.addJavascriptInterface(new JsInterface(this, webView, source), "AndroidJsInterface");

        // The contains check keeps the suffix from being appended twice if loadPage runs again.
        if (!TextUtils.isEmpty(userAgent) && !webView.getSettings().getUserAgentString().contains(userAgent)) {
            webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + userAgent);
        }

        // address only feeds the log; loadUrl receives url itself.
        String address = StringUtils.isEmpty(url) ? "" : url;
        Log.d("页面数据url:", address);
        webView.loadUrl(url);
        // Share taps are ignored until this is set.
        shareUtils = new ShareUtils(this, getSupportFragmentManager());

        // BLOCK33 and BLOCK70 are tracked as ReadPaper; any other type, null included, as
        // ReadNews.
        if (TextUtils.equals(type, "BLOCK33") || TextUtils.equals(type, "BLOCK70")) {
            if (pointService != null) {
                pointService.track(PointBehavior.ReadPaper, id);
            }

        } else {
            if (pointService != null) {
                pointService.track(PointBehavior.ReadNews, id);
            }
        }
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu, R2.id.public_toolbar_close})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.public_toolbar_menu) {

            String shareUrl = url;
            // shareUtils is made when the page loads; a tap before that is ignored.
            if (shareUtils == null) return;

            // The share text is "title:url" when a title exists, so title "A" and url "u" give
            // "A:u"; otherwise it is just the url.
            shareUtils.doShare(PointBehavior.Share, id, shareUrl, (title != null && !title.isEmpty() ?
                            title + ":" + url : url),
                    title, null, title);
        } else if (view.getId() == R.id.public_toolbar_close) {

            // Close skips the web history: it calls super.onBackPressed directly, after opening
            // the main activity with NEW_TASK and CLEAR_TOP when the page came from an outside
            // link.
            if (isAwaken) {
                ARouter.getInstance().build("/app/main_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP).withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out).navigation();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    private void managerIntent() {

        // Only an intent with a data URI, as from an outside link, changes any field here.
        Uri data = getIntent().getData();
        if (data != null) {
            Map<String, String> params = ApiUtil.parse(data.toString()).getParams();
            // Without parameters the method returns before isAwaken is set, so back and close
            // behave as for an in-app open.
            if (params == null || params.isEmpty()) return;

            // id and, below, type are replaced even when the link lacks them, leaving null.
            this.id = params.get("id");
            try {


                if (params.get("redirect_url") != null) {
                    String redirectUrl = URLDecoder.decode(params.get("redirect_url"), "utf-8");
                    // A link from another app may carry any address: only the page server's own
                    // pages get the script bridge; another is left, and the page is looked up by id.
                    HttpUrl page = HttpUrl.parse(redirectUrl), server = HttpUrl.parse(pageServer());
                    if (page != null && page.host().equals(server.host()) && page.port() == server.port()) {
                        this.url = redirectUrl;
                    }
                }
                if (params.get("title") != null) {
                    this.title = URLDecoder.decode(params.get("title"), "utf-8");
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            this.type = params.get("type");

            String token = params.get("token");
            // The token is added only when url is set: "u?a=1" becomes "u?a=1&token=t", and "u"
            // becomes "u?token=t".
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(url)) {
                if (url.contains("?"))
                    url += "&token=" + token;
                else
                    url += "?token=" + token;

            }

            isAwaken = true;
        }

    }

    @Override
    public void onBackPressed() {
        // Pages in the web view's own history are walked back first; only then does the activity
        // leave.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (isAwaken) {
                ARouter.getInstance().build("/app/main_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP).withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out).navigation();
            }
            super.onBackPressed();

        }
    }

    public final static String DATA = "确定退出当前页面吗？";

}
