/*
 * Lets BaseRecyclerAdapter pick a layout per item. The returned id is both the viewType and the
 * resource that gets inflated.
 */
package com.fenmevik.component.commonres.base.adapter;

/**
 * 多布局支持:按条目返回布局id,布局id同时作为 viewType
 */
public interface MultiTypeSupport<T> {

    int getLayoutId(T item, int position);
}
