/*
 * Binds a list of NewsListEntity.BlockBean items to a RecyclerView through BaseRecyclerAdapter and
 * builds every row with a SubjectHolder. The fragment and presenter both ask for it under the name
 * OneAdapter.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.SubjectHolder;

import java.util.List;

public class SubjectOneAdapter extends BaseRecyclerAdapter<NewsListEntity.BlockBean> {
    public SubjectOneAdapter(List<NewsListEntity.BlockBean> data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public BaseViewHolder createHolder(View v, int itemType, int layoutId) {
        // Every itemType and layoutId gets the same holder class, so all rows share one look.
        return new SubjectHolder(v);
    }
}
