/*
 * Lets DiffUtil match rows of two ViewTypeItem lists, old and new, held by reference as passed in.
 * DiffUtil asks for both sizes first, then pairs positions through areItemsTheSame, and asks
 * areContentsTheSame only for pairs that matched.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * Compares the rows before and after a reload: a row keeps its place when its view type is the same,
 * and is rebound when it is another object.
 */
public class DiffCallBack extends DiffUtil.Callback {
    private List<? extends ViewTypeItem> mOldDatas;
    private List<? extends ViewTypeItem> mNewDatas;

    public DiffCallBack(List<? extends ViewTypeItem> mOldDatas, List<? extends ViewTypeItem> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so get is never called on it.
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldType = mOldDatas.get(oldItemPosition).getViewType();
        String newType = mNewDatas.get(newItemPosition).getViewType();
        // Null-safe compare: two null types match, and "BLOCK1" matches only "BLOCK1".
        return oldType == null ? newType == null : oldType.equals(newType);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldDatas.get(oldItemPosition) == mNewDatas.get(newItemPosition);
    }
}
