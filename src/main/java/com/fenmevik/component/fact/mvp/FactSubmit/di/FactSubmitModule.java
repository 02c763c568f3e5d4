/*
 * Supplies the bindings of the submit screen. The contract model maps to FactSubmitModel, and one
 * fragment-scoped list of picked files backs a grid adapter whose rows all use the
 * fact_item_submit_img layout and SubmitFactImgHolder.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class FactSubmitModule {

    @Binds
    abstract FactSubmitContract.Model bindFactSubmitModel(FactSubmitModel model);

    /**
     * The scope keeps one list per component, shared by the adapter below and the fragment;
     * without it each would get its own empty list.
     */
    @FragmentScope
    @Provides
    static ArrayList<MediaSelectorFile> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideAdapter(ArrayList<MediaSelectorFile> list) {
        // Every row, the add tile included, gets the same layout and holder, and the holder
        // decides how the add tile looks; viewType and layoutId are ignored.
        return new BaseRecyclerAdapter<MediaSelectorFile>(list, R.layout.fact_item_submit_img) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
                return new SubmitFactImgHolder(v);
            }
        };
    }
}
