/*
 * Shows a video live room. It reads the room id from route extras or a deep link and asks
 * LiveRoomPresenter for the detail. In setView it builds the tabbed pages, starts the first stream
 * in the player at the top, and offers a stream picker when there are several streams. The
 * ViewPager sits inside a HeaderViewPager whose scrollable container follows the selected tab, so
 * the header scroll works with the page being shown. Back first goes to the video player. A
 * deep-link launch also routes to the main activity.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.shopping.ExpandInfo;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 功能描述：直播间页面 (公共部分)
 *
 */
@Route(path = "/common_page/common_page_live_room_detail_activity")
public class LiveRoomActivity extends BaseActivity<LiveRoomPresenter> implements LiveRoomContract.View {

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;

    /**
     * Room id from the route extra. managerIntent replaces it from a deep link, and loadComments
     * parses it as an int.
     */
    @Autowired(name = "id")
    String id;

    /**
     * Dagger-supplied page list. setView appends one page for each title it adds to mTitles.
     */
    @Inject
    List<Fragment> fragments;
    LiveRoomAdapter liveRoomAdapter;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    ImageLiveFragment imageLiveFragment;
    CommentFragment commentListFragment;
    LiveRoomIntroFragment introFragment;
    AskPolityFragment linkFragment;

    List<String> mTitles;
    CommitCommentFragment commitCommentFragment;

    /**
     * setView fills this with every stream of the detail. The picker click handler looks streams
     * up here by the clicked position.
     */
    @Inject
    List<LiveRoomDetailEntity.StreamsBean> streamsList;
    /**
     * Attached to the picker list only when the detail has more than one stream. Each click sets
     * its selected index.
     */
    @Inject
    StreamsPickerAdapter streamsPickerAdapter;

    @BindView(R2.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    /**
     * Inflated in setView, and only when there are several streams, to hold the stream picker.
     */
    @BindView(R2.id.viewStub)
    ViewStub viewStub;
    @BindView(R2.id.videoPlayer)
    CommonVideoView videoPlayer;
    @BindView(R2.id.scrollableLayout)
    HeaderViewPager scrollableLayout;

    /**
     * Filled by ARouter from the service route. setView checks it for null before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Stays null unless the detail has more than one stream.
     */
    SteamsPickerView streamsPickerView;
    /**
     * Set only when a deep-link URI with a non-empty parameter map opened this screen.
     */
    boolean isAwaken;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, the fragment list, the stream list and the picker adapter.
        // ARouter injection for this screen happens in initData instead.
        DaggerLiveRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_live_room;
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * A detail with a null or empty stream list returns at once, leaving the tabs, player, comment
     * bar and title unset. Tabs are appended as: intro (when intro text exists), the live page,
     * comments, vote (when there is a vote URL), and market (when has_market is 1).
     */
    @Override
    public void setView(LiveRoomDetailEntity liveRoomDetailEntity) {
        if (liveRoomDetailEntity.getStreams() == null || liveRoomDetailEntity.getStreams().isEmpty()) {
            return;
        }

        mTitles = new LinkedList<>();
        if (!TextUtils.isEmpty(liveRoomDetailEntity.getIntro())) {
            // StartTime joins the dot-formatted begin and end dates with " - ". An empty side
            // stays empty. The intro gets four leading spaces as an indent.
            introFragment = (LiveRoomIntroFragment) ARouter.getInstance().build("/common_page/live_room_intro_fragment")
                    .withString("title", liveRoomDetailEntity.getTitle())//活动名称
                    .withString("StartTime", String.format("%s - %s", TextUtils.isEmpty(liveRoomDetailEntity.getTimelimit_begin()) ? "" : DateFormatUtils.formatDateDot(liveRoomDetailEntity.getTimelimit_begin()), TextUtils.isEmpty(liveRoomDetailEntity.getTimelimit_end()) ? "" : DateFormatUtils.formatDateDot(liveRoomDetailEntity.getTimelimit_end())))//活动开始时间
                    .withString("author", liveRoomDetailEntity.getReferer_author())//活动主办方
                    .withString("intro", "    " + liveRoomDetailEntity.getIntro())//活动简介
                    .navigation();
            fragments.add(introFragment);//简介
            mTitles.add("简介");
        }

        fragments.add(imageLiveFragment);//图文直播
        mTitles.add("直播间");


        fragments.add(commentListFragment);//评论
        mTitles.add("评论");

        if (!TextUtils.isEmpty(liveRoomDetailEntity.getVote_url())) {
            AskPolityFragment voteFragment = (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                    .withString("url", liveRoomDetailEntity.getVote_url())
                    .navigation();
            fragments.add(voteFragment);//投票页面
            mTitles.add("投票");
        }

        // When has_market is 1, a market tab shows live_market_url. If is_yuntingurl is 1 it uses
        // StepLinkWebFragment; any other value uses AskPolityFragment. Both branches add the same
        // tab title.
        if (liveRoomDetailEntity.getHas_market() == 1) {
            if (liveRoomDetailEntity.getIs_yuntingurl() == 1) {
                StepLinkWebFragment marketFragment = (StepLinkWebFragment) ARouter.getInstance().build("/common_page/common_page_step_link_web_fragment")
                        .withString("url", liveRoomDetailEntity.getLive_market_url())
                        .navigation();
                fragments.add(marketFragment);//商城页面
            } else {
                AskPolityFragment marketFragment = (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                        .withString("url", liveRoomDetailEntity.getLive_market_url())
                        .navigation();
                fragments.add(marketFragment);//商城页面
            }
            mTitles.add("商城");
        }

        liveRoomAdapter = new LiveRoomAdapter(getSupportFragmentManager(), fragments
                , mTitles);
        vpContent.setAdapter(liveRoomAdapter);
        // An offscreen limit equal to the page count keeps every tab fragment alive.
        vpContent.setOffscreenPageLimit(fragments.size());
        liveRoomAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(vpContent);
        // The header scroll starts tied to page 0, and the listener from initData switches it on
        // each page selection. Because every page is cast to ScrollableContainer, each page placed
        // in the adapter must implement it.
        scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(0));

        if (pointService != null) {
            // Records a ReadNews behavior with the room id when the service is present.
            pointService.track(PointBehavior.ReadNews, liveRoomDetailEntity.getId());
        }

        // Playback starts on the first stream's first live URL. That URL's isLive flag tells the
        // player whether the source is live. Index 0 is read, so each stream needs at least one
        // live URL.
        LiveRoomDetailEntity.StreamsBean streamsBean = liveRoomDetailEntity.getStreams().get(0);
        startVideo(streamsBean.getLive_urls().get(0).getUrl(), streamsBean.getImage(), streamsBean.getName(), streamsBean.getLive_urls().get(0).isLive());
        streamsList.addAll(liveRoomDetailEntity.getStreams());
        // With 3 streams a horizontal picker list appears. With 1 stream the stub stays
        // uninflated.
        if (liveRoomDetailEntity.getStreams().size() > 1) {
            View pickerView = viewStub.inflate();
            streamsPickerView = new SteamsPickerView(pickerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            streamsPickerView.rvSteamsSelect.addItemDecoration(new SpaceItemDecoration(10));
            streamsPickerView.rvSteamsSelect.setAdapter(streamsPickerAdapter);
            // Clicking position p marks p as selected and restarts the player on the first URL of
            // stream p.
            streamsPickerAdapter.setOnItemClickListener(position -> {
                streamsPickerAdapter.setmSelected(position);
                LiveRoomDetailEntity.StreamsBean selectedStream = streamsList.get(position);
                startVideo(selectedStream.getLive_urls().get(0).getUrl(), selectedStream.getImage(), selectedStream.getName(), selectedStream.getLive_urls().get(0).isLive());
            });
            streamsPickerView.rvSteamsSelect.setLayoutManager(layoutManager);
        }

        // Data goes to the fragments only after the adapter holds them.
        imageLiveFragment.setData(liveRoomDetailEntity);
        loadComments();
        // Commenting is enabled when no_comment is 0. This screen also shows the bar's back icon.
        commitCommentFragment.setData(id, liveRoomDetailEntity.getNo_comment() == 0, liveRoomDetailEntity.isFavourite());
        commitCommentFragment.setIcoBackVisible(View.VISIBLE);
        commitCommentFragment.setData(liveRoomDetailEntity.getWap_url(), liveRoomDetailEntity.getTitle(), liveRoomDetailEntity.getIntro(), liveRoomDetailEntity.getThumb());
        // A successful post reloads the comment list. A failure does nothing.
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

    /**
     * Appends appId and an expandInfo query to zhiBoUrl, and returns empty for empty input. A URL
     * without "?" becomes url?appId=3010&expandInfo=..., while a URL that already has "?" gets "&"
     * before appId.
     */
    private String getZhiBoUrl(String zhiBoUrl) {

        if (StringUtils.isEmpty(zhiBoUrl)) {
            return "";
        }

        StringBuilder urlBuilder = new StringBuilder(zhiBoUrl);

        ExpandInfo expandInfo = new ExpandInfo();

        // expandInfo carries type "1" when logged in and "0" otherwise, plus the device id and a
        // source value.
        expandInfo.setType(UserInfoContainer.isIsLogin() ? "1" : "0");

        expandInfo.setEquipment(AppUtil.getDeviceID(this));
        expandInfo.setSource("30");

        // The user id, gender, avatar, nickname and mobile are added only when logged in and a
        // user object exists.
        if (UserInfoContainer.isIsLogin() && UserInfoContainer.getUser() != null) {
            PersonalInfo.UserBean userBean = UserInfoContainer.getUser();
            expandInfo.setAppUserId(userBean.getUid() + "");
            expandInfo.setGender(userBean.getGender());
            expandInfo.setIcon(userBean.getAvatar());
            expandInfo.setNickName(userBean.getNickname());
            expandInfo.setPhone(userBean.getMobile());

        }

        urlBuilder.append((zhiBoUrl.contains("?") ? "&" : "?") + "appId=3010");

        try {
            // The object is serialized with Gson and URL-encoded as UTF-8. If encoding throws, the
            // URL keeps appId but has no expandInfo.
            urlBuilder.append("&expandInfo=" + URLEncoder.encode(new Gson().toJson(expandInfo), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return urlBuilder.toString();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection happens here, so id and pointService are filled before managerIntent may
        // replace id and before the request is sent.
        ARouter.getInstance().inject(this);
        managerIntent();
        mPresenter.requestLiveDetail(id);
        imageLiveFragment = (ImageLiveFragment) ARouter.getInstance().build("/common_page/common_page_image_live_fragment").navigation();

        commentListFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment").navigation();
        // Each page selection moves the header scroll to the new page. liveRoomAdapter is set only
        // in setView, so this listener depends on the adapter existing by the time a page is
        // selected.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(position));
            }
        });

        // The comment bar goes into its own container rather than a tab, replacing any fragment
        // already there.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
    }

    /**
     * Only a data URI with a non-empty parameter map changes state. A missing id parameter makes
     * id null, and isAwaken is set either way.
     */
    private void managerIntent() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {

            ApiUtil.Url parsedUrl = ApiUtil.parse(uri.toString());
            Map<String, String> params = parsedUrl.getParams();
            if(null == params || params.isEmpty()) return;

            id = params.get("id");
            isAwaken = true;
            Log.v("---wd", "---deepLink---"+ uri);
        }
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
    public void onBackPressed() {
        // If the video player handles the press, nothing else happens.
        if (CommonVideoView.backPress()) return;
        // For a deep-link launch, the main activity is opened with NEW_TASK and CLEAR_TOP before
        // this screen finishes.
        if(isAwaken) ARouter.getInstance().build("/app/main_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP).withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out).navigation();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void setVideo(String videoUrl, String img, String name) {
        // Sets the source in normal window mode and shows the image as the thumbnail. name is not
        // passed to the player.
        videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        EasyGlide.loadImage(videoPlayer.getContext(), img, videoPlayer.thumbImageView);
    }

    /**
     * Runs setup, then marks the source live or not, then starts playback. The initial stream and
     * each picker click go through these same steps.
     */
    private void startVideo(String videoUrl, String img, String name, boolean isLive) {
        setVideo(videoUrl, img, name);
        videoPlayer.setLive(isLive);
        videoPlayer.startVideo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every JZVideoPlayer instance after the base teardown, so the top player stops
        // holding its video.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Binds the picker's RecyclerView from the view inflated out of the stub, using ButterKnife.
     */
    public class SteamsPickerView {

        @BindView(R2.id.rv_steams_select)
        RecyclerView rvSteamsSelect;

        public SteamsPickerView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * id comes from the route or the deep link. The comment list loads only when it is a
     * decimal integer string; a missing or non-numeric id leaves the list unloaded.
     */
    private void loadComments() {
        try {
            // Called from setView and after each successful post. For example, "17" loads list 17,
            // while "17a" or a null id throws NumberFormatException, and the exception is only
            // printed.
            commentListFragment.setData(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
