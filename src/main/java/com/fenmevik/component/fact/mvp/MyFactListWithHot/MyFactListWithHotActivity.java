/*
 * Shows the user's own tips, mixed with hot items, in one pull-to-refresh RecyclerView, ten per
 * page. Dagger injects the presenter, layout manager, adapter and the list mData, and ButterKnife
 * binds the views and the click handler. requestData asks the presenter for the current page. The
 * presenter answers through hideLoading and then loadUserTipData or loadUserTipError. page and
 * isLoadMore hold the paging state, and resume, retry and refresh each reset them to 1 and true
 * before requesting.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.di.DaggerMyFactListWithHotComponent;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Description：我的爆料+热点榜
 */
@Route(path = "/report/report_my_list_with_hot_activity")
public class MyFactListWithHotActivity extends BaseActivity<MyFactListWithHotPresenter> implements MyFactListWithHotContract.View {
    @BindView(R2.id.fact_activty_my_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fact_activty_my_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.fact_activty_my_fact_list_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.public_toolbar_title)
    TextView titleTextView;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menuRelativeLayout;

    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    /**
     * The list is filled and cleared in place and never reassigned here. The name makes Dagger
     * pick this List binding for the field.
     */
    @Inject
    @Named("TipAndHotList")
    List<TipAndHot> mData;
    @Inject
    MyFactListWithHotAdapter mAdapter;
    /**
     * The page number sent to the server, starting at 1. When page is 1, the response replaces the
     * contents of mData instead of being appended.
     */
    private int page = 1;
    /**
     * Becomes false once a response holds fewer than 10 items. After that, load-more only shows
     * the no-more-data message.
     */
    private boolean isLoadMore = true;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFactListWithHotComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_my_fact_list_with_hot;
    }

    /**
     * Starts again from page 1 each time the activity resumes, so coming back from a screen opened
     * by onViewClicked reloads the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        isLoadMore = true;
        requestData(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTextView.setText("我的留言");
        requestData(false);

        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retry after an error starts over from page 1 and shows the full-screen loader.
        loadingLayout.setOnRetryClickListener(v -> {
            page = 1;
            isLoadMore = true;
            requestData(false);
        });

        recyclerView.setLayoutManager(linearLayoutManager);

        // Passes true so the full-screen loader stays hidden and only the refresh header is
        // visible.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isLoadMore = true;
            requestData(true);

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before isLoadMore is checked. With no more data, page
            // still grows, but it is reset again on refresh or resume.
            ++page;
            if (isLoadMore) {
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * pullToRefresh only decides whether the full-screen loader appears, which happens for page 1
     * when the load is not a pull. For example, page 1 from onResume shows it, page 1 from a pull
     * does not, and page 3 from load-more does not.
     */
    public void requestData(boolean pullToRefresh) {
        if (page == 1 && !pullToRefresh) {
            loadingLayout.showLoading();
        }
        mPresenter.getUserTips(page);
    }

    /**
     * Handles a successful response. On page 1 the old items are dropped first, and an empty or
     * null first page shows the empty state and returns. A page with fewer than 10 items ends
     * paging. For example, with 7 items isLoadMore becomes false, the 7 are appended, and the next
     * load-more only shows the message. With 0 items on a later page, load-more is finished at
     * once.
     */
    @Override
    public void loadUserTipData(List<TipAndHot> data) {
        if (page == 1) {
            mData.clear();
            if (data == null || data.size() == 0) {
                mAdapter.notifyDataSetChanged();
                loadingLayout.showEmpty();
                return;
            }
        }
        if (data.size() < 10) {
            isLoadMore = false;
            if (data.size() == 0) {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();

        loadingLayout.showContent();
    }

    @Override
    public void loadUserTipError() {
        loadingLayout.showError();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Left empty, so messages sent through IView are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The presenter calls this for every delivered response before checking it, so the refresh
     * header and load-more footer stop in both outcomes.
     */
    @Override
    public void hideLoading() {
        loadingLayout.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The toolbar menu and its text label both open the submit route, and the report view opens
     * the combined news and report route.
     */
    @OnClick({R2.id.report, R2.id.public_toolbar_menu, R2.id.public_toolbar_menu_textId})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.report) {

            ARouter.getInstance().build("/news/news_activity_and_fact_activity")
                    .navigation();

        } else if (viewId == R.id.public_toolbar_menu) {
            ARouter.getInstance().build("/report/report_submit_activity")
                    .navigation();
        } else if (viewId == R.id.public_toolbar_menu_textId) {
            ARouter.getInstance().build("/report/report_submit_activity")
                    .navigation();
        }
    }
}
