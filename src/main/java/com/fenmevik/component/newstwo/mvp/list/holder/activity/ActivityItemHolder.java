/*
 * Shows the activity block as a single card. The common head is reused with its "more" button
 * hidden and a fixed label as the name. Only the first item is displayed: its title, its thumbnail
 * and a start-to-end date range. Tapping the card opens the ARouter route
 * /activity/activity_detail with the item's id. An empty item list resets the card.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

public class ActivityItemHolder extends BaseHolderWithCommonHead {

    /**
     * This root view is not bound by annotation; the constructor looks it up by R.id.root.
     */
    ConstraintLayout root;

    @BindView(R2.id.cover)
    AppCompatImageView cover;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.status)
    AppCompatTextView status;
    @BindView(R2.id.date)
    AppCompatTextView date;


    public ActivityItemHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.root);
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        super.setData(blockBean, position);
        //活动板块不需要更多按钮
        more.setVisibility(View.GONE);
        // The name and more views come from the base head; they are set after super.setData, so
        // they override whatever the base wrote.
        name.setText("活动");
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
        // With no items the views are cleared and the click listener is removed.
        if (items.size() > 0){

            // Only index 0 is shown; any further items in the block are ignored.
            NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(0);

            title.setText(TextUtils.isEmpty(itemsBean.getTitle()) ? "" : itemsBean.getTitle());
            
            EasyGlide.loadImage(mContext,itemsBean.getThumb(),cover);

            // Both times use the pattern yyyy.MM.dd and are joined with a hyphen, giving a dotted
            // four-digit year, two-digit month and two-digit day on each side.
            String startTime = DateFormatUtils.TimeFormat(itemsBean.getStart_time(),"yyyy.MM.dd");
            String endTime = DateFormatUtils.TimeFormat(itemsBean.getEnd_time(),"yyyy.MM.dd");

            date.setText(startTime + "-" + endTime);

            // The listener captures this itemsBean and is reset on every bind, so a recycled card
            // opens the item it currently shows.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ARouter.getInstance().build("/activity/activity_detail")
                            .withString("id", itemsBean.getId())
                            .navigation();
                }
            });
        } else {
            // This reset is needed because the holder is recycled; without it, the previous
            // block's text, image and click target would remain.
            title.setText("");
            cover.setImageDrawable(null);
            date.setText("");
            root.setOnClickListener(null);
        }
    }
}
