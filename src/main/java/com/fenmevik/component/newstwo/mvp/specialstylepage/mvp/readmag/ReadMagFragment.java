/*
 * Shows a two-column, pull-to-refresh list for the magazine block. Data is requested from the
 * injected SpecialPagePresenter and displayed through SpecialNewsAdapter. The routing arguments
 * supply id and type, and initData fixes type and wires refresh, load-more and retry to the
 * presenter. The view callbacks at the end switch the loading layout between the loading, content,
 * error and empty states and stop the refresh and load-more indicators.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;

@Route(path = "/news/news_readmag_fragment")
public class ReadMagFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;

    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    /**
     * Supplied by the members injector. It is package-visible so that injectMAdapter can assign it
     * directly.
     */
    @Inject
    SpecialNewsAdapter mAdapter;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;


    @Override
    public void lazyLoadData() {
        // The loading state shown here is replaced by hideLoading, showError or showEmpty.
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_readpaper2;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view, then injects mPresenter and
        // mAdapter.
        DaggerSpecialPageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads id, name and type from the arguments. lazyLoadData and the listeners set in
        // initData use id and type.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Two spans per row. The item decoration below relies on this to tell the columns apart by
        // position parity.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        setRecycleviewSpace();

        // The type passed in the arguments is overwritten, so every request below uses BlockType.ReadMag.
        type = BlockType.ReadMag;
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.requestDailyList(id, type);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more passes neither id nor type to the presenter, unlike the refresh and retry
            // requests.
            mPresenter.requestLoadMoreList();
        });

        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });
    }

    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Views without an adapter position get a negative value here and keep their
                // default offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position < 0) {
                    return;
                }

                // Even positions form the left column, with 10dp outside and 5dp inside; odd
                // positions mirror this. The gap between columns is therefore 5 + 5 = 10dp,
                // matching the outer edges. For example, position 3 gets left 5dp and right 10dp.
                if (position % 2 == 0) {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 10);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 5);
                } else {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 5);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 10);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Ends every in-progress state: the content becomes visible, and both the refresh and the
        // load-more indicators stop.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // A false value blocks further load-more until a later call with true resets it.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Errors and empty results also turn off load-more before the matching state is shown.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading(false);
        loadingView.showEmpty();
    }
}
