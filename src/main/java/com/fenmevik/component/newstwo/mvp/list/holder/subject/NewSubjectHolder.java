/*
 * Shows a block's topics as a two-column grid inside one row of the outer list. The constructor
 * sets the grid layout once. Each setData call builds a fresh adapter over the block's topic list,
 * using NewSubjectItemHolder for the cells. A tap on a topic opens a news list screen through
 * ARouter, and the route chosen depends on the topic's type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import java.util.LinkedList;

public class NewSubjectHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.rv_new_subject_item)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewSubjectHolder(View itemView) {
        super(itemView);
        // Two columns: with five topics the grid lays out three rows, the last holding a single
        // cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);

        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        final LinkedList<NewsListEntity.BlockBean.TopicsBean> topicsBeans = data.getTopics();
        // A new adapter is built on each bind, so a reused outer row never keeps topics from the
        // block it showed before.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.TopicsBean>(topicsBeans, R.layout.newstwo_holder_new_subject_item_by_kaihua) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType,int itemType) {
                return new NewSubjectItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // 类型117跳转专区新闻列表，其余跳转普通新闻列表
                NewsListEntity.BlockBean.TopicsBean topicsBean = data.getTopics().get(position);
                // Joining with an empty string turns the type into text whatever its declared
                // type, so a type of 117 as a number or as "117" both match; a null type becomes
                // "null" and takes the other branch.
                if ("117".equals("" + topicsBean.getType())) {
                    // Both routes receive the topic's name as "title" and its id as "id"; only the
                    // route path differs.
                    ARouter.getInstance()
                            .build("/news/subject_news_list_activity")
                            .withString("title", topicsBean.getName())
                            .withString("id", topicsBean.getId())
                            .navigation();
                } else {
                    ARouter
                            .getInstance()
                            .build("/news/news_list_activity")
                            .withString("title", topicsBean.getName())
                            .withString("id", topicsBean.getId())
                            .navigation();
                }

            }
        });
    }
}
