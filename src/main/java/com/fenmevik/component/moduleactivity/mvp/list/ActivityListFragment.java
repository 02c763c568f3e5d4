/*
 * Shows a paged list of activities in a lazily loaded fragment. The first load and the retry and
 * pull-to-refresh actions reset to page 1, and load-more moves to the next page; every request
 * goes through mPresenter.getEvents. loadEventsData replaces the data on page 1 and appends on
 * later pages, and stops further loading after a page of fewer than 10 items. hideLoading uses the
 * page number to decide which refresh indicator to stop. Tapping a row or its button opens a
 * webview when there is a redirect URL and the detail screen otherwise, and an event bus post on
 * the shared tag triggers a refresh.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.list.di.DaggerActivityListFragmentComponent;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/activity/activity_list_fragment", name = "活动列表")
public class ActivityListFragment extends BaseLazyLoadFragment<ActivityListPresenter> implements ActivityListContract.View {

    /**
     * mData is the list loadEventsData fills and click handlers index into; mAdapter is notified
     * after each change.
     */
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<ActivityEntity> mData;
    @BindView(R2.id.srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loadingLayout;

    /**
     * The page number starts at 1. Page 1 decides whether data is cleared and whether the refresh
     * or load-more indicator is stopped.
     */
    private int page = 1;
    /**
     * This turns false once a page returns fewer than 10 items; retry and refresh set it back to
     * true.
     */
    private boolean isLoadMore = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void lazyLoadData() {
        // The first visible load shows the full-screen loading image before fetching page 1.
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        loadingLayout.showLoading();
        requestData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_activity_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActivityListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void requestData(boolean isRefresh) {
        // The full-screen loader is shown only for a first-page load that does not come from
        // pull-to-refresh, which has its own header indicator.
        if (page == 1 && !isRefresh) {
            loadingLayout.showLoading();
        }
        mPresenter.getEvents(page);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retrying from the error or empty view starts over at page 1.
        loadingLayout.setOnRetryClickListener(v -> {
            page = 1;
            isLoadMore = true;
            requestData(false);
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh resets paging the same way but keeps the current content visible while
        // it loads.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isLoadMore = true;
            requestData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced even when no request follows, so page keeps climbing while no
            // more data is available.
            page++;
            // For example, if page 3 returned 7 items, a further pull moves page to 4 without
            // sending a request and ends the footer in the no-more-data state.
            if (isLoadMore) {
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mData directly, so mData must stay in the adapter's order.
                if (mData.get(position) instanceof ActivityEntity) {
                    ActivityEntity activity = mData.get(position);
                    // A non-empty redirect URL opens the shared webview route with the id and URL;
                    // otherwise the detail route receives the id, which ActivityDetailActivity
                    // reads through its "id" field.
                    if (StringUtils.isNotEmpty(activity.getRedirect_url())) {
                        ARouter.getInstance()
                                .build("/common_page/common_page_webview_activity")
                                .withString("id", activity.getId())
                                .withString("url", activity.getRedirect_url())
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/activity/activity_detail")
                                .withString("id", activity.getId())
                                .navigation();
                    }
                }
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<ActivityEntity, ActivityListHolder>() {
            @Override
            public void onBind(int holderPosition, ActivityEntity activityEntity, ActivityListHolder holder) {
                // Each row's button repeats the row-click routing for the entity bound at that
                // position.
                holder.btn.setOnClickListener(v -> {
                    if (StringUtils.isNotEmpty(activityEntity.getRedirect_url())) {
                        ARouter.getInstance()
                                .build("/common_page/common_page_webview_activity")
                                .withString("id", activityEntity.getId())
                                .withString("url", activityEntity.getRedirect_url())
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/activity/activity_detail")
                                .withString("id", activityEntity.getId())
                                .navigation();
                    }
                });
            }
        });
    }

    @Override
    public void hideLoading() {
        // Swaps the loading, error or empty view for the list content.
        loadingLayout.showContent();
        // page decides which indicator stops, so hideLoading must come before page changes for the
        // next request.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadEventsData(List<ActivityEntity> resultEntities) {
        // On page 1, old data is cleared; a null or empty first page shows the empty state and
        // returns before isLoadMore is touched.
        if (page == 1) {
            mData.clear();
            if (resultEntities == null || resultEntities.size() == 0) {
                loadingLayout.showEmpty();
                return;
            }
        }
        // A page size of 10 is assumed: fewer items means the last page. For example, 7 items are
        // still appended and further paging stops, while 0 items on a later page also shows the
        // toast and ends the footer.
        if (resultEntities.size() < 10) {
            isLoadMore = false;
            if (resultEntities.size() == 0) {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Earlier pages are kept, and notifyDataSetChanged redraws the whole list.
        mData.addAll(resultEntities);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        // The error view's retry listener, set in initData, restarts from page 1.
        loadingLayout.showError();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/activity_detail_and_list_do_something")
    public void Event(Object event) {
        // autoRefresh runs the refresh listener, which resets page and isLoadMore before fetching
        // again.
        refreshLayout.autoRefresh();
    }
}
