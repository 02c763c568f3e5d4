/*
 * Hosts a tabbed news page in which a ViewPager filled by an injected adapter is mirrored by a
 * SlidingTabLayout, with a LoadingLayout that shows loading, content or error on the presenter's
 * request. Loading starts only in lazyLoadData, which fills the routed fields and asks the
 * presenter for navigation data; the error view's retry repeats that request. Channel edits and
 * address choices arrive as event-bus messages and become sort and delete-id JSON for the
 * presenter. When refreshTabLayout is later called, the tabs are redrawn and a page is reselected.
 * mSelectedIndex and mSelectedChannelId carry the current page through all of these steps.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.SortBean;
import com.fenmevik.component.newstwo.util.UISettingStyleUtilsMid;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

@Route(path = "/news/news_navigation_fragment")
public class NewsNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements NewsNavigationContract.View, FragmentBackHandler {
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.tab_add_tvId)
    TextView tabAdd;
    @BindView(R2.id.guoqiId)
    ImageView guoqiImageView;

    /**
     * Set by ARouter's inject in lazyLoadData, so it is null before that call.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Inject
    NewsNavigationAdapter mAdapter;
    @Autowired(name = "type")
    String type;
    /**
     * Channels that are not shown as tabs. requestSort compares against this list to find channels
     * that were newly removed.
     */
    @Inject
    List<MenuEntity.OtherBean> mUnSelectData;
    /**
     * Shown channels. The page listener indexes it by pager position, so its order is expected to
     * match the adapter's pages.
     */
    @Inject
    List<MenuEntity.SubBean> mSelectData;

    /**
     * Id and index of the current page, updated on every page change and by setViewpagerPosition.
     * refreshTabLayout uses them to restore the page.
     */
    private String mSelectedChannelId;
    private int mSelectedIndex;
    /**
     * Last channel edit. It stays null until updateChannel or a logged-in changeAddress sets it,
     * and while it is null refreshTabLayout only redraws the tabs.
     */
    private NewChannelEvent newChannelEvent;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void lazyLoadData() {
        ARouter.getInstance().inject(this);


        requestData();
    }

    private void requestData() {
        mPresenter.requestNavigationData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_nav;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields (the adapter and both channel lists) from a component built on
        // the app component, with this fragment as the view.
        DaggerNewsNavigationFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retry repeats the same presenter request that lazyLoadData makes.
        loadingLayout.setOnRetryClickListener(view -> requestData());

        viewPager.setAdapter(mAdapter);
        // Keeps up to ten pages on each side of the current one alive instead of recreating them.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedIndex = position;
                // Assumes mSelectData has at least position+1 entries; an out-of-range position
                // would throw here.
                mSelectedChannelId = mSelectData.get(position).getId();
                // A player still in either preparing state is released outright. goOnPlayOnPause
                // then runs on every page change, whatever the player's state.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                            || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });

        // Bound after the adapter is set so that the tabs are built from the adapter's pages.
        tabLayout.setViewPager(viewPager);

        UISettingStyleUtilsMid.setMiddleStyle(tabAdd, tabLayout, "NewsNavigationFragment");
    }


    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }


    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showError() {
        loadingLayout.showError();

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }


    /**
     * Refreshes the tabs and restores the selected page after the channels changed.
     */
    @Override
    public void refreshTabLayout() {
        // Example: the selected index is 4 with id c5, and the edit drops c5. With six channels
        // left, index 4 is reselected and now shows a different channel. With four left, get(4)
        // throws, and the catch leaves the page unchanged.
        tabLayout.notifyDataSetChanged();

        if (newChannelEvent == null) {
            return;
        }

        List<String> channelIds = new ArrayList<>();
        for (Channel c : newChannelEvent.selectedDatas) {
            channelIds.add(c.getChannelId());
        }

        if (TextUtils.isEmpty(newChannelEvent.firstAddChannelId)){
            if (!channelIds.contains(mSelectedChannelId)) {
                try {
                    mSelectedChannelId = mSelectData.get(mSelectedIndex).getId();
                    viewPager.setCurrentItem(mSelectedIndex, false);
                } catch (Exception e) {

                }
            } else {
                setViewpagerPosition(mSelectedChannelId);
            }
        }else{
            // A newly added channel takes priority over restoring the old selection.
            setViewpagerPosition(newChannelEvent.firstAddChannelId);
        }

    }

    /**
     * Shows the dialog for changing the address tab.
     */
    public void isTabAppointAddress(String appointAddress) {

        // Release builds need a non-empty address. Debug builds open the dialog even with an empty
        // one.
        if(!AppUtil.isDebug() && (TextUtils.isEmpty(appointAddress)))
            return;

        DialogFragment chooseFragment = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_change_address_dialog_fragment")
                .withString("name",appointAddress)
                .navigation();
        // The dialog's confirm event is handled by changeAddress.
        chooseFragment.show(getChildFragmentManager(), "CHANGE_ADDRESS");
    }

    /**
     * Moves the tab named after the chosen address forward and saves the new order.
     */
    @Subscriber(tag = "commonpage/dialogfragment_change_address_confirm")
    public void changeAddress(String address){
        // Walks from the end down to index 1 and swaps each match with its predecessor in the list
        // returned by getData. Because the swapped item lands on the next index checked, a match
        // climbs to the front. Example: for A,B,C and address C, i=2 gives A,C,B and i=1 gives
        // C,A,B.
        for (int i = mAdapter.getData().size() - 1;i>=0;i--) {
            if (i == 0)
                continue;
            if (TextUtils.equals(mAdapter.getData().get(i).getName(),address)) {
                Collections.swap(mAdapter.getData(),i,i-1);
            }
        }

        // Logged in: sort on the server; otherwise keep the setting locally
        if (UserInfoContainer.isIsLogin()) {
            List<Channel> channels = new ArrayList<>();

            // Every tab is sent as selected with item type 3, in its new adapter order.
            for (MenuEntity.SubBean bean:mAdapter.getData()) {
                Channel channel = new Channel();
                channel.setChannelSortId(bean.getSort());
                channel.setChannelName(bean.getName());
                channel.setChannelId(bean.getId());
                channel.setChannelSelect(true);
                channel.setItemtype(3);
                channels.add(channel);
            }

            // The new first tab is passed as the event's first-added id, so refreshTabLayout jumps
            // to it after the sort.
            newChannelEvent = new NewChannelEvent(channels,mAdapter.getData().get(0).getId());
            requestSort(newChannelEvent);
        } else {
            // Logged-out users only have the address stored. The reordered list is redrawn without
            // a server call.
            UserConfigUtil.setUnLoginAppointAddressSetting(address);
            tabLayout.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public FragmentManager getViewFragmentManager() {
        return getChildFragmentManager();
    }


    @Override
    public Context getViewActivity() {
        return getActivity();
    }

    @OnClick(value = {R2.id.iv_top_search, R2.id.iv_tel, R2.id.iv_report, R2.id.iv_weather_logo, R2.id.tv_weather_logo, R2.id.tab_add_tvId})
    public void onClick(View v) {
        // Ids are compared against R.id, while the binding annotations use R2.id.
        if (v.getId() == R.id.iv_top_search) {
            ARouter.getInstance()
                    .build("/search/search_activity")
                    .navigation();
        } else if (v.getId() == R.id.iv_tel) {
            DialogFragment telDialog = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
            telDialog.show(getChildFragmentManager(), "TEL");
        } else if (v.getId() == R.id.iv_report) {
            ARouter.getInstance()
                    .build("/news/news_activity_and_factlist_activity")
                    .navigation();
        } else if(v.getId() == R.id.iv_weather_logo || v.getId() == R.id.tv_weather_logo ) {
            ARouter.getInstance().build("/weather/weather_activity").navigation();
        }else if (v.getId() == R.id.tab_add_tvId) {
            showTabDialog();
        }
    }

    private void showTabDialog() {

        // Does nothing until the presenter exists and at least one channel is shown.
        if(mPresenter==null||mSelectData == null ||mSelectData.size() == 0)
            return;
        ArrayList<Channel> dataSelected = new ArrayList<>();
        ArrayList<Channel> dataUnSelected = new ArrayList<>();

        Channel temp = null;
        // Shown channels become selected Channel objects and hidden channels unselected ones. Each
        // keeps its id, name and sort value for the dialog.
        for (MenuEntity.SubBean bean : mSelectData) {
            temp = new Channel();
            temp.setChannelId(bean.getId());
            temp.setChannelName(bean.getName());
            temp.setChannelSortId(bean.getSort());
            temp.setChannelSelect(true);
            dataSelected.add(temp);
        }

        for (MenuEntity.OtherBean bean : mUnSelectData) {
            temp = new Channel();
            temp.setChannelId(bean.getId());
            temp.setChannelName(bean.getName());
            temp.setChannelSortId(bean.getSort());
            temp.setChannelSelect(false);
            dataUnSelected.add(temp);
        }

        // Both lists are passed as parcelable extras. The dialog is expected to answer through the
        // event-bus tags handled below.
        DialogFragment chooseFragment = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_channel_dialog_fragment")
                .withParcelableArrayList("dataSelected", dataSelected)
                .withParcelableArrayList("dataUnSelected", dataUnSelected)
                .navigation();
        chooseFragment.show(getChildFragmentManager(), "TAB_DIALOG");
    }


    /**
     * Moves to the channel whose id the dialog sends.
     */
    @Subscriber(tag = "commonpage/haved_verpager_page_pass_channel_id")
    private void selectChannelEvent(String id) {
        setViewpagerPosition(id);
    }

    @Subscriber(tag = "commonpage/haved_verpager_page_pass_all_data")
    private void updateChannel(NewChannelEvent channelEvent) {
        if (channelEvent == null) {
            return;
        }

        // Stored before the sort request so that refreshTabLayout can read it afterwards.
        newChannelEvent = channelEvent;

        // An event without a selected list is kept but sends no sort request.
        if (channelEvent.selectedDatas != null) {
            requestSort(channelEvent);
        }

    }

    private void setViewpagerPosition(String id) {
        if (mSelectData == null || StringUtils.isEmpty(id)) {
            return;
        }

        // If no channel has the id, the index stays as it was, and the post below reselects the
        // previous page.
        for (int i = 0; i < mSelectData.size(); i++) {
            if (TextUtils.equals(mSelectData.get(i).getId(), id)) {
                mSelectedChannelId = mSelectData.get(i).getId();
                mSelectedIndex = i;
                break;
            }
        }

        // Deferred by 100 ms. The null check covers a view already cleared by unbind when the post
        // runs.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewPager != null) {
                    viewPager.setCurrentItem(mSelectedIndex, false);
                }
            }
        }, 100);
    }


    /**
     * Sends the new channel order and the ids of channels that became unselected.
     */
    private void requestSort(NewChannelEvent channelEvent) {
        // The sort values already in use are handed out again in ascending order to the channels'
        // new positions. Example: X,Y,Z carrying 5,2,9 are sent as X=2, Y=5, Z=9. Both lists have
        // the same size, so sortValues.get(i) stays in range.
        List<Integer> sortValues = new ArrayList<>();
        for (Channel c : channelEvent.selectedDatas) {
            sortValues.add(c.getChannelSortId());
        }
        Collections.sort(sortValues);
        List<SortBean> list = new ArrayList<>();
        for (int i = 0; i < channelEvent.selectedDatas.size(); i++) {
            SortBean bean = new SortBean();
            bean.setId(channelEvent.selectedDatas.get(i).getChannelId());
            bean.setSort(sortValues.get(i));
            list.add(bean);
        }

        // Collects unselected channels that were not already hidden in mUnSelectData, meaning
        // channels removed in this edit. Example: hidden were D and the dialog reports D,E as
        // unselected, so only E is sent.
        List<String> delIds = new ArrayList<>();
        boolean isHave = false;
        for (Channel c : channelEvent.unSelectedDatas) {
            isHave = false;
            for (MenuEntity.OtherBean o : mUnSelectData) {
                if (c.getChannelId().equals(o.getId())) {
                    isHave = true;
                    break;
                }
            }

            if (!isHave) {
                delIds.add(c.getChannelId());
            }
        }
        // Both lists go to the presenter as JSON strings.
        mPresenter.sort(new Gson().toJson(list), new Gson().toJson(delIds));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every player when the fragment is destroyed, not only players on the current page.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // A fullscreen or active player takes the back press first. Otherwise child fragments are
        // offered it, and their result is returned.
        if (JZVideoPlayer.backPress())
            return true;
        else {
            // Child fragments are offered the back press, and their result is returned.
            return BackHandlerHelper.handleBackPress(this);
        }
    }

    @Override
    public void advertTopSuccess(String advertUrl) {
        // With an advert, the search bar becomes transparent (alpha 0) and the image loads into
        // guoqiImageView. Without one, the home logo is shown instead.
        if (StringUtils.isNotEmpty(advertUrl)) {
            rlSearch.setBackgroundColor(Color.parseColor("#00000000"));
            EasyGlide.loadImage(getActivity(), advertUrl, guoqiImageView);
        } else {
            ivHomeLogo.setVisibility(View.VISIBLE);
        }
    }
}
