/*
 * ViewHolder base whose constructor binds ButterKnife views and ARouter-injected fields of the
 * subclass before the subclass constructor body runs. BaseRecyclerAdapter then feeds each item
 * through setData.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;

/**
 * ViewHolder 基类:构造时完成 ButterKnife 绑定和 ARouter 注入,子类在构造函数里即可使用控件和服务
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;

    protected BaseRecyclerAdapter mRecyclerBaseAdapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
        // Runs inside the super constructor, so the subclass's own field initializers run
        // afterwards and would overwrite any injected or bound field they also assign.
        ARouter.getInstance().inject(this);
    }

    public abstract void setData(T data, int position);

    public void setRecyclerBaseAdapter(BaseRecyclerAdapter adapter) {
        mRecyclerBaseAdapter = adapter;
    }
}
