/*
 * Shows a subject block as a cover with its name in two text views. A click opens either the
 * block's link or the news list for that block, depending on the block's type string. The dispatch
 * service field carries an ARouter @Autowired annotation and is used only on the link route.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;

public class SubjectItemHolderTwo extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.iv_subject_cover)
    ImageView cover;

    @BindView(R2.id.tv_subject_title)
    AppCompatTextView title;

    @BindView(R2.id.tv_subject_title_twice)
    AppCompatTextView titleBottom;

    /**
     * Passed to NewsUtil as it is, whether or not injection has filled it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public SubjectItemHolderTwo(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {

        EasyGlide.loadImage(mContext, bean.getCover(), cover, R.drawable.square_loading);
        title.setText(bean.getName());
        // Both title views get the same name.
        titleBottom.setText(bean.getName());

        // The lambda captures bean, and a new listener is set on each bind, so a recycled row
        // follows its current block.
        itemView.setOnClickListener(view -> {
            // Only type "129" takes the link route, and a null type throws NullPointerException
            // here. The id has to be an integer string, such as "42", or Integer.valueOf throws
            // NumberFormatException and the click stops.
            if(bean.getType().equals("129")){
                NewsUtil.JustGoLink(dispatchNewsDetailService, bean.getName(), BlockType.SUBJECT_LINK,Integer.valueOf(bean.getId()),bean.getRedirect_url());
            }else{
                // Every other type opens the list by id and name, with no integer parsing.
                NewsUtil.IntentNewsListActivity(bean.getId(), bean.getName());
            }

        });

    }
}
