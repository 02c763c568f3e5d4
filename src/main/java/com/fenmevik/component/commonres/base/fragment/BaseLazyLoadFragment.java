/*
 * Fragment base that inflates getLayoutId() and calls lazyLoadData once per view lifetime. The
 * call waits until the activity is created and the fragment's user-visible hint is true.
 * setUserVisibleHint may arrive before or after onActivityCreated, and tryLazyLoad runs from both,
 * so whichever comes last triggers the load. onDestroyView resets both flags, so a recreated view
 * loads again.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * 懒加载 Fragment:视图由 getLayoutId() 生成;initData 之后、且对用户可见时才调用一次 lazyLoadData(),
 * 视图销毁后重建时再加载一次
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {

    protected Context mContext;
    private View mRootView;
    /**
     * isPrepared turns true in onActivityCreated and false in onDestroyView. isLoaded prevents a
     * second load within the same view lifetime.
     */
    private boolean isPrepared;
    private boolean isLoaded;

    protected abstract int getLayoutId();

    public abstract void lazyLoadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Outside a pager the visible hint stays at its default of true, so the load happens right
        // here.
        isPrepared = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the view exists is ignored here. It is picked up again in
        // onActivityCreated.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // isLoaded is set before lazyLoadData runs, so a hint change raised during the load cannot
        // start a second one.
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this reset, a fragment whose view is destroyed and rebuilt, as in a pager, would
        // never reload its data.
        isPrepared = false;
        isLoaded = false;
    }

    /**
     * This works only after initView has run. Before that mRootView is null and the call throws.
     */
    protected View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
