/*
 * Row holder for a block that holds its own horizontal list of items. The constructor sets up the
 * inner RecyclerView's horizontal layout and spacing once. setData chooses the "more" link's
 * visibility and the title icon from the block's template name, sets the title, and installs a
 * fresh adapter over the block's items. Item taps and the more link both go through NewsUtil, and
 * each is given the block so the destination can be worked out.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.util.TextDrawableUtil;

/**
 * 父布局   内有一个列表
 */
public class NewMicromatrixListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.title)
    TextView title;

    @BindView(R2.id.more)
    TextView more;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewMicromatrixListHolder(View itemView) {
        super(itemView);
        // Done in the constructor so each holder gets one layout manager and one decoration;
        // adding the decoration in setData would stack another spacing on every rebind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // Three template names are handled. For any other name, neither more's visibility nor the
        // title icon is touched, so they keep the values from this holder's previous bind.
        if (TextUtils.equals(data.getTemplate_name(),"微距阵")){
            more.setVisibility(View.VISIBLE);
            // Puts a template-specific drawable on the left side of the title.
            TextDrawableUtil.setTextViewDrawPos(title.getContext(),title,R.drawable.news_weijuzhen,"left",16);
        } else if (TextUtils.equals(data.getTemplate_name(),"专题"))
        {
            more.setVisibility(View.VISIBLE);
            TextDrawableUtil.setTextViewDrawPos(title.getContext(),title,R.drawable.news_zhuanti,"left",16);}
        else if (TextUtils.equals(data.getTemplate_name(),"推荐"))
        {
            // This template hides the more link and leaves the title's icon as it was.
            more.setVisibility(View.GONE);}
        // Concatenating with "" turns a null name into the text "null", not empty text.
        title.setText("" + data.getName());
        // A new adapter is built on each bind over this block's item list, inflating the
        // micro-matrix item layout for every inner row.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(
                data.getItems(),
                R.layout.newstwo_holder_new_micromatrix_list_item
        ) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int postion) {
                return new NewMicromatrixListItemHolder(v);
            }
        };
        // The lambda captures this bind's data, so a tap sends the tapped item p together with the
        // block currently shown.
        adapter.setOnItemClickListener(p -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, p, data));
        // The more link opens the block's full list using its id and name.
        more.setOnClickListener(v -> NewsUtil.IntentNewsListActivity(data.getId(), data.getName()));
        recyclerView.setAdapter(adapter);

}

}
