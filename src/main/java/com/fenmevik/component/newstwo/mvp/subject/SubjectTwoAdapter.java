/*
 * Adapts NewsListEntity.BlockBean items to a RecyclerView through BaseRecyclerAdapter, like
 * SubjectOneAdapter, but builds every row with SubjectItemHolderTwo.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject.SubjectItemHolderTwo;

import java.util.List;

public class SubjectTwoAdapter extends BaseRecyclerAdapter<NewsListEntity.BlockBean> {
    public SubjectTwoAdapter(List<NewsListEntity.BlockBean> data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public BaseViewHolder createHolder(View v, int itemType, int layoutId) {
        // itemType and layoutId do not change the holder class, so every row gets a
        // SubjectItemHolderTwo.
        return new SubjectItemHolderTwo(v);
    }
}
