/*
 * FrameLayout that treats the children declared in XML as content and, once inflation finishes,
 * appends a loading, an empty and an error view. Every state change goes through show, which makes
 * exactly one state view visible and hides all content, or shows all content and hides every state
 * view. The retry button on the error view forwards its click to whatever listener is set at click
 * time.
 */
package com.fenmevik.component.commonres.loadinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenmevik.component.commonres.R;

/**
 * 加载状态布局:布局里的子控件是内容,另有加载中 / 空数据 / 加载失败三个状态页,同一时间只显示其中一种
 */
public class LoadingLayout extends FrameLayout {

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private ImageView mLoadingImage;
    private View mLoadingProgress;
    private OnClickListener mOnRetryClickListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The state views are created only here, so setLoadingImage and the show methods throw if
        // called before inflation has finished.
        mLoadingView = inflater.inflate(R.layout.commonres_loading_layout_loading, this, false);
        mEmptyView = inflater.inflate(R.layout.commonres_loading_layout_empty, this, false);
        mErrorView = inflater.inflate(R.layout.commonres_loading_layout_error, this, false);
        mLoadingImage = mLoadingView.findViewById(R.id.commonres_loading_image);
        mLoadingProgress = mLoadingView.findViewById(R.id.commonres_loading_progress);
        mErrorView.findViewById(R.id.commonres_loading_retry).setOnClickListener(v -> {
            if (mOnRetryClickListener != null) {
                mOnRetryClickListener.onClick(v);
            }
        });
        // The state views are added after the XML children, so they draw on top of the content.
        addView(mLoadingView);
        addView(mEmptyView);
        addView(mErrorView);
        // The layout starts with its content visible and all three state views gone.
        showContent();
    }

    /**
     * Swaps the loading view's progress indicator for a static image. After this call, the
     * progress view stays hidden for this layout.
     */
    public void setLoadingImage(int resId) {
        mLoadingImage.setImageResource(resId);
        mLoadingImage.setVisibility(VISIBLE);
        mLoadingProgress.setVisibility(GONE);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void showContent() {
        show(null);
    }

    /**
     * 显示一个状态页并隐藏内容;state 为 null 时只显示内容
     */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // State views are told apart by identity. Any child added later, even by code, is
            // treated as content.
            boolean isState = child == mLoadingView || child == mEmptyView || child == mErrorView;
            if (isState) {
                child.setVisibility(child == state ? VISIBLE : GONE);
            } else {
                // Content visibility is all or nothing. A content child that was GONE before
                // becomes VISIBLE again on showContent.
                child.setVisibility(state == null ? VISIBLE : GONE);
            }
        }
    }
}
