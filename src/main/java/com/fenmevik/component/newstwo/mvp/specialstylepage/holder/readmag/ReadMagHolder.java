/*
 * Shows one item as a thumbnail and a title. A click records a ReadPaper point and then chooses a
 * destination in this order: the item's redirect link if it has one, a PDF screen for items typed
 * "paper", or otherwise the common detail dispatch. ARouter injection supplies the two services,
 * and view binding fills the image and title fields.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readmag;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;

public class ReadMagHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.imgId)
    AppCompatImageView imageView;

    @BindView(R2.id.titleId)
    AppCompatTextView title;

    /**
     * Stays null until ARouter injection runs for this holder. Both the link route and the detail
     * route pass it on to NewsUtil.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public ReadMagHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(imageView.getContext(),data.getThumb(),imageView);
        title.setText(data.getTitle());
        // Each bind replaces the listener, so a recycled row acts on the item it was last bound
        // to. The final data parameter is what the listener captures.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When injection found no point service, only tracking is skipped and the click
                // still navigates.
                if(pointService!=null){
                    pointService.track(PointBehavior.ReadPaper,data.getId());
                }
                // A non-empty redirect URL takes priority over the type check. Integer.valueOf
                // throws NumberFormatException on an id that is not an integer string, such as
                // "12a", and that stops the click before it navigates.
                if( !TextUtils.isEmpty(data.getRedirect_url()) ){
                    NewsUtil.JustGoLink(dispatchNewsDetailService,BlockType.ReadPaper, Integer.valueOf(data.getId()),data.getRedirect_url() );
                }else{
                    // A null type throws NullPointerException here. Only the exact string "paper"
                    // opens the PDF activity, which receives pdf_url as redirectUrl along with the
                    // title.
                    if(data.getType().equals("paper")){
                        ARouter.getInstance().build("/news/news_readmag_pdf_activity")
                                .withString("redirectUrl",data.getPdf_url())
                                .withString("title",data.getTitle())
                                .navigation();
                    }else{
                        // Every other type hands the whole item to the common detail dispatch.
                        NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data);
                    }

                }
            }
        });
    }


}
