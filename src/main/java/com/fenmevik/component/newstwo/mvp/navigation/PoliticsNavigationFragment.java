/*
 * Shows the politics channel pager, a tab strip over a ViewPager whose adapter the presenter
 * fills, beneath a header with weather, an advert image and shortcut buttons. Loading starts
 * lazily: routed fields are injected, then the presenter fetches the header image and the politics
 * menu, and the weather service, if routed, fills the weather views. Editing channels runs as a
 * loop. showTabDialog opens a dialog with the current lists, and an event with the all-data tag
 * reaches updateChannel, which keeps it and sends the new sort order. The presenter then reloads
 * the menu and calls refreshTabLayout, which uses the kept event to reselect a page.
 * mSelectedIndex and mSelectedChannelId track the current page across these reloads.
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
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.SortBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

@Route(path = "/news/politics_navigation_fragment")
public class PoliticsNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements NewsNavigationContract.View, FragmentBackHandler {

    @BindView(R2.id.viewpager)
    ViewPager viewPager;

    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;

    /**
     * Read here to map page positions to channel ids and to build the channel dialog.
     */
    @Inject
    NewsNavigationAdapter mAdapter;
    @Inject
    List<MenuEntity.SubBean> mSelectData;
    @Inject
    List<MenuEntity.OtherBean> mUnSelectData;

    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R2.id.iv_weather_logo)
    ImageView ivWeatherLogo;
    @BindView(R2.id.tv_weather_logo)
    TextView tvWeatherLogo;

    /**
     * Filled by ARouter in lazyLoadData, but requestData always overwrites it with PoliticsType.
     */
    @Autowired(name = "type")
    String type;
    private static String PoliticsType = "politics";


    @Override
    public void lazyLoadData() {
        // Must run before requestData because it fills type and weatherService; without it
        // weatherService stays null and no weather is requested.
        ARouter.getInstance().inject(this);
        requestData();
    }

    private void requestData() {
        mPresenter.advertTop();
        type = PoliticsType;
        mPresenter.requestNavigationData(type);

        // Weather is optional: without a routed service the header keeps its default text and
        // icon.
        if (weatherService != null) {
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {
                    if ( baseWeatherBean != null && baseWeatherBean.getLives() != null && baseWeatherBean.getLives().size() > 0) {
                        // Only the first live entry is shown, with a degree suffix appended to its
                        // temperature.
                        tvWeatherLogo.setText(baseWeatherBean.getLives().get(0).getTemperature() + " C°");
                        ivWeatherLogo.setImageResource(baseWeatherBean.getLives().get(0).getWeatherIcon());
                    }
                }

                @Override
                public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_nav_politics;//布局id
    }

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsNavigationFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(PoliticsNavigationFragment.this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retry reruns requestData, not lazyLoadData, so routing is not injected again.
        loadingLayout.setOnRetryClickListener(view -> requestData());


        viewPager.setAdapter(mAdapter);
        // Keeps up to ten pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(10);//预加载

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position and channel id are recorded so refreshTabLayout can restore this page
                // after a reload.
                mSelectedIndex = position;
                mSelectedChannelId = mSelectData.get(position).getId();
                //部分视频播放 滑动页面
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    //状态为1或2时释放所有视频
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });

        // Called after the adapter is attached, since the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);
    }

    @BindView(R2.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R2.id.iv_home_logo)
    ImageView ivHomeLogo;
    @Override
    public void advertTopSuccess(String url){
        // The presenter calls this only with a non-empty URL; in that case the search bar
        // background is reset and the image goes into guoqiImageView. Otherwise the home logo is
        // shown.
        if (StringUtils.isNotEmpty(url)){
            rlSearch.setBackgroundColor(Color.parseColor("#00000000"));
            EasyGlide.loadImage(getActivity(),url,guoqiImageView);
        }else {
            ivHomeLogo.setVisibility(View.VISIBLE);
        }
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @BindView(R2.id.imageView1)
    ImageView guoqiImageView;

    @Override
    public void refreshTabLayout() {
        // Tabs are always redrawn, but a page is only reselected once a channel edit event has
        // arrived, and that event is kept, so later reloads reuse it.
        tabLayout.notifyDataSetChanged();
        if (newChannelEvent == null) {
            return;
        }
        List<String> channelIds = new ArrayList<>();
        for (Channel channel : newChannelEvent.selectedDatas) {
            channelIds.add(channel.getChannelId());
        }
        // Example: the pager is on index 2 showing channel c. If c was removed, index 2 now holds
        // the next channel, which becomes the selection. If c survived but moved to index 4,
        // setViewpagerPosition finds it there.
        if (TextUtils.isEmpty(newChannelEvent.firstAddChannelId)) {//管理频道
            if (!channelIds.contains(mSelectedChannelId)) {//删除了
                mSelectedChannelId = mSelectData.get(mSelectedIndex).getId();
                viewPager.setCurrentItem(mSelectedIndex,false);
            } else {//没删除
                setViewpagerPosition(mSelectedChannelId);
            }
        } else {//新增频道
            // A newly added channel takes precedence over the previous selection.
            setViewpagerPosition(newChannelEvent.firstAddChannelId);
        }
    }

    /**
     * Current page's channel id and index, updated by page swipes and by setViewpagerPosition.
     */
    private String mSelectedChannelId;
    private int mSelectedIndex;

    @Override
    public FragmentManager getViewFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        // The presenter uses this as the context for its path setup before requesting a typed
        // menu.
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * The annotation needs R2 constants, while the comparisons below use R ids at run time.
     */
    @OnClick({R2.id.iv_tel, R2.id.iv_weather_logo, R2.id.tv_weather_logo, R2.id.iv_report, R2.id.iv_top_search, R2.id.tab_add_tvId})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_top_search) {
            ARouter.getInstance().build("/search/search_activity").navigation();
        } else if (view.getId() == R.id.iv_tel) {
            // The routed fragment is cast to DialogFragment and shown in the child fragment
            // manager under the TEL tag.
            DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
            dialog.show(getChildFragmentManager(), "TEL");
        } else if (view.getId() == R.id.iv_report) {
            ARouter.getInstance().build("/news/news_activity_and_factlist_activity").navigation();
        } else if (view.getId() == R.id.iv_weather_logo || view.getId() == R.id.tv_weather_logo) {
            ARouter.getInstance().build("/weather/weather_activity").navigation();
        } else if (view.getId() == R.id.tab_add_tvId) {//频道选择
            showTabDialog();
        }
    }

    private void showTabDialog() {
        // Does nothing until a menu has loaded, since the dialog needs at least one selected
        // channel.
        if (mPresenter == null || mSelectData == null || mSelectData.size() == 0) return;
        //已选
        ArrayList<Channel> dataSelected = new ArrayList();

        //未选
        ArrayList<Channel> dataUnSelected = new ArrayList();

        // Both lists become Channel objects carrying id, name, sort value and a selected flag, the
        // form passed to the routed dialog.
        for (MenuEntity.SubBean menu : mSelectData) {
            Channel data = new Channel();
            data.setChannelId(menu.getId());
            data.setChannelName(menu.getName());
            data.setChannelSortId(menu.getSort());
            data.setChannelSelect(true);
            dataSelected.add(data);
        }

        for (MenuEntity.OtherBean menu : mUnSelectData) {
            Channel data = new Channel();
            data.setChannelId(menu.getId());
            data.setChannelName(menu.getName());
            data.setChannelSortId(menu.getSort());
            data.setChannelSelect(false);
            dataUnSelected.add(data);
        }

        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_channel_dialog_fragment").withParcelableArrayList("dataSelected", dataSelected).withParcelableArrayList("dataUnSelected", dataUnSelected).navigation();
        dialog.show(getChildFragmentManager(), "TAB_DIALOG");
    }

    /**
     * Jumps to a channel by id when an event with this tag arrives; an unknown id re-applies the
     * current index.
     */
    @Subscriber(tag = "commonpage/haved_verpager_page_pass_channel_id")
    private void selectChannelEvent(String channelId) {
        setViewpagerPosition(channelId);
    }

    private NewChannelEvent newChannelEvent;

    @Subscriber(tag = "commonpage/haved_verpager_page_pass_all_data")
    private void updateChannel(NewChannelEvent newChannelEvent) {
        // The event is kept for refreshTabLayout, which runs after the sort succeeds and the menu
        // reloads. Without selected data no request is sent, but the event is still kept.
        if (newChannelEvent == null) {
            return;
        }
        this.newChannelEvent = newChannelEvent;
        if (newChannelEvent.selectedDatas != null) {
            requestSort(newChannelEvent);//更新排序
        }
    }

    private void setViewpagerPosition(String channelId) {
        if (mSelectData == null || StringUtils.isEmpty(channelId)) return;

        // The first matching id wins; with no match the stored index is kept and re-applied below.
        for (int i = 0; i < mSelectData.size(); i++) {
            if (TextUtils.equals(mSelectData.get(i).getId(), channelId)) {
                mSelectedChannelId = mSelectData.get(i).getId();
                mSelectedIndex = i;
                break;
            }
        }

        // The switch is posted 100 ms later and checks viewPager again, because the view may be
        // gone by then.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewPager != null) {
                    viewPager.setCurrentItem(mSelectedIndex, false);
                }
            }
        }, 100);
    }

    private void requestSort(NewChannelEvent newChannelEvent) {
        // Example: A, B and C arrive in that order with sort values 5, 2 and 9. Sorted, the values
        // are 2, 5 and 9, so A is sent with 2, B with 5 and C with 9. The existing values are
        // reused and only their assignment follows the new order.
        List<Integer> sortIds = new ArrayList<>();
        for (Channel channel : newChannelEvent.selectedDatas) {
            sortIds.add(channel.getChannelSortId());
        }


        Collections.sort(sortIds);
        List<SortBean> list = new ArrayList<>();

        for (int i = 0; i < newChannelEvent.selectedDatas.size(); i++) {
            SortBean sort = new SortBean();
            sort.setId(newChannelEvent.selectedDatas.get(i).getChannelId());
            sort.setSort(sortIds.get(i));
            list.add(sort);
        }

        // The order is sent as JSON, with an empty JSON array for cancelSort.
        mPresenter.sort(new Gson().toJson(list), "[]");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every video player is released when the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // The video player gets the first chance to consume the back press.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        // Returns true when a child fragment has handled the back press.
        return BackHandlerHelper.handleBackPress(this);
    }
}
