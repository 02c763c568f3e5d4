/*
 * Shows one news article, chosen by an id that ARouter injects from the extras or that a deep link
 * overrides, and hosts the comment bar fragment for the same id. setupActivityComponent runs the
 * Dagger injection (presenter, ShareUtils) and then ARouter injection (id, services). initData
 * reads the deep link, shows the loading layout, asks the presenter for the detail and adds the
 * comment fragment. The presenter answers through setView, which records a read event, loads the
 * HTML into the X5 WebView and hands the comment and share data to the fragment. Share clicks
 * reuse the stored detail, and onDestroy tears the WebView down before the base class runs.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.di.DaggerNewsDetailComponent;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * ARouter opens this screen by this path; callers pass the article id as the "id" string extra,
 * which fills newsId.
 */
@Route(path = "/common_page/common_page_news_detail_activity")
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View, CommentContract.View {

    /**
     * Assigned by NewsDetailActivity_MembersInjector when the Dagger component injects this
     * activity.
     */
    @Inject ShareUtils mShareUtils;

    @BindView(R2.id.web_view) MyX5WebView webView;
    @BindView(R2.id.loading_layout) LoadingLayout loadingLayout;
    @BindView(R2.id.public_toolbar_menu) RelativeLayout publicToolbarMenu;

    /**
     * Stays null until setView receives non-empty content.
     */
    NewMyX5Util.Builder builder;

    /**
     * Filled by ARouter.inject from the "id" extra; managerIntent may overwrite it afterwards with
     * the deep-link value.
     */
    @Autowired(name = "id") String newsId;

    @Autowired(name = "/mine/service/auto_login") MineService mineService;

    /**
     * Looked up by route path, so it can be null; setView checks it before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting") PointService pointService;

    @Autowired(name = "/common_page/service/dispatch_page") DispatchCommonPageService dispatchNewsDetailService;

    CommitCommentFragment commitCommentFragment;

    //评论页面当前页码
    private int page = 1;
    /**
     * Null until setView runs; onViewClicked returns early while it is null.
     */
    private NewDetail mNewDetail;
    private List<String> images;
    /**
     * True only when a deep link carried parameters; onBackPressed then reopens the main screen.
     */
    boolean isAwaken;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The same activity is registered as both the news detail view and the comment list view,
        // so the presenter can call back through either contract.
        DaggerNewsDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .commentView(this)
                .build()
                .inject(this);
        // Runs after Dagger and fills the @Autowired fields: newsId from the extras, and the three
        // services from their route paths.
        ARouter.getInstance().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_commonpage_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the request and the fragment creation, so both use the deep-link id
        // instead of the extra.
        managerIntent();
        publicToolbarMenu.setVisibility(View.VISIBLE);
        loadingLayout.setLoadingImage(R.mipmap.loading_news_detail);
        loadingLayout.showLoading();
        // Retry repeats the same request with the current newsId.
        loadingLayout.setOnRetryClickListener(view -> mPresenter.requestNewsDetail(newsId));

        mPresenter.requestNewsDetail(newsId);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is built through ARouter with the same id, so comments are posted against
        // the article being shown.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .withString("id", newsId)
                .navigation();
        // Both callbacks are empty, so a comment commit causes no change on this screen.
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed() {

            }
        });
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        // Puts the fragment in commit_comment_fragment_lay, replacing whatever was there.
        transaction.commit();
    }

    // 通过 deep link 打开时从链接参数中取新闻 id
    private void managerIntent(){
        Intent intent = getIntent();

        // Data is only present when the activity was started from a link; a plain ARouter launch
        // skips this block and keeps the extra.
        Uri data = intent.getData();
        if(data != null){
            Map<String, String> params = ApiUtil.parse(data.toString()).getParams();
            // A link without parameters returns here, leaving newsId as the extra and isAwaken
            // false.
            if(params == null) return;
            if(params.isEmpty()) return;
            // For a link whose query holds id=42, newsId becomes "42" and the back handling
            // switches to the deep-link path.
            newsId = params.get("id");
            isAwaken = true;
            Log.v("---wd", "---deepLink---"+data);
        }
    }

    /**
     * Opens the full-screen image viewer on the images list, starting at position.
     */
    private void showPreviewPhoto(int position) {
        ImagePreview.getInstance()
                // 上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好；
                .setContext(this)
                .setIndex(position)
                .setImageList(images)
                // 设置加载显示的文件夹名称
                .setFolderName("BigImageView/Download")
                // 开启预览 Activity 动画
                .setZoomTransitionDuration(300)
                // 设置手势点击关闭
                .setEnableClickClose(true)
                // 设置手势下拉关闭
                .setEnableDragClose(true)
                // 是否显示关闭按钮
                .setShowCloseButton(false)
                // 是否显示下载按钮
                .setShowDownButton(true)
                // 是否显示顶部指示器
                .setShowIndicator(true)
                // 设置加载失败占位图
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {

                    @Override
                    public void progress(View progressLayout, int progress) {
                        ProgressBar progressBar = progressLayout.findViewById(R.id.sh_progress_view);
                        TextView progressText = progressLayout.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        // For progress 37 the label reads "37%".
                        String text = progress + "%";
                        progressText.setText(text);
                    }

                    @Override
                    public void finish(View progressLayout) {

                    }
                })
                .start();
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Content is shown 300 ms later, not at once. The null check covers unbind having cleared
        // loadingLayout before the delayed task runs.
        new Handler().postDelayed(()->{
            if(loadingLayout != null){
                loadingLayout.showContent();
            }
        },300);
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws when message is null, so no snackbar is shown for a missing message.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadComment(LinkedList<CommentEntity> commentEntities) {

    }


    @Override
    public void setView(NewDetail newDetail) {
        // The id is turned into a string by concatenation, so an id of 42 is tracked as "42".
        if (pointService != null)pointService.track(PointBehavior.ReadNews,"" + newDetail.getId());
        mNewDetail = newDetail;
        String webContent = newDetail.getContent();
        // When the content is empty, the WebView is not loaded and the fragment gets no data, but
        // the loading view is still hidden.
        if(!TextUtils.isEmpty(webContent)){
            builder = NewMyX5Util.getInstance(webView, this, webContent);
            builder.loadData().setDefaultWebSettings();
            // First overload passes comment state (whether commenting is allowed, favourite flag,
            // comment count data); the second passes the share fields.
            commitCommentFragment.setData(newsId, newDetail.canComment(), newDetail.isFavourite(),newDetail.getComments());
            commitCommentFragment.setData(newDetail.getWap_url(),newDetail.getTitle(),newDetail.getIntro(),newDetail.getThumb());
        }
        hideLoading();
    }

    @Override
    public void loadErrorComment() {
    }

    @Override
    public FragmentManager getNewsDetailFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void onBackPressed() {
        // When CommonVideoView.backPress reports true, the press is consumed there and the
        // activity stays open.
        if (CommonVideoView.backPress()){ return; }
        // After a deep-link launch, the main activity is started with NEW_TASK | CLEAR_TOP before
        // this one finishes, so going back lands in the app instead of leaving it.
        if (isAwaken) ARouter.getInstance().build("/app/main_activity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out)
                .navigation();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the WebView's pause and resume in step with the activity.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy(){
        // The WebView is detached from its parent first, then stopped, has JavaScript switched
        // off, is cleared and destroyed. The field is set to null so this block cannot run twice;
        // super.onDestroy comes last.
        if (webView!=null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @OnClick({R2.id.share_wechat, R2.id.share_wechat_moments, R2.id.share_qq, R2.id.share_sinaweibo, R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        // The view id picks which share target runs.
        int vid = view.getId();
        if (mNewDetail == null) return;
        if (vid == R.id.share_wechat || vid == R.id.share_wechat_moments) {
        } else if (vid == R.id.share_qq) {
            // Shares need mNewDetail; a click before setView has run is ignored.
            mShareUtils.doShare(PointBehavior.Share,"" + mNewDetail.getId(), mNewDetail.getWap_url(),
                    mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(),
                    QQ.NAME);
        } else if (vid == R.id.share_sinaweibo) {
            // Same share data as the QQ branch, sent with SinaWeibo.NAME as the platform.
            mShareUtils.doShare(PointBehavior.Share,"" + mNewDetail.getId(), mNewDetail.getWap_url(),
                    mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(),
                    SinaWeibo.NAME);
        } else if (vid == R.id.public_toolbar_menu) {
            // The toolbar menu calls the doShare overload that takes no platform name.
            mShareUtils.doShare(PointBehavior.Share,"" + mNewDetail.getId(), mNewDetail.getWap_url(),
                    mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle());
        }
    }

}
