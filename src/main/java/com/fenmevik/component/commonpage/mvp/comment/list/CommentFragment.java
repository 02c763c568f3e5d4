/*
 * Shows one item's comments in a RecyclerView under a LoadingLayout. Views and the router id are
 * set up in initData, and loading starts in lazyLoadData. The presenter answers through
 * loadComment or loadErrorComment, which switch the layout between loading, content, empty and
 * error. setData(int) lets a host switch items, and the recycler view is exposed to
 * HeaderScrollHelper as the scrollable part.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.di.DaggerCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.holder.CommentHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.widget.HeaderScrollHelper;

import java.util.LinkedList;

/**
 * 评论列表: the comments of one item, newest first.
 */
@Route(path = "/common_page/common_page_comment_fragment", name = "评论列表")
public class CommentFragment extends BaseLazyLoadFragment<CommentPresenter> implements CommentContract.View,
        HeaderScrollHelper.ScrollableContainer {

    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Item id from the router argument; 0 or below means no item, and lazyLoadData then does
     * nothing.
     */
    @Autowired(name = "id")
    int id;

    /**
     * Passed to the adapter once and never reassigned; loadComment replaces its contents in place.
     */
    private LinkedList<CommentEntity> mData = new LinkedList<>();
    private BaseRecyclerAdapter<CommentEntity> mAdapter;

    /**
     * Builds a comment component with this fragment as its view and injects this fragment from it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Router injection runs first, so id holds the argument before any lazyLoadData reads it.
        ARouter.getInstance().inject(this);
        mAdapter = new BaseRecyclerAdapter<CommentEntity>(mData, R.layout.commonpage_item_comment) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
                return new CommentHolder(v);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Retry reruns the same request for the current id.
        loadingLayout.setOnRetryClickListener(v -> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        // With no item, the request is skipped and the layout is left as it is.
        if (id > 0) {
            loadingLayout.showLoading();
            // The presenter takes the id as text, so 42 is sent as "42".
            mPresenter.requestComments("" + id);
        }
    }

    /**
     * Shows the comments of this item, reloading them when the view is already there.
     */
    public void setData(int id) {
        this.id = id;
        // Before the presenter and views exist, the id is only stored for the next lazyLoadData to
        // read.
        if (mPresenter != null && loadingLayout != null) {
            lazyLoadData();
        }
    }

    /**
     * Ignores its argument; items are set through setData(int).
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void loadComment(LinkedList<CommentEntity> list) {
        // Clearing first makes each load replace the list rather than add to it.
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        // An empty answer shows the empty state instead of a blank list.
        if (mData.isEmpty()) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showContent();
        }
    }

    @Override
    public void loadErrorComment() {
        // Shows the error state, whose retry listener set in initData calls lazyLoadData again.
        loadingLayout.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }
}
