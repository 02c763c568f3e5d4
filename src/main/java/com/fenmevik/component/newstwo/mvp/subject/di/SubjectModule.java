/*
 * Supplies the fragment-scoped objects for the subject screens: a vertical list manager and a
 * two-column grid manager built on the view's Activity, two empty lists, two adapters and the
 * model binding. Within one component each scoped provider yields a single instance. So both
 * adapters wrap the same "NewData" list, and filling that list feeds whichever adapter is on
 * screen. The "OldData" list is a separate instance that no provider here consumes.
 */
package com.fenmevik.component.newstwo.mvp.subject.di;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.subject.SubjectOneAdapter;
import com.fenmevik.component.newstwo.mvp.subject.SubjectTwoAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class SubjectModule {

    @FragmentScope
    @Provides
    @Named("OneManager")
    static LinearLayoutManager provideOneLayoutManager(NewsListContract.View view) {
        // The view must already be attached to an Activity, because the manager takes its context
        // from there.
        LinearLayoutManager manager = new LinearLayoutManager(view.getActivity());
        // With this set, the manager hands its child views back to the shared pool when the
        // RecyclerView detaches from the window.
        manager.setRecycleChildrenOnDetach(true);
        return manager;
    }

    @FragmentScope
    @Provides
    @Named("TwoManager")
    static GridLayoutManager provideTwoLayoutManager(NewsListContract.View view) {
        // A span count of 2 lays items out two per row. For example, five blocks fill three rows,
        // and the last row holds one item.
        GridLayoutManager manager = new GridLayoutManager(view.getActivity(), 2);
        manager.setRecycleChildrenOnDetach(true);
        return manager;
    }

    @FragmentScope
    @Provides
    @Named("OldData")
    static List<NewsListEntity.BlockBean> provideOldList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<NewsListEntity.BlockBean> provideNewList() {
        return new ArrayList<>();
    }


    @FragmentScope
    @Provides
    @Named("OneAdapter")
    static SubjectOneAdapter provideOneAdapter(@Named("NewData") List<NewsListEntity.BlockBean> list) {
        return new SubjectOneAdapter(list, R.layout.newstwo_holder_subject);
    }



    @FragmentScope
    @Provides
    @Named("TwoAdapter")
    static SubjectTwoAdapter provideTwoAdapter(@Named("NewData") List<NewsListEntity.BlockBean> list) {
        return new SubjectTwoAdapter(list, R.layout.newstwo_holder_subjecttwo_item);
    }


    /**
     * Any request for NewsListContract.Model in this component is served by NewsFragmentModel.
     */
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel newsFragmentModel);


}
