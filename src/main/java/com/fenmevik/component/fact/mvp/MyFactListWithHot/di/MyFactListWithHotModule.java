/*
 * Supplies the activity's list objects: a linear layout manager built from the view's activity,
 * one empty TipAndHot list, and an adapter over that list whose row layout depends on each item's
 * type. It also binds the Model contract to MyFactListWithHotModel. Under ActivityScope each of
 * these is created once per component.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotAdapter;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotContract;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotModel;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class MyFactListWithHotModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MyFactListWithHotContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @Binds
    abstract MyFactListWithHotContract.Model bindActivityModel(MyFactListWithHotModel model);


    @ActivityScope
    @Provides
    @Named("TipAndHotList")
    static List<TipAndHot> provideList() {
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    static MyFactListWithHotAdapter provideActivityListAdapter(
            MyFactListWithHotContract.View view, @Named("TipAndHotList") List<TipAndHot> list) {
        return new MyFactListWithHotAdapter<TipAndHot>(list, new MultiTypeSupport<TipAndHot>() {
            @Override
            public int getLayoutId(TipAndHot item, int position) {
            // Type 1 picks the banner layout; every other type value, such as 0 or 2, uses the
            // plain list layout.
            if(item.getType() == 1){
               return R.layout.fact_item_myfactlistwithhot_banner;
            }
            return R.layout.fact_item_myfactlistwithhot_list;
            }
        });
    }

}
