/*
 * View holder for a block's header row. setData writes the block's name and intro into two text
 * views and loads its logo into the image view through EasyGlide. The views are bound by R2 ids
 * and are refilled on every bind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewMatrixListTitleHolder extends BaseViewHolder<NewsListEntity.BlockBean> {


    @BindView(R2.id.name)
    TextView name;

    @BindView(R2.id.describe)
    TextView describe;

    @BindView(R2.id.image)
    ImageView imageView;

    public NewMatrixListTitleHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // A null name or intro shows as empty text, because TextView treats null as an empty
        // string.
        name.setText(data.getName());
        describe.setText(data.getIntro());
        // The load uses the image view's own context.
        EasyGlide.loadImage(imageView.getContext(), data.getLogo(), imageView);
    }
}
