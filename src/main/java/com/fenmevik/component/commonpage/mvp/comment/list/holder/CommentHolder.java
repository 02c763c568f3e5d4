/*
 * Shows one CommentEntity in a list row. The name and content go straight into their TextViews,
 * and the created_at string passes through DateFormatUtils.formatDateDot before display.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

public class CommentHolder extends BaseViewHolder<CommentEntity> {

    @BindView(R2.id.tv_comment_name)
    TextView tvName;
    @BindView(R2.id.tv_comment_content)
    TextView tvContent;
    @BindView(R2.id.tv_comment_time)
    TextView tvTime;

    public CommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CommentEntity data, int position) {
        tvName.setText(data.getNickname());
        tvContent.setText(data.getContent());
        tvTime.setText(DateFormatUtils.formatDateDot(data.getCreated_at()));
    }
}
