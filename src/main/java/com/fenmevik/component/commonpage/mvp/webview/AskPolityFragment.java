/*
 * Shows a web page inside a lazily loaded fragment and picks its address from the route arguments.
 * With a tab id, it asks CommonPageService for a news entry and loads that entry's link.
 * Otherwise, it loads the given url with a session token appended. startRequest is the single
 * entry point, reached from the lazy load, the retry button and the login-status event, and it
 * always shows the loading state first. File-chooser requests from the page go to
 * WebviewCameraUtil, whose camera flag makes the next startRequest skip reloading.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.MyWebChomeClient;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.WebviewCameraUtil;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_ask_policy_fragment", name = "网络问政页面")
public class AskPolityFragment extends BaseLazyLoadFragment implements MyWebChomeClient.OpenFileChooserCallBack, HeaderScrollHelper.ScrollableContainer {

    /**
     * These are route arguments. tabId selects the news-list path in startRequest, url is used
     * only when tabId is empty, and type is checked only for emptiness in lazyLoadData.
     */
    @Autowired(name = "id")
    String tabId;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "type")
    String type;
    /**
     * Filled from the "statusInvisible" argument. True shows the toolbar in initData, and false or
     * absent hides it.
     */
    @Autowired(name = "statusInvisible")
    boolean showToolbar;
    @BindView(R2.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.rootId)
    LinearLayout root;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;
    /**
     * Set in setupFragmentComponent. While it is null, requestIndexData returns at once and the
     * loading view stays up.
     */
    CommonPageService service;
    /**
     * Created in initData. startRequest checks its camera flag, so one refresh right after a
     * camera operation is skipped and the flag is cleared.
     */
    WebviewCameraUtil webviewCameraUtil;

    @Override
    public void lazyLoadData() {
        startRequest();
        // Any non-empty type adds a 25 dp top padding to the root view.
        if (!TextUtils.isEmpty(type)) {
            root.setPadding(0, (int) ViewUtil.dip2px(getActivity(), 25), 0, 0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the route fields from the arguments, so anything that reads them before this call
        // sees null or false.
        ARouter.getInstance().inject(this);
    }

    private void requestIndexData() {
        if (service == null) return;
        // Requests page 1 for tabId on an io thread and retries at most twice, one second apart.
        // It handles the result on the main thread because the handlers touch views.
        service.getNewsList(tabId, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> baseList) {
                        // Content is shown first and then swapped for the error view on a failed,
                        // empty or linkless response, which gives access to the retry button.
                        loadingView.showContent();
                        if (baseList.isSuccess() && baseList.getData() != null) {
                            NewsListEntity entity = baseList.getData();
                            if (TextUtils.isEmpty(entity.getLink_url())) {
                                loadingView.showError();
                                return;
                            }
                            // Type 23 always appends authorize_token=logout, so a link L becomes
                            // L?stemFrom=Android&authorize_token=logout. Type 34 sends a logged-in
                            // user through requestAuthorizeToken, which uses a token parameter
                            // instead. Any other type leaves the web view as it was.
                            if (entity.getType() == 23) {
                                webView.loadUrl(entity.getLink_url() + "?stemFrom=Android&authorize_token=logout");
                            } else if (entity.getType() == 34) {
                                if (UserInfoContainer.isIsLogin()) {
                                    requestAuthorizeToken(entity.getLink_url());
                                } else {
                                    webView.loadUrl(entity.getLink_url() + "?stemFrom=Android&authorize_token=logout");
                                }
                            }
                        } else {
                            loadingView.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable ex) {
                        loadingView.showError();
                    }
                });
    }

    /**
     * Loads url + "?stemFrom=Android&token=" + token. The token is the logged-in user's session
     * id, or the one kept by UserConfigUtil when that is empty, or "logout" when no one is logged
     * in. For example, session id abc turns L into L?stemFrom=Android&token=abc.
     */
    private void requestAuthorizeToken(String url) {
        loadingView.showContent();
        String token = "";
        if (UserInfoContainer.isIsLogin()) {

            if (StringUtils.isNotEmpty(UserInfoContainer.getPeople().getSession_id())){
                token = UserInfoContainer.getPeople().getSession_id();
            }else {
                token = UserConfigUtil.getSessionId();
            }
        } else {
            token = "logout";
        }
        String webUrl = url + "?stemFrom=Android&token=" + token;

        Log.i("李华", "webUrl=" + url);
        webView.loadUrl(webUrl);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_ask_plicy;
    }

    /**
     * Re-runs startRequest on the login-status event, so the page is loaded again with the current
     * token.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object object) {
        startRequest();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service comes from the app component found through the activity, not from
        // the appComponent parameter.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    /**
     * Shows loading, then takes one path. A pending camera operation only clears its flag, a
     * non-empty tabId goes through the news list, and otherwise a non-empty url is loaded with a
     * token. With neither, the loading view stays up.
     */
    public void startRequest() {
        loadingView.showLoading();
        if (webviewCameraUtil != null && webviewCameraUtil.isCameraOpera()) {
            webviewCameraUtil.setCameraOpera(false);
        } else if (!TextUtils.isEmpty(tabId)) {
            requestIndexData();
        } else if (!TextUtils.isEmpty(url)) {  //网络问政内链接不通过ID跳转，直接用软连接
            requestAuthorizeToken(url);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (showToolbar) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        publicToolbarClose.setVisibility(View.VISIBLE);

        // Retry runs the same path selection again.
        loadingView.setOnRetryClickListener(v -> startRequest());

        webView.getSettings().setJavaScriptEnabled(true);

        // Script in the loaded page can call JsInterface under the name AndroidJsInterface.
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView), "AndroidJsInterface");
        webviewCameraUtil = new WebviewCameraUtil(this);
        // The chrome client gets the title, progress and image views of MyX5WebView, and this
        // fragment as its file-chooser callback.
        webView.setWebChromeClient(new MyWebChomeClient(this,webView.getTvTitle(),webView.getProgressBar(),webView.getImageView()));

    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (webviewCameraUtil != null) {
            webviewCameraUtil.setmUploadMsg(uploadMsg);
            webviewCameraUtil.showOptions();
        }
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
        if (webviewCameraUtil != null) {
            webviewCameraUtil.setmUploadMsgForAndroid5(uploadMsg);
            webviewCameraUtil.showOptions();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webviewCameraUtil != null) {
            webviewCameraUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View getScrollableView() {
        return new RecyclerView(getActivity());
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_close) {
            ((FragmentActivity) mContext).onBackPressed();
        } else if (view.getId() == R.id.public_toolbar_back) {
            if (webView.canGoBack())
                webView.goBack();
        }
    }
}
