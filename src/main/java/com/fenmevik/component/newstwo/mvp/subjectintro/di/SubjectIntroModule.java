/*
 * Supplies the subject intro screen's objects. It binds the contract model to SubjectIntroModel,
 * creates empty lists for strings, tab entries and subject blocks, builds the subject adapter over
 * the block list, and builds the share helper from the bound view. The providers are activity
 * scoped, so one component instance hands out one shared object of each type.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import android.view.View;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel;
import com.fenmevik.component.newstwo.mvp.subjectintro.holder.SubjectItemHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class SubjectIntroModule {


    @Binds
    abstract SubjectIntroContract.Model bindActivityModel(SubjectIntroModel model);


    @ActivityScope
    @Provides
    static List<String> sets() {
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    static ArrayList<CustomTabEntity> tabEntityList() {
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    static ArrayList<NewsListEntity.BlockBean> provideSubjectList() {
        return new ArrayList<>();
    }


    /**
     * Qualified as "subject", so injection points must use the same name. The list parameter is
     * the scoped block list from provideSubjectList, so the adapter and any other holder of that
     * list share one instance.
     */
    @ActivityScope
    @Provides
    @Named("subject")
    static BaseRecyclerAdapter provideSubjectListAdapter(ArrayList<NewsListEntity.BlockBean> list) {

        return new BaseRecyclerAdapter<NewsListEntity.BlockBean>(list, R.layout.news_holder_subject_intro) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                // Every row, whatever its viewType or position, gets a SubjectItemHolder over
                // news_holder_subject_intro.
                return new SubjectItemHolder(itemView);
            }
        };
    }


    @ActivityScope
    @Provides
    static ShareUtils provideVodDetailShareUtils(SubjectIntroContract.View view) {
        // Reads the activity and the fragment manager from the view, so the view must be able to
        // return both when this helper is first requested.
        return new ShareUtils(view.getActivity(), view.getSubjectFragmentManager());
    }


}
