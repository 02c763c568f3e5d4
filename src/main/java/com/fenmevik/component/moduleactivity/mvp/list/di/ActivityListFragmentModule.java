/*
 * Supplies the activity list's bindings: the model interface maps to ActivityListModel, and the
 * layout manager, item list and adapter are each created once per fragment scope.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListModel;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表和 Adapter 共用同一个 List
 */
@Module
public abstract class ActivityListFragmentModule {

    /**
     * Requests for ActivityListContract.Model are served with the injected ActivityListModel.
     */
    @Binds
    abstract ActivityListContract.Model bindActivityListModel(ActivityListModel model);

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ActivityListContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<ActivityEntity> provideList() {
        // Scoping makes this one list per component. The adapter below and the fragment's mData
        // both receive it, so items added through either show in the other.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideAdapter(List<ActivityEntity> list) {
        // Ignores viewType and layoutId: every row is an ActivityListHolder over the given item
        // layout.
        return new BaseRecyclerAdapter<ActivityEntity>(list, R.layout.activity_item_activity_list) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
                return new ActivityListHolder(v);
            }
        };
    }
}
