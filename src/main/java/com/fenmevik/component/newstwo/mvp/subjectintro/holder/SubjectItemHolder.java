/*
 * Binds one subject block to a row. It shows the block's name between '#' marks, makes the more
 * link open the news list for that block, and fills a nested vertical list with the block's items,
 * each shown by a RecommendRightImageItemHolder. The view fields carry ButterKnife bindings, and
 * an ARouter injector fills the service field.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendRightImageItemHolder;

public class SubjectItemHolder extends BaseViewHolder<NewsListEntity.BlockBean> {


    /**
     * Filled through ARouter's injector rather than by this class, so it stays null until that
     * injection runs.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.title)
    AppCompatTextView title;

    @BindView(R2.id.more)
    AppCompatTextView more;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public SubjectItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // For a name of Sports the title reads #Sports#. A null name would print as #null#.
        title.setText("#" + bean.getName() + "#");

        // The listener captures this bean, so rebinding the holder replaces it with a listener for
        // the new block. The target activity receives the block's name and id as the extras
        // "title" and "id".
        more.setOnClickListener(v -> ARouter.getInstance().build("/news/news_list_activity")
                .withString("title", bean.getName())
                .withString("id", bean.getId())
                .navigation());

        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous block's items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter wraps bean.getItems(). Each item uses a RecommendRightImageItemHolder
        // inflated from the left-image layout, whatever its viewType.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_holder_recommend_sub_holder_left_image) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new RecommendRightImageItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
}
