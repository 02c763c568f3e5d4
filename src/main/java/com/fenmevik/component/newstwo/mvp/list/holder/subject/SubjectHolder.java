/*
 * Binds a block as a single item. The base class fills the shared header, and this class adds a
 * cover image and the block's name. A tap anywhere on the row goes to
 * NewsUtil.DispatchNewsDetailByBlock with the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class SubjectHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_subject_item)
    ImageView ivSubjectItem;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public SubjectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // super runs first so the base class binds its header part before this class fills its own
        // views.
        super.setData(data, position);

        EasyGlide.loadImage(ivSubjectItem.getContext(), data.getCover(), ivSubjectItem);

        // The listener is replaced on every bind, and the lambda captures this call's block, so a
        // reused row always dispatches the block it currently shows.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetailByBlock(dispatchNewsDetailService, data));
        tvTitle.setText(data.getName());
    }
}
