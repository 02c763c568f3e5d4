/*
 * Shows the special-page grid content as a single vertical list. Everything comes from
 * CommonGridPageFragment except the layout manager, which is replaced by an injected
 * LinearLayoutManager. layoutManager() returns null until setupFragmentComponent has run, because
 * only injection fills that field.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * 微矩阵:垂直列表,其余与通用网格页相同
 */
@Route(path = "/news/news_micromatrix_fragment")
public class NewMicroMatrixFragment extends CommonGridPageFragment {

    @Inject
    LinearLayoutManager linearLayoutManager;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component for this fragment, with the fragment as its view, and immediately
        // injects this fragment's fields from it.
        DaggerSpecialPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        return linearLayoutManager;
    }
}
