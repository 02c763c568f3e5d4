/*
 * Shows one tab of picture items in a grid, using an adapter and a named grid layout manager from
 * the page component. It makes no request of its own. The owning list fragment sets itemsBeans
 * before the fragment is shown, and initData hands that list to the presenter's
 * visualPhotoContent. Refresh and load-more gestures only close their indicators, and lazyLoadData
 * does nothing.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedList;

import javax.inject.Inject;
import javax.inject.Named;

@Route(path = "/news/visual_photo_content_fragment")
public class VisualPhotoContentFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    /**
     * Assigned directly by VisualPhotoListFragment right after construction, not through
     * arguments, and read once in initData.
     */
    public LinkedList<NewsListEntity.BlockBean.ItemsBean> itemsBeans;

    @Inject
    SpecialNewsAdapter mAdapter;
    @Inject
    @Named("VisualLayoutManager")
    GridLayoutManager gridLayoutManager;

    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;

    public VisualPhotoContentFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visual_photo_content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Fixed size lets RecyclerView skip measuring itself again when adapter contents change;
        // the cache keeps up to 20 off-screen item views that can come back without being bound
        // again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        //loading
        loadingView.setLoadingImage(R.mipmap.loading_news_list);

        // Both gestures only end their indicators through hideLoading, since this page shows a
        // fixed list handed in from outside.
        refreshLayout.setOnRefreshListener((refreshLayout -> {
            hideLoading();
        }));

        refreshLayout.setOnLoadMoreListener((refreshLayout -> {
            hideLoading();
        }));

        // The presenter receives the preset items rather than a request key; if itemsBeans was
        // never assigned, null is passed.
        mPresenter.visualPhotoContent(itemsBeans);
    }

    @Override
    public void showError() {
        loadingView.showError();
    }

    @Override
    public void showLoading() {
        loadingView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingView.showContent();
        // Finishing both indicators covers whichever gesture is active; finishing an idle one has
        // no visible effect.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true re-enables load-more after a no-more state; false shows the no-more footer.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showEmpty() {
        // Indicators are closed before the empty view replaces the content.
        hideLoading();
        loadingView.showEmpty();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void lazyLoadData() {

    }
}
