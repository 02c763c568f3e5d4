/*
 * Shows a text-and-image live room. It takes the room id and title from the route extras or from a
 * deep-link URI, then asks the injected LiveRoomPresenter for the room detail, which comes back
 * through setView. initData relies on setupActivityComponent having already injected mPresenter,
 * the fragment list and the @Autowired fields. The fragments that initData creates through ARouter
 * are the same objects that setView later puts into the ViewPager and fills with data. The comment
 * bar sits in its own container, and a successful post reloads the comment list.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomIntroFragment;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 看见图文直播
 */

@Route(path = "/common_page/common_page_image_live_room_detail_activity")
public class ImageLiveRoomActivity extends BaseActivity<LiveRoomPresenter> implements LiveRoomContract.View {

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;


    /**
     * Room id from the route extra named id. managerIntent replaces it from a deep link, and
     * loadComments parses it as an int.
     */
    @Autowired(name = "id")
    String id;


    /**
     * Route title. A deep link replaces it with the URL-decoded title query parameter.
     */
    @Autowired(name = "title")
    String title;
    /**
     * Page list supplied by the Dagger component. setView appends one page for each title it adds
     * to mTitles, so the same index in both lists describes the same tab.
     */
    @Inject
    List<Fragment> fragments;
    LiveRoomAdapter liveRoomAdapter;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.cover)
    AppCompatImageView cover;

    /**
     * The live page and the comment list are created in initData, before the detail arrives. The
     * intro and vote pages are created only in setView, and only when the detail has intro text or
     * a vote URL.
     */
    ImageLiveFragment imageLiveFragment;
    CommentFragment commentListFragment;
    LiveRoomIntroFragment introFragment;
    AskPolityFragment linkFragment;


    List<String> mTitles;
    CommitCommentFragment commitCommentFragment;

    /**
     * Set only when a deep-link URI with a non-empty parameter map opened this screen.
     * onBackPressed then also opens the main activity.
     */
    boolean isAwaken;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the live-room component with this activity as its view, then fills the presenter
        // and the other @Inject fields.
        DaggerLiveRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        // Fills id and title from the launch extras before initData reads them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_image_live_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so that a deep-link id replaces the route id before the detail request is
        // sent.
        managerIntent();
        mPresenter.requestLiveDetail(id);
        imageLiveFragment = (ImageLiveFragment) ARouter.getInstance().build("/common_page/common_page_image_live_fragment").navigation();

        commentListFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment").navigation();
        // The comment bar is not a tab. It goes into its own container and replaces whatever
        // fragment is already there.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
    }

    /**
     * Acts only when the intent carries a data URI. If the parsed parameter map is null or empty,
     * it returns before touching id, title or isAwaken, so the route extras stay in use.
     */
    private void managerIntent() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {

            ApiUtil.Url parsedUrl = ApiUtil.parse(uri.toString());
            Map<String, String> params = parsedUrl.getParams();
            if(null == params || params.isEmpty()) return;

            // A deep link whose parameters lack id leaves id null here.
            id = params.get("id");
            String titleParam = params.get("title");
            if (titleParam != null) {
                try {
                    // URLDecoder turns %20 and + into spaces, so a title parameter a%20b becomes
                    // "a b". If decoding throws, title keeps its route value.
                    title = URLDecoder.decode(titleParam,"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            isAwaken = true;
            Log.v("---wd", "---deepLink---"+ uri);
        }
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Called with the room detail. Tabs are appended in this order: the live page, then the intro
     * when intro text is non-empty, then comments, then the vote page when a vote URL is present.
     */
    @Override
    public void setView(LiveRoomDetailEntity liveRoomDetailEntity) {
        mTitles = new LinkedList<>();

        fragments.add(imageLiveFragment);//图文直播
        mTitles.add("直播间");

        if (!TextUtils.isEmpty(liveRoomDetailEntity.getIntro())) {
            // StartTime joins the dot-formatted begin and end dates with " - ". An empty side
            // stays empty, so a detail with only a begin date gives "<begin> - ". The intro gets
            // four leading spaces as an indent.
            introFragment = (LiveRoomIntroFragment) ARouter.getInstance().build("/common_page/live_room_intro_fragment")
                    .withString("title", liveRoomDetailEntity.getTitle())//活动名称
                    .withString("StartTime", String.format("%s - %s", TextUtils.isEmpty(liveRoomDetailEntity.getTimelimit_begin()) ? "" : DateFormatUtils.formatDateDot(liveRoomDetailEntity.getTimelimit_begin()), TextUtils.isEmpty(liveRoomDetailEntity.getTimelimit_end()) ? "" : DateFormatUtils.formatDateDot(liveRoomDetailEntity.getTimelimit_end())))//活动开始时间
                    .withString("author", liveRoomDetailEntity.getReferer_author())//活动主办方
                    .withString("intro", "    " + liveRoomDetailEntity.getIntro())//活动简介
                    .navigation();
            fragments.add(introFragment);//简介
            mTitles.add("简介");
        }


        fragments.add(commentListFragment);//评论
        mTitles.add("评论");

        if (!TextUtils.isEmpty(liveRoomDetailEntity.getVote_url())) {
            linkFragment = (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                    .withString("url", liveRoomDetailEntity.getVote_url())
                    .navigation();
            fragments.add(linkFragment);//投票页面
            mTitles.add("投票");
        }

        liveRoomAdapter = new LiveRoomAdapter(getSupportFragmentManager(), fragments
                , mTitles);
        viewPager.setAdapter(liveRoomAdapter);
        // An offscreen limit equal to the page count keeps every tab fragment alive while the user
        // swipes between tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        liveRoomAdapter.notifyDataSetChanged();
        // The tab strip is bound after the adapter is set, so it can read the titles from the
        // adapter.
        tabLayout.setViewPager(viewPager);

        //封面图
        if(TextUtils.isEmpty(liveRoomDetailEntity.getExt_image_1())){
            // With no ext_image_1, the cover is set to GONE so it takes no layout space.
            cover.setVisibility(View.GONE);
        }else{
            cover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(this, liveRoomDetailEntity.getExt_image_1(),cover);
        }
        // Data goes to the fragments only after the adapter holds them.
        imageLiveFragment.setData(liveRoomDetailEntity);
        loadComments();
        // Commenting is enabled when no_comment is 0. The second overload hands over the wap URL,
        // title, intro and thumb.
        commitCommentFragment.setData(id, liveRoomDetailEntity.getNo_comment() == 0, liveRoomDetailEntity.isFavourite());
        commitCommentFragment.setData(liveRoomDetailEntity.getWap_url(), liveRoomDetailEntity.getTitle(), liveRoomDetailEntity.getIntro(), liveRoomDetailEntity.getThumb());
        // A successful post reloads the list. A failure leaves the list as it is.
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                loadComments();
            }

            @Override
            public void onFailed() {

            }
        });

        publicToolbarTitle.setText(liveRoomDetailEntity.getTitle());

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {//与视频播放有关
        // Releases every JZVideoPlayer instance before the base teardown, so no player keeps a
        // video once the screen closes.
        JZVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // For a deep-link launch, the main activity is opened with NEW_TASK and CLEAR_TOP before
        // this screen finishes.
        if(isAwaken) ARouter.getInstance().build("/app/main_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP).withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out).navigation();
        super.onBackPressed();
    }

    /**
     * The comment list loads only when id is a decimal integer string. A deep link with no id
     * leaves it null, and then the list is not loaded.
     */
    private void loadComments() {
        try {
            // Called from setView and after each successful post. For example, an id of "17" loads
            // list 17, while "17a" throws, and the exception is only printed.
            commentListFragment.setData(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
