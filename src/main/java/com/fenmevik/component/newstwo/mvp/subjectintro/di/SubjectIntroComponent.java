/*
 * Declares the Dagger graph for the subject intro screen. The activity-scoped component takes its
 * bindings from SubjectIntroModule and its upstream objects from AppComponent. The Builder takes
 * the view and the AppComponent, and inject() then fills the fields of SubjectIntroDetailActivity.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以将 {@link SubjectIntroModule} 中的对象注入到 {@link SubjectIntroDetailActivity} 中
 */
@ActivityScope
@Component(modules = SubjectIntroModule.class, dependencies = AppComponent.class)
public interface SubjectIntroComponent {


    /**
     * 将依赖注入到 SubjectIntroDetailActivity 中
     *
     * @param DetailActivity SubjectIntroDetailActivity
     */
    void inject(SubjectIntroDetailActivity DetailActivity);


    /**
     * Call both setters before build(). The view becomes a binding, so module methods such as the
     * share helper provider can take it as a parameter.
     */
    @Component.Builder
    interface Builder {

        //提供Activity或View实例即可,供给Dagger在需要的时候使用
        @BindsInstance
        Builder view(SubjectIntroContract.View view);

        //着需要AppComponent，所以需要Dagger @Compoent注入，
        Builder appComponent(AppComponent appComponent);


        SubjectIntroComponent build();
    }

}
