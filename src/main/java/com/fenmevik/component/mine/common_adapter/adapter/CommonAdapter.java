/*
 * Serves one holder type to a RecyclerView. Each holder is built by reflection from the given
 * class. The caller fills the internal list with clear and addAll, and each bound row passes its
 * item and position to the holder's setData.
 */
package com.fenmevik.component.mine.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单一 Holder 的列表 Adapter:Holder 类带 (ViewGroup parent) 构造函数,自己加载布局
 */
public class CommonAdapter<T, H extends BaseViewHolder<T>> extends RecyclerView.Adapter<H> {

    /**
     * Must have a public constructor taking exactly one ViewGroup. This is checked only when the
     * first row is created, not when the adapter is made.
     */
    private final Class<H> mHolderClass;
    private final List<T> mData = new ArrayList<>();

    private CommonAdapter(Class<H> holderClass) {
        mHolderClass = holderClass;
    }

    public static <T, H extends BaseViewHolder<T>> CommonAdapter<T, H> create(Context context, Class<H> holderClass) {
        return new CommonAdapter<>(holderClass);
    }

    public CommonAdapter<T, H> attach(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    /**
     * Neither clear nor addAll notifies the RecyclerView, so the caller must call a notify method
     * afterwards for rows to change.
     */
    public void clear() {
        mData.clear();
    }

    public void addAll(Collection<T> data) {
        // A null collection throws NullPointerException, and duplicates are kept as separate rows.
        mData.addAll(data);
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            return mHolderClass.getConstructor(ViewGroup.class).newInstance(parent);
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown inside the holder's own
            // constructor, is rethrown with the cause attached.
            throw new IllegalStateException(mHolderClass.getName() + " needs a public (ViewGroup) constructor", e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.setData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
