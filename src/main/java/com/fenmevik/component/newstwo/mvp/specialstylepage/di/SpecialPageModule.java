/*
 * Supplies the bindings for the special page component: the list Model, three RecyclerView layout
 * managers, two named item lists and a multi-layout adapter. Every layout manager reads its
 * context from the injected View's Activity, so that View must be bound when the component is
 * built. The two named lists are separate empty instances per component, and the adapter is built
 * over the "NewData" list. For each item the adapter picks a row layout by matching the item's
 * view type against block and display type constants.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;
import com.fenmevik.component.newstwo.mvp.list.config.DisplayType;

@Module
public abstract class SpecialPageModule {

    /**
     * Requests for NewsListContract.Model resolve to NewsFragmentModel, which Dagger must be able
     * to construct itself.
     */
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);

    /**
     * 垂直滑动的列表
     */
    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getActivity());
        // With this set, the manager returns its child views to the recycled view pool when the
        // RecyclerView is detached from its window.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        return linearLayoutManager;
    }


    /**
     * 三列网格
     */
    @FragmentScope
    @Provides
    @Named("XSLayoutManager")
    static GridLayoutManager provideXSLayoutManager(NewsListContract.View view) {

        // Span count 3: items take one span each by default, so each row holds three items.
        GridLayoutManager xsLayoutManager = new GridLayoutManager(view.getActivity(), 3);
        xsLayoutManager.setRecycleChildrenOnDetach(true);
        return xsLayoutManager;
    }

    /**
     * 视觉
     */
    @FragmentScope
    @Provides
    @Named("VisualLayoutManager")
    static GridLayoutManager provideVisualLayoutManager(NewsListContract.View view) {

        // Two spans per row; the @Named qualifier keeps this binding apart from the three-column
        // GridLayoutManager.
        GridLayoutManager visualLayoutManager = new GridLayoutManager(view.getActivity(), 2);
        visualLayoutManager.setRecycleChildrenOnDetach(true);
        return visualLayoutManager;
    }

    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList() {
        // Starts empty; being fragment-scoped, every request for "OldData" within one component
        // gets this same list.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        // Same scoping as "OldData" but a distinct instance, and it is the list handed to the
        // adapter below.
        return new ArrayList<>();
    }

    /**
     * The adapter depends on the "NewData" list, so building it also creates that list for the
     * component.
     */
    @FragmentScope
    @Provides
    static SpecialNewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> data) {
        //多布局 设置
        return new SpecialNewsAdapter<>(data, new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getLayoutId(ViewTypeItem item, int position) {
                // Logs the view type each time a layout is looked up.
                Log.i("devtester", "item==" + item.getViewType());
                // Checks run top to bottom and the first match wins, so a new type placed after an
                // earlier equal constant is never reached; calling equals on the constant keeps a
                // null view type from throwing.
                if (BlockType.SPECIALNEWMICROMATR.equals(item.getViewType())) {
                    return R.layout.newstwo_new_micromatrix_list;
                } else if (DisplayType.XS_MICRO_MATRIX.equals(item.getViewType())) {
                    return R.layout.newstwo_xs_micromatrix_list_item;
                } else if (DisplayType.OLD_MATRIX.equals(item.getViewType())) {
                    return R.layout.newstwo_old_micromatrix_list_item;
                } else if (BlockType.SPECIALOLDMICROMATRTITLE.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_micro_matrix_round_navigation;
                } else if (DisplayType.READ_PAPER2.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_readpaper2;
                } else if (BlockType.ReadMag.equals(item.getViewType())
                        || (item.getViewType() == null && "paper".equals(((NewsListEntity.BlockBean.ItemsBean) item).getType()))) {
                    return R.layout.newstwo_holder_readmag;
                } else if (BlockType.CommonTab.equals(item.getViewType()) || BlockType.SUBJECT_LINK.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_subjecttwo_item;
                } else if (BlockType.TOWN_SUBSCRIBE_RECOMMAND.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list;
                } else if (BlockType.TOWN_SUBSCRIBE.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_list;
                } else if (BlockType.VISUAL_TYPE.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_visual_list;
                } else if (DisplayType.RECOMMEND_VIDEO.equals(item.getViewType())
                        || DisplayType.RECOMMEND_VIDEO2.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua;
                } else if (DisplayType.SHORT_VIDEO_ITEM.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_short_video_list_item;
                } else {
                    // Any unmatched type gets the READ_PAPER2 layout; for example, an item with a
                    // null view type whose type is not "paper" ends up here.
                    return R.layout.newstwo_holder_readpaper2;
                }
            }
        });
    }
}
