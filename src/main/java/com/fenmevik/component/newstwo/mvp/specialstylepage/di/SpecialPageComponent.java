/*
 * Dagger component that injects the special-style page fragments at fragment scope. It takes its
 * bindings from SpecialPageModule and from the AppComponent it depends on. A caller builds it
 * through the Builder, supplying the list View and the AppComponent, then calls the inject
 * overload for its fragment class, which fills that fragment's injected fields. Providers marked
 * @FragmentScope in the module, such as the layout managers, lists and adapter, are created once
 * per built component and shared by whatever that component injects.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs.MicroMatrixXSListFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ReadMagFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ShortVideoFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubjectFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subjectyunhe.SubjectFragmentYunhe;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto.VisualPhotoContentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Anything the module or the fragments need that is not bound here must be exposed by
 * AppComponent, or the graph fails to compile.
 */
@Component(modules = SpecialPageModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface SpecialPageComponent {

    /**
     * Dagger picks an overload by the static parameter type, so a fragment passed as a supertype
     * gets only that supertype's injected members.
     */
    void inject(ShortVideoFragment fragment);

    void inject(NewMicroMatrixFragment fragment);

    // 微距阵列表
    void inject(MicroMatrixXSListFragment fragment);

    // 报刊
    void inject(ReadMagFragment fragment);

    // 专题
    void inject(SubjectFragment fragment);

    // 镇街指数
    void inject(TownIndexFragment fragment);

    // 报纸
    void inject(ReadPaper2Fragment fragment);

    // 短视频列表
    void inject(ShortVideoListFragment fragment);

    // 视觉列表
    void inject(VisualPhotoContentFragment fragment);

    void inject(CommonGridPageFragment fragment);
    void inject(SubjectFragmentYunhe fragment);

    @Component.Builder
    interface Builder {
        /**
         * The View bound here is what the module's providers use to reach the Activity, so every
         * layout manager depends on it.
         */
        @BindsInstance
        Builder view(NewsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * build() fails if view or appComponent was not supplied.
         */
        SpecialPageComponent build();
    }
}
