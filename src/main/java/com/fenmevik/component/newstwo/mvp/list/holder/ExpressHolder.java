/*
 * Fills a ViewFlipper with one inflated title view per item of a news block, after the base class
 * binds the shared header, and cycles through the titles when there are several. Tapping a title
 * passes the block and that item's index to NewsUtil.DispatchNewsDetail along with the autowired
 * dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class ExpressHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.text_flipper)
    public ViewFlipper textFlipper;

    public ExpressHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean data, final int position) {
        super.setData(data, position);
        // Recycled holders would otherwise keep appending to the previous block's titles.
        textFlipper.removeAllViews();
        for (int index=0;index<data.getItems().size();index++){
            NewsListEntity.BlockBean.ItemsBean newItem = data.getItems().get(index);
            View contentView= LayoutInflater.from(itemView.getContext()).inflate(R.layout.newstwo_holder_express_content_item,null);
            TextView newsTitle = contentView.findViewById(R.id.tv_quick_news_title);
            // The lambda needs an effectively final copy of the loop index, which keeps changing.
            int itemIndex = index;
            newsTitle.setOnClickListener(v -> {
                    NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,itemIndex,data);
            });
            newsTitle.setText(newItem.getTitle());
            textFlipper.addView(contentView);
            // The test uses the total size, so every pass picks the same branch. An empty list
            // skips the loop and leaves the flipping state unchanged.
            if(data.getItems().size()==1){
                textFlipper.stopFlipping();
            }else {
                textFlipper.startFlipping();
            }

        }
    }
}
